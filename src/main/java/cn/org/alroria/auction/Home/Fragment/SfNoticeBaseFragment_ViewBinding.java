/*
 * Binds SfNoticeBaseFragment's five view fields to views found by id in the given root: the two
 * lists, the attachment frame, the empty text and the root layout. unbind sets them back to null,
 * so they are usable only in between.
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

public class SfNoticeBaseFragment_ViewBinding implements Unbinder {
  private SfNoticeBaseFragment target;

  @UiThread
  public SfNoticeBaseFragment_ViewBinding(SfNoticeBaseFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws with the field
    // named in the message.
    target.brcv = Utils.findRequiredViewAsType(source, R.id.sfnoticebase_brcv, "field 'brcv'", RecyclerView.class);
    target.frcv = Utils.findRequiredViewAsType(source, R.id.sfnoticebase_frcv, "field 'frcv'", RecyclerView.class);
    target.sl_fj = Utils.findRequiredViewAsType(source, R.id.sl_fj, "field 'sl_fj'", ShadowLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.sfnoticebase_tvno, "field 'tv_no'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfNoticeBaseFragment target = this.target;
    // The target is dropped before its fields are cleared, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brcv = null;
    target.frcv = null;
    target.sl_fj = null;
    target.tv_no = null;
    target.ll_root = null;
  }
}
