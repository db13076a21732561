/*
 * Attaches eight views of the pFMessageDeActivity screen to the activity's fields through
 * ButterKnife's Unbinder contract and detaches them in unbind(). These include a list, its refresh
 * container, an edit row and a text field. Construction must come after the layout is inflated.
 * unbind() works exactly once, and afterwards the activity's fields are null.
 */
package cn.org.alroria.auction.Judicial.Activity;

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

public class pFMessageDeActivity_ViewBinding implements Unbinder {
  private pFMessageDeActivity target;

  @UiThread
  public pFMessageDeActivity_ViewBinding(pFMessageDeActivity target) {
    // The lookup root is the window decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pFMessageDeActivity_ViewBinding(pFMessageDeActivity target, View source) {
    this.target = target;

    // If an id is absent, or its view is not of the requested class, the lookup raises an
    // exception whose message carries the quoted field name.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.message_de_tvno, "field 'tv_no'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.message_de_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_de_srf, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.li_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'li_edit'", LinearLayout.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.message_de_etmsg, "field 'et_msg'", EditText.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.message_de_ivgo, "field 'iv_go'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    pFMessageDeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind() stops at the null check above
    // instead of running again.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_no = null;
    target.rcv = null;
    target.refreshLayout = null;
    target.li_edit = null;
    target.et_msg = null;
    target.iv_go = null;
  }
}
