/*
 * Binds the activity's view fields to views in its layout and clears them again, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor looks up each id under source and casts it to the field's
 * type. unbind nulls the same fields so the activity stops referencing its views.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAuxilliaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its already-cleared marker.
   */
  private MyAuxilliaryActivity target;

  @UiThread
  public MyAuxilliaryActivity_ViewBinding(MyAuxilliaryActivity target) {
    // Delegates with the decor view, so lookups cover the whole window, including the shared
    // title-bar ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuxilliaryActivity_ViewBinding(MyAuxilliaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the requested class.
    // The quoted field name is used in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.base_back_title_rlmsg, "field 'rl_msg'", RelativeLayout.class);
    target.iv_newmsg = Utils.findRequiredViewAsType(source, R.id.base_back_title_msg_ivnew, "field 'iv_newmsg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_name, "field 'tv_name'", TextView.class);
    target.tv_underlymanager = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_underlymanager, "field 'tv_underlymanager'", TextView.class);
    target.tv_noticemanager = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_noticemanager, "field 'tv_noticemanager'", TextView.class);
    target.tv_imitatemanager = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_imitatemanager, "field 'tv_imitatemanager'", TextView.class);
    target.tv_preliminary_survey = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_preliminary_survey, "field 'tv_preliminary_survey'", TextView.class);
    target.tv_one_beat = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_one_beat, "field 'tv_one_beat'", TextView.class);
    target.tv_two_beat = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_two_beat, "field 'tv_two_beat'", TextView.class);
    target.tv_sell_off = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_sell_off, "field 'tv_sell_off'", TextView.class);
    target.tv_traded = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_traded, "field 'tv_traded'", TextView.class);
    target.tv_abortice = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_abortice, "field 'tv_abortice'", TextView.class);
    target.btn_outlogin = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_btnloginout, "field 'btn_outlogin'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_my_srf, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.li_dc = Utils.findRequiredViewAsType(source, R.id.pf_my_li_dc, "field 'li_dc'", LinearLayout.class);
    target.li_pzmanager = Utils.findRequiredViewAsType(source, R.id.pf_my_li_pzmanager, "field 'li_pzmanager'", LinearLayout.class);
    target.li_phmanager = Utils.findRequiredViewAsType(source, R.id.pf_my_li_phmanager, "field 'li_phmanager'", LinearLayout.class);
    target.li_mymanager = Utils.findRequiredViewAsType(source, R.id.pf_my_li_mymanager, "field 'li_mymanager'", LinearLayout.class);
    target.li_sdmanager = Utils.findRequiredViewAsType(source, R.id.pf_my_li_mysdmanager, "field 'li_sdmanager'", LinearLayout.class);
    target.tv_sd = Utils.findRequiredViewAsType(source, R.id.pf_my_tv_sd, "field 'tv_sd'", TextView.class);
    target.btn_yj = Utils.findRequiredViewAsType(source, R.id.pf_my_btn_yj, "field 'btn_yj'", Button.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyAuxilliaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so any later call trips the guard above.
    this.target = null;

    // Each field bound in the constructor is nulled here. A field added to one list must be added
    // to the other, or its view stays referenced after unbind.
    target.tv_title = null;
    target.iv_back = null;
    target.rl_msg = null;
    target.iv_newmsg = null;
    target.tv_name = null;
    target.tv_underlymanager = null;
    target.tv_noticemanager = null;
    target.tv_imitatemanager = null;
    target.tv_preliminary_survey = null;
    target.tv_one_beat = null;
    target.tv_two_beat = null;
    target.tv_sell_off = null;
    target.tv_traded = null;
    target.tv_abortice = null;
    target.btn_outlogin = null;
    target.refreshLayout = null;
    target.li_dc = null;
    target.li_pzmanager = null;
    target.li_phmanager = null;
    target.li_mymanager = null;
    target.li_sdmanager = null;
    target.tv_sd = null;
    target.btn_yj = null;
  }
}
