/*
 * Binds CashRegisterActivity's view fields to views found by resource id and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument form
 * searches any supplied root. A lookup fails with an error naming the field when an id is absent.
 * Each view is cast to the given widget type, except ll_order_num and sl_pay_way, which are
 * fetched as plain View. unbind works once, nulling the stored activity first and then every bound
 * field.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class CashRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses null to detect a repeated call.
   */
  private CashRegisterActivity target;

  @UiThread
  public CashRegisterActivity_ViewBinding(CashRegisterActivity target) {
    // Delegates with the decor view, so any view in the activity's window can be matched by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashRegisterActivity_ViewBinding(CashRegisterActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // Fetched without a type argument because the activity field is a plain View.
    target.ll_order_num = Utils.findRequiredView(source, R.id.ll_order_num, "field 'll_order_num'");
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.iv_more_num = Utils.findRequiredViewAsType(source, R.id.iv_more_num, "field 'iv_more_num'", ImageView.class);
    target.rcv_payment_way = Utils.findRequiredViewAsType(source, R.id.rcv_payment_way, "field 'rcv_payment_way'", RecyclerView.class);
    target.sl_pay_way = Utils.findRequiredView(source, R.id.sl_pay_way, "field 'sl_pay_way'");
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_weixin_tip = Utils.findRequiredViewAsType(source, R.id.tv_weixin_tip, "field 'tv_weixin_tip'", AppCompatTextView.class);
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.apply_online_xy = Utils.findRequiredViewAsType(source, R.id.apply_online_xy, "field 'apply_online_xy'", CheckBox.class);
    target.tv_allow_online_xy = Utils.findRequiredViewAsType(source, R.id.tv_allow_online_xy, "field 'tv_allow_online_xy'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.iv_time_toast = Utils.findRequiredViewAsType(source, R.id.iv_time_toast, "field 'iv_time_toast'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRegisterActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen fields bound above, so the activity no longer holds its views after
    // unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_money = null;
    target.ll_order_num = null;
    target.tv_order_num = null;
    target.iv_more_num = null;
    target.rcv_payment_way = null;
    target.sl_pay_way = null;
    target.tv_pay = null;
    target.tv_weixin_tip = null;
    target.ll_xieyi = null;
    target.apply_online_xy = null;
    target.tv_allow_online_xy = null;
    target.tv_goodsname = null;
    target.tv_create_time = null;
    target.iv_time_toast = null;
  }
}
