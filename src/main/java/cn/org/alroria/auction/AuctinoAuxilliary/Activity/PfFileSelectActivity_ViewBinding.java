/*
 * Fills the file-picker activity's four view fields from a root view and nulls them again in
 * unbind.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfFileSelectActivity_ViewBinding implements Unbinder {
  private PfFileSelectActivity target;

  @UiThread
  public PfFileSelectActivity_ViewBinding(PfFileSelectActivity target) {
    // The window's decor view serves as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfFileSelectActivity_ViewBinding(PfFileSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type differs from the field's type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.pf_file_et, "field 'et_name'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_file_rcv, "field 'rcv'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfFileSelectActivity target = this.target;
    // Unbinding twice throws, and the target reference is released before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.rcv = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
