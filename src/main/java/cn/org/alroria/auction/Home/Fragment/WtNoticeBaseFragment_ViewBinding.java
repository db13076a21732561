/*
 * Binds the seven views that WtNoticeBaseFragment declares with BindView. The constructor looks
 * each one up by id in source and stores it into the fragment, and unbind clears them again. Every
 * lookup is required and typed, so a missing id or a wrong widget class throws during construction
 * with the field name in the message.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WtNoticeBaseFragment_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind, and null afterward, which makes a second unbind throw.
   */
  private WtNoticeBaseFragment target;

  @UiThread
  public WtNoticeBaseFragment_ViewBinding(WtNoticeBaseFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_rsrl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.arcv = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_arcv, "field 'arcv'", RecyclerView.class);
    target.brcv = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_brcv, "field 'brcv'", RecyclerView.class);
    target.frcv = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_frcv, "field 'frcv'", RecyclerView.class);
    target.sl_fj = Utils.findRequiredViewAsType(source, R.id.sl_fj, "field 'sl_fj'", ShadowLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_tvno, "field 'tv_no'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WtNoticeBaseFragment target = this.target;
    // A repeated unbind throws at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null from here on, so fragment code that runs after unbind must not touch
    // them.
    target.refreshLayout = null;
    target.arcv = null;
    target.brcv = null;
    target.frcv = null;
    target.sl_fj = null;
    target.tv_no = null;
    target.ll_root = null;
  }
}
