/*
 * Butter Knife binder that fills NotifyMsgActivity's view fields by looking up their ids in a root
 * view, and nulls them again in unbind.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class NotifyMsgActivity_ViewBinding implements Unbinder {
  private NotifyMsgActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  @UiThread
  public NotifyMsgActivity_ViewBinding(NotifyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyMsgActivity_ViewBinding(NotifyMsgActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // fl_notification is looked up without a type, so it stays a plain View, which is all the
    // activity uses it for.
    target.fl_notification = Utils.findRequiredView(source, R.id.fl_notification, "field 'fl_notification'");
    target.tv_notify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tv_notify'", TextView.class);
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    target.iv_vibrator = Utils.findRequiredViewAsType(source, R.id.iv_vibrator, "field 'iv_vibrator'", ImageView.class);
  }

  /**
   * The target is cleared first, so a second unbind throws IllegalStateException instead of
   * nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    NotifyMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.fl_notification = null;
    target.tv_notify = null;
    target.iv_voice = null;
    target.iv_vibrator = null;
  }
}
