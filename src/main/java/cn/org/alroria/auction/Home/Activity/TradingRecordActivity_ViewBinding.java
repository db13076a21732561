/*
 * Binds the views of a trading-record screen to fields of its activity, then clears them. The
 * constructor looks up each view by id under a root view, which is the window's decor view by
 * default, and stores it in the target. unbind nulls those fields and drops the target, so it
 * works only once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradingRecordActivity_ViewBinding implements Unbinder {
  private TradingRecordActivity target;

  @UiThread
  public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
    // Searches the whole window, so the activity's content view must already be set, or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingRecordActivity_ViewBinding(TradingRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.tradingrecord_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tradingrecord_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tradingrecord_tvnodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingRecordActivity target = this.target;
    // A second call fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rcv = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
