/*
 * Binds GgzyNoticeListActivity's seven view fields by id from a root view, which defaults to the
 * window's decor view, and sets them all to null in unbind(). Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view is not of the
 * field's type. Every field is therefore set once the constructor returns.
 */
package cn.org.alroria.auction.ggzy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GgzyNoticeListActivity_ViewBinding implements Unbinder {
  private GgzyNoticeListActivity target;

  @UiThread
  public GgzyNoticeListActivity_ViewBinding(GgzyNoticeListActivity target) {
    // Delegates with the decor view, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GgzyNoticeListActivity_ViewBinding(GgzyNoticeListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.noticefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.noticefg_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GgzyNoticeListActivity target = this.target;
    // Clearing target first makes unbind() one-shot: a second call throws IllegalStateException
    // rather than touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs later must not use
    // them.
    target.iv_back = null;
    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
    target.ret = null;
    target.iv_clear = null;
    target.tv_search = null;
  }
}
