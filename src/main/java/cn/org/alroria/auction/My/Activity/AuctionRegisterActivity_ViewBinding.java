/*
 * Binds the views of the auction registration screen into fields of AuctionRegisterActivity and
 * later clears them. The constructor looks up each layout id under a root view and writes the
 * typed view straight into the matching activity field. unbind nulls those same fields and drops
 * the activity reference. The two steps must run in that order, once each, on the UI thread.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.lihang.ShadowLayout;

public class AuctionRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind. A null value marks the bindings as already
   * cleared.
   */
  private AuctionRegisterActivity target;

  @UiThread
  public AuctionRegisterActivity_ViewBinding(AuctionRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set. Otherwise each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionRegisterActivity_ViewBinding(AuctionRegisterActivity target, View source) {
    // The target is stored before any lookup, so that unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // field description is what appears in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    // The layout id (rv_img) differs from the field name. Renaming one does not rename the other.
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rcv_img'", RecyclerView.class);
    target.rv_asset_category = Utils.findRequiredViewAsType(source, R.id.rv_asset_category, "field 'rv_asset_category'", RecyclerView.class);
    target.et_asset_desc = Utils.findRequiredViewAsType(source, R.id.et_asset_desc, "field 'et_asset_desc'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rl_assert_location = Utils.findRequiredViewAsType(source, R.id.rl_assert_location, "field 'rl_assert_location'", RelativeLayout.class);
    target.rl_seller_location = Utils.findRequiredViewAsType(source, R.id.rl_seller_location, "field 'rl_seller_location'", RelativeLayout.class);
    target.tv_asset_location = Utils.findRequiredViewAsType(source, R.id.tv_asset_location, "field 'tv_asset_location'", TextView.class);
    target.tv_seller_location = Utils.findRequiredViewAsType(source, R.id.tv_seller_location, "field 'tv_seller_location'", TextView.class);
    target.tv_seller_location_title = Utils.findRequiredViewAsType(source, R.id.tv_seller_location_title, "field 'tv_seller_location_title'", TextView.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_img_code = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'et_img_code'", EditText.class);
    // The field is bound to a layout id with an unrelated name. Search by the id, not the field,
    // when editing the layout.
    target.img_code = Utils.findRequiredViewAsType(source, R.id.register_iphone_ivyz, "field 'img_code'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", CheckBox.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", ShadowLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view_sub = Utils.findRequiredView(source, R.id.view_sub, "field 'view_sub'");
    target.tv_img_num = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tv_img_num'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_user_name_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the instance reference be cleared first while the fields are still
    // reachable.
    AuctionRegisterActivity target = this.target;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to views after unbind.
    target.tv_title = null;
    target.iv_back = null;
    target.rl_bg = null;
    target.rcv_img = null;
    target.rv_asset_category = null;
    target.et_asset_desc = null;
    target.tv_num = null;
    target.rl_assert_location = null;
    target.rl_seller_location = null;
    target.tv_asset_location = null;
    target.tv_seller_location = null;
    target.tv_seller_location_title = null;
    target.get_code = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_img_code = null;
    target.img_code = null;
    target.commit = null;
    target.btn_check = null;
    target.ll_img = null;
    target.view_sub = null;
    target.tv_img_num = null;
    target.tv_user_name = null;
    target.tv_user_name_title = null;
  }
}
