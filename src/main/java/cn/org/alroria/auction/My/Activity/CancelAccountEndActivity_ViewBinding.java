/*
 * Fills CancelAccountEndActivity's ten view fields by looking up their ids under a root view, and
 * sets them back to null on unbind. Fields of a concrete widget type are checked against that
 * type, and fields declared as plain View are only looked up.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class CancelAccountEndActivity_ViewBinding implements Unbinder {
  private CancelAccountEndActivity target;

  @UiThread
  public CancelAccountEndActivity_ViewBinding(CancelAccountEndActivity target) {
    // With no root given, the window's decor view is searched, so the title bar and the result
    // layout are both reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountEndActivity_ViewBinding(CancelAccountEndActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched widget type fails the lookup, and the quoted field name appears
    // in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_tb = Utils.findRequiredViewAsType(source, R.id.cancelaccountend_iv, "field 'iv_tb'", ImageView.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.cancelaccountend_tvts, "field 'tv_ts'", TextView.class);
    target.rl_no = Utils.findRequiredViewAsType(source, R.id.cancelaccountend_rl, "field 'rl_no'", RelativeLayout.class);
    target.rl_yw = Utils.findRequiredViewAsType(source, R.id.cancelaccountend_rlyw, "field 'rl_yw'", RelativeLayout.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.cancelaccountend_tvyes, "field 'tv_yes'", TextView.class);
    // fl_yes and ll_tip are declared as View, so findRequiredView checks only that the id exists,
    // with no type check.
    target.fl_yes = Utils.findRequiredView(source, R.id.fl_yes, "field 'fl_yes'");
    target.rcv = Utils.findRequiredViewAsType(source, R.id.cancelaccountend_rcv, "field 'rcv'", RecyclerView.class);
    target.ll_tip = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountEndActivity target = this.target;
    // unbind is one-shot: it clears target first, so a repeated call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the finished activity from holding on to its views through
    // this object.
    target.tv_title = null;
    target.iv_back = null;
    target.iv_tb = null;
    target.tv_ts = null;
    target.rl_no = null;
    target.rl_yw = null;
    target.tv_yes = null;
    target.fl_yes = null;
    target.rcv = null;
    target.ll_tip = null;
  }
}
