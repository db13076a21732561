/*
 * Connects MessageDeActivity's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches from the window's decor view, while the two-argument one
 * looks each id up under source. ButterKnife's findRequiredViewAsType throws if a view is absent
 * or of another type, so a layout change that drops one of these ids fails at bind time. unbind
 * nulls every field.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.EditText;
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

public class MessageDeActivity_ViewBinding implements Unbinder {
  private MessageDeActivity target;

  @UiThread
  public MessageDeActivity_ViewBinding(MessageDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDeActivity_ViewBinding(MessageDeActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when a lookup fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_de_srf, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.message_de_rcv, "field 'rcv'", RecyclerView.class);
    target.li_msg = Utils.findRequiredViewAsType(source, R.id.message_de_li, "field 'li_msg'", LinearLayout.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.message_de_etmsg, "field 'et_msg'", EditText.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.message_de_ivgo, "field 'iv_go'", ImageView.class);
    target.li_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'li_edit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDeActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.li_msg = null;
    target.et_msg = null;
    target.iv_go = null;
    target.li_edit = null;
  }
}
