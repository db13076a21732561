/*
 * Fills the four AuctionNoticeActivity view fields named in its @BindView annotations with views
 * found by id, and clears them again in unbind.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class AuctionNoticeActivity_ViewBinding implements Unbinder {
  private AuctionNoticeActivity target;

  public AuctionNoticeActivity_ViewBinding(AuctionNoticeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionNoticeActivity_ViewBinding(AuctionNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found or the view has a
    // different type.
    target.tv = Utils.findRequiredViewAsType(source, R.id.auction_notice_tv, "field 'tv'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.li_nodata = Utils.findRequiredViewAsType(source, R.id.no_data_auctionli, "field 'li_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuctionNoticeActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tv_title = null;
    target.iv_back = null;
    target.li_nodata = null;
  }
}
