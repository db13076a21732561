/*
 * Binds the six view fields of PfRelevanceBdActivity to their layout views by id and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any given root view.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PfRelevanceBdActivity_ViewBinding implements Unbinder {
  private PfRelevanceBdActivity target;

  @UiThread
  public PfRelevanceBdActivity_ViewBinding(PfRelevanceBdActivity target) {
    // Uses the whole window as the search root, so the views must be in the activity's content
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfRelevanceBdActivity_ViewBinding(PfRelevanceBdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has a
    // different type, so a layout change that drops or retypes one of these views fails here at
    // bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.pf_relevance_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.pf_relevance_title_etsearch, "field 'et_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_relevance_srf, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_relevance_rcv, "field 'rcv'", RecyclerView.class);
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.pf_relevance_btnyes, "field 'btn_yes'", Button.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.pf_relevance_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfRelevanceBdActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any use of these views after unbind throws NullPointerException in
    // the activity.
    target.iv_back = null;
    target.et_search = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.btn_yes = null;
    target.tv_no = null;
  }
}
