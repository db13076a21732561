/*
 * Binds the views of a WtBidPriceActivity to its fields by resource id, and clears those fields
 * again on unbind. Each lookup is a required one: a view that is missing from the layout, or that
 * has the wrong type, makes the constructor throw. The description string names the field in that
 * error.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity only until unbind, which nulls the reference, so the binding can be
 * released only once.
 */
public class WtBidPriceActivity_ViewBinding implements Unbinder {
  private WtBidPriceActivity target;

  @UiThread
  public WtBidPriceActivity_ViewBinding(WtBidPriceActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WtBidPriceActivity_ViewBinding(WtBidPriceActivity target, View source) {
    this.target = target;

    // Each id must exist in the activity's layout, and each view must be assignable to the stated
    // class, for example iv_arrow as ImageButton and tv_bidmoney as AppCompatTextView.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.underdetails_tvname, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_bid_mode = Utils.findRequiredViewAsType(source, R.id.ll_bid_mode, "field 'll_bid_mode'", LinearLayout.class);
    target.iv_bid_mode = Utils.findRequiredViewAsType(source, R.id.iv_bid_mode, "field 'iv_bid_mode'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // Bound as a plain View with no type check, like hall_mask, view_speak_tip, view_stub and
    // line_bottom below.
    target.view_status_bg = Utils.findRequiredView(source, R.id.view_status_bg, "field 'view_status_bg'");
    target.iv_limit_logo = Utils.findRequiredViewAsType(source, R.id.iv_limit_logo, "field 'iv_limit_logo'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.underdetails_tvtime, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.underlyinglist_item_tvmoney, "field 'tv_money'", TextView.class);
    target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.underlyinglist_item_tvunit, "field 'tv_moneytype'", TextView.class);
    target.rcv_price = Utils.findRequiredViewAsType(source, R.id.underlyingdetails_rcvprice, "field 'rcv_price'", RecyclerView.class);
    target.hall_mask = Utils.findRequiredView(source, R.id.underdetaild_hallmask, "field 'hall_mask'");
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.bid_ivminus, "field 'iv_minus'", ImageView.class);
    target.tv_bidmoney = Utils.findRequiredViewAsType(source, R.id.bid_tvmoney, "field 'tv_bidmoney'", AppCompatTextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.bid_ivadd, "field 'iv_add'", ImageView.class);
    target.tv_bid = Utils.findRequiredViewAsType(source, R.id.bid_tvbid, "field 'tv_bid'", TextView.class);
    target.tv_bid_text = Utils.findRequiredViewAsType(source, R.id.tv_bid_text, "field 'tv_bid_text'", TextView.class);
    target.tv_nonetwork = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'tv_nonetwork'", TextView.class);
    target.no_mqtt_connect = Utils.findRequiredViewAsType(source, R.id.no_mqtt_connect, "field 'no_mqtt_connect'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.underlyingde_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_speak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'iv_speak'", ImageView.class);
    target.rl_speak = Utils.findRequiredViewAsType(source, R.id.rl_speak, "field 'rl_speak'", RelativeLayout.class);
    target.tv_speak = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'tv_speak'", TextView.class);
    target.view_speak_tip = Utils.findRequiredView(source, R.id.view_speak_tip, "field 'view_speak_tip'");
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageButton.class);
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WtBidPriceActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops pointing at the activity
    // even as its view fields are nulled.
    this.target = null;

    // Every field set in the constructor is reset here, so none of the activity's fields keeps a
    // view from the old hierarchy after unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.iv_img = null;
    target.ll_bid_mode = null;
    target.iv_bid_mode = null;
    target.iv_status = null;
    target.view_status_bg = null;
    target.iv_limit_logo = null;
    target.tv_time = null;
    target.tv_money = null;
    target.tv_moneytype = null;
    target.rcv_price = null;
    target.hall_mask = null;
    target.iv_minus = null;
    target.tv_bidmoney = null;
    target.iv_add = null;
    target.tv_bid = null;
    target.tv_bid_text = null;
    target.tv_nonetwork = null;
    target.no_mqtt_connect = null;
    target.refreshLayout = null;
    target.iv_speak = null;
    target.rl_speak = null;
    target.tv_speak = null;
    target.view_speak_tip = null;
    target.iv_arrow = null;
    target.view_stub = null;
    target.line_bottom = null;
  }
}
