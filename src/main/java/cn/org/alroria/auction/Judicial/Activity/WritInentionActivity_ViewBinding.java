/*
 * Binds the activity's view fields to views looked up by id and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root. Each lookup fails when
 * a view is missing or has another type, so the layout must contain all nine ids.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class WritInentionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private WritInentionActivity target;

  @UiThread
  public WritInentionActivity_ViewBinding(WritInentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritInentionActivity_ViewBinding(WritInentionActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_bj = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvbj, "field 'tv_bj'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.writeintent_tvtj, "field 'tv_tj'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.yx_etname, "field 'et_name'", EditText.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.yx_etcall, "field 'et_call'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.yx_etyzm, "field 'et_yzm'", EditText.class);
    target.btn_hqyzm = Utils.findRequiredViewAsType(source, R.id.yx_btnyzm, "field 'btn_hqyzm'", Button.class);
    target.et_sm = Utils.findRequiredViewAsType(source, R.id.yx_etsm, "field 'et_sm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WritInentionActivity target = this.target;
    // Clearing target before the fields means a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any later access through
    // these fields sees null.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_bj = null;
    target.tv_tj = null;
    target.et_name = null;
    target.et_call = null;
    target.et_yzm = null;
    target.btn_hqyzm = null;
    target.et_sm = null;
  }
}
