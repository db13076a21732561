/*
 * Connects SoftwareYesFeeFragment to its layout: the constructor finds four views in source by id,
 * each required and cast to its field's type, and stores them in the fragment. unbind nulls those
 * fields and drops the fragment, so a second unbind throws.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SoftwareYesFeeFragment_ViewBinding implements Unbinder {
  private SoftwareYesFeeFragment target;

  @UiThread
  public SoftwareYesFeeFragment_ViewBinding(SoftwareYesFeeFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.software_rcv, "field 'rcv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.software_srl, "field 'srl'", RefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.software_tvno, "field 'tv_no'", TextView.class);
    target.rl_bootom = Utils.findRequiredViewAsType(source, R.id.softwarefee_rlbootom, "field 'rl_bootom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftwareYesFeeFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.srl = null;
    target.tv_no = null;
    target.rl_bootom = null;
  }
}
