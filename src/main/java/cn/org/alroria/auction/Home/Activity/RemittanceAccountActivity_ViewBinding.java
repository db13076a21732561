/*
 * Connects the activity's annotated view fields to the views found in its layout, and clears them
 * again. The constructor looks up each id under a root view and assigns the result to the matching
 * field. unbind releases the activity and nulls every field, and it may only be called once.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class RemittanceAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private RemittanceAccountActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public RemittanceAccountActivity_ViewBinding(RemittanceAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails with an exception naming the field if an id is missing or the
   * view has the wrong type, so a layout change that drops any of these ids breaks at bind time.
   */
  @UiThread
  public RemittanceAccountActivity_ViewBinding(RemittanceAccountActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_upper = Utils.findRequiredViewAsType(source, R.id.tv_upper, "field 'tv_upper'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_bank_address = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tv_bank_address'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    // Bound with findRequiredView and no type check, because ll_tel is declared as a plain View.
    target.ll_tel = Utils.findRequiredView(source, R.id.ll_tel, "field 'll_tel'");
    target.rcv_question = Utils.findRequiredViewAsType(source, R.id.rcv_question, "field 'rcv_question'", RecyclerView.class);
    target.tv_copy_name = Utils.findRequiredViewAsType(source, R.id.tv_copy_name, "field 'tv_copy_name'", TextView.class);
    target.tv_copy_account = Utils.findRequiredViewAsType(source, R.id.tv_copy_account, "field 'tv_copy_account'", TextView.class);
    target.tv_copy_bank = Utils.findRequiredViewAsType(source, R.id.tv_copy_bank, "field 'tv_copy_bank'", TextView.class);
    target.tv_first_tip = Utils.findRequiredViewAsType(source, R.id.tv_first_tip, "field 'tv_first_tip'", TextView.class);
  }

  /**
   * Nulls the target reference before the fields, so a second call reaches the
   * IllegalStateException rather than clearing twice. Clearing the fields drops the activity's
   * references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RemittanceAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_money = null;
    target.tv_upper = null;
    target.tv_name = null;
    target.tv_account = null;
    target.tv_bank = null;
    target.tv_bank_address = null;
    target.tv_status = null;
    target.tv_refresh = null;
    target.ll_tel = null;
    target.rcv_question = null;
    target.tv_copy_name = null;
    target.tv_copy_account = null;
    target.tv_copy_bank = null;
    target.tv_first_tip = null;
  }
}
