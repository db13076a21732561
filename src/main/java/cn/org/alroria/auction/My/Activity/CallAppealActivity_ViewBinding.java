/*
 * A binder that fills CallAppealActivity's eight @BindView fields by finding each id under a root
 * view and casting it to the field's type. unbind releases the activity and nulls those fields
 * again.
 */
package cn.org.alroria.auction.My.Activity;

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

public class CallAppealActivity_ViewBinding implements Unbinder {
  private CallAppealActivity target;

  @UiThread
  public CallAppealActivity_ViewBinding(CallAppealActivity target) {
    // With no root given, the activity window's decor view is searched, so any id in the layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallAppealActivity_ViewBinding(CallAppealActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws. The quoted field
    // name in the message shows which binding broke.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.callappeal_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.callappeal_etcall, "field 'et_call'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.callappeal_etcallyzm, "field 'et_yzm'", EditText.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.callappeal_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.callappeal_btnhq, "field 'btn_yzm'", Button.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.callappeal_ivyzm, "field 'iv_yzm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallAppealActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference first, then nulls each field through the local copy.
    this.target = null;

    target.tv_title = null;
    target.tv_next = null;
    target.iv_back = null;
    target.et_call = null;
    target.et_yzm = null;
    target.et_ivyzm = null;
    target.btn_yzm = null;
    target.iv_yzm = null;
  }
}
