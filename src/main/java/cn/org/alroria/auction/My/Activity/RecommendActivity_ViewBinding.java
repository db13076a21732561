/*
 * Finds the six views RecommendActivity marks with @BindView and assigns them to its fields. They
 * are found under the activity's decor view or under a given root, and unbind nulls them all.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source, and the typed lookups also throw if the
    // view is of the wrong class, so the layout must contain all six ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.recommend_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.recommend_rcv, "field 'rcv'", RecyclerView.class);
    // tv_no and tv_back are declared as plain View, so findRequiredView is used with no type cast.
    target.tv_no = Utils.findRequiredView(source, R.id.recommend_tvno, "field 'tv_no'");
    target.tv_back = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
    target.tv_back = null;
  }
}
