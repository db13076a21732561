/*
 * Connects SubscribeListFragment to its layout: the constructor finds seven views in source by id,
 * each required and cast to its field's type, and stores them in the fragment. unbind sets those
 * fields back to null and forgets the fragment. Binding has to happen before init runs, because
 * init uses iv_no, tv_zw, tv_zwtitle, rcv, tv_go and refreshLayout straight away.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubscribeListFragment_ViewBinding implements Unbinder {
  private SubscribeListFragment target;

  @UiThread
  public SubscribeListFragment_ViewBinding(SubscribeListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or has another type, and the quoted field name
    // appears in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.subscribelist_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.subscribelist_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.subscribelist_tvgo, "field 'tv_go'", TextView.class);
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.subscribelist_iv, "field 'iv_no'", ImageView.class);
    target.tv_zwtitle = Utils.findRequiredViewAsType(source, R.id.subscribelist_tvzwtitle, "field 'tv_zwtitle'", TextView.class);
    target.tv_zw = Utils.findRequiredViewAsType(source, R.id.subscribelist_tvzw, "field 'tv_zw'", TextView.class);
    target.li_no = Utils.findRequiredViewAsType(source, R.id.subscribelist_lino, "field 'li_no'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeListFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the fragment that reads these fields gets null.
    target.refreshLayout = null;
    target.rcv = null;
    target.tv_go = null;
    target.iv_no = null;
    target.tv_zwtitle = null;
    target.tv_zw = null;
    target.li_no = null;
  }
}
