/*
 * Connects the fragment's view fields to the views in its inflated layout and clears them again.
 * The constructor finds each id under source and assigns it to the matching field, and unbind sets
 * the same ten fields to null, so the fragment keeps no views after unbinding.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.MarqueeTextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SoftwareNoFeeFragment_ViewBinding implements Unbinder {
  private SoftwareNoFeeFragment target;

  @UiThread
  public SoftwareNoFeeFragment_ViewBinding(SoftwareNoFeeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent or has another view
    // type, so the layout must contain all ten ids.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.software_rcv, "field 'rcv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.software_srl, "field 'srl'", RefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.software_tvno, "field 'tv_no'", TextView.class);
    target.tv_scroll = Utils.findRequiredViewAsType(source, R.id.software_tvts, "field 'tv_scroll'", MarqueeTextView.class);
    target.li_scroll = Utils.findRequiredViewAsType(source, R.id.software_yesorno_li, "field 'li_scroll'", RelativeLayout.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.software_cball, "field 'cb_all'", CheckBox.class);
    target.tv_zf = Utils.findRequiredViewAsType(source, R.id.software_tvkp, "field 'tv_zf'", TextView.class);
    target.tv_yxnum = Utils.findRequiredViewAsType(source, R.id.software_tvnum, "field 'tv_yxnum'", TextView.class);
    target.tv_hjmoney = Utils.findRequiredViewAsType(source, R.id.software_tvhjmoney, "field 'tv_hjmoney'", TextView.class);
    target.rl_bootom = Utils.findRequiredViewAsType(source, R.id.softwarefee_rlbootom, "field 'rl_bootom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftwareNoFeeFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.srl = null;
    target.tv_no = null;
    target.tv_scroll = null;
    target.li_scroll = null;
    target.cb_all = null;
    target.tv_zf = null;
    target.tv_yxnum = null;
    target.tv_hjmoney = null;
    target.rl_bootom = null;
  }
}
