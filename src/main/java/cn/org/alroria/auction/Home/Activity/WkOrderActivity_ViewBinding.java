/*
 * Connects WkOrderActivity's view fields to the views in its layout and releases them later. Each
 * field is looked up by resource id under a root view and cast to its declared type, and the label
 * texts set in init depend on these fields being filled first. unbind nulls every field again and
 * can run only once, because it clears its own target reference.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class WkOrderActivity_ViewBinding implements Unbinder {
  private WkOrderActivity target;

  @UiThread
  public WkOrderActivity_ViewBinding(WkOrderActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WkOrderActivity_ViewBinding(WkOrderActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.wkorder_ivback, "field 'iv_back'", ImageView.class);
    target.tv_pmnotice = Utils.findRequiredViewAsType(source, R.id.wkorder_tvpmnotice, "field 'tv_pmnotice'", TextView.class);
    target.tv_pmhname = Utils.findRequiredViewAsType(source, R.id.wkorder_tvpmhname, "field 'tv_pmhname'", TextView.class);
    target.tv_bdname = Utils.findRequiredViewAsType(source, R.id.wkorder_tvbdname, "field 'tv_bdname'", TextView.class);
    target.tv_wk = Utils.findRequiredViewAsType(source, R.id.wkorder_tvwk, "field 'tv_wk'", TextView.class);
    target.tv_jmrname = Utils.findRequiredViewAsType(source, R.id.wkorder_tvjmrname, "field 'tv_jmrname'", TextView.class);
    // The order of lookups does not matter; each field depends only on its own id.
    target.tv_jmridtype = Utils.findRequiredViewAsType(source, R.id.wkorder_tvjmridtype, "field 'tv_jmridtype'", TextView.class);
    target.tv_jmrid = Utils.findRequiredViewAsType(source, R.id.wkorder_tvjmrid, "field 'tv_jmrid'", TextView.class);
    target.tv_jmriphone = Utils.findRequiredViewAsType(source, R.id.wkorder_tvjmriphone, "field 'tv_jmriphone'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.wkorderde_tvxy, "field 'tv_xy'", TextView.class);
    target.tv_zf = Utils.findRequiredViewAsType(source, R.id.wkorderde_tvzf, "field 'tv_zf'", TextView.class);
    target.apply_online_xy = Utils.findRequiredViewAsType(source, R.id.apply_online_xy, "field 'apply_online_xy'", CheckBox.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WkOrderActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.iv_back = null;
    target.tv_pmnotice = null;
    target.tv_pmhname = null;
    target.tv_bdname = null;
    target.tv_wk = null;
    target.tv_jmrname = null;
    target.tv_jmridtype = null;
    target.tv_jmrid = null;
    target.tv_jmriphone = null;
    target.tv_xy = null;
    target.tv_zf = null;
    target.apply_online_xy = null;
    target.tv_read = null;
  }
}
