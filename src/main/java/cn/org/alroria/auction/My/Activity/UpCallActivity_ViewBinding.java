/*
 * Looks up each annotated view of UpCallActivity by ID and assigns it to the matching field, and
 * unbind sets those fields back to null. The activity's view fields can be used only after the
 * two-argument constructor has run and until unbind; a second unbind throws.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class UpCallActivity_ViewBinding implements Unbinder {
  private UpCallActivity target;

  @UiThread
  public UpCallActivity_ViewBinding(UpCallActivity target) {
    // Uses the window's decor view as the root, so IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCallActivity_ViewBinding(UpCallActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is missing or the view has a
    // different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.upcall_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_rg = Utils.findRequiredViewAsType(source, R.id.upcall_tvrg, "field 'tv_rg'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.upcall_tvname, "field 'tv_name'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.upcall_tvcall, "field 'tv_call'", TextView.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_etcallyzm, "field 'et_yzm'", EditText.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upcall_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_btnhq, "field 'btn_yzm'", Button.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.upcall_tvidtype, "field 'tv_type'", TextView.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.upcall_etid, "field 'et_id'", EditText.class);
    target.li_type = Utils.findRequiredViewAsType(source, R.id.upcall_litype, "field 'li_type'", LinearLayout.class);
    // v_type is a plain View, so it is found without a type check.
    target.v_type = Utils.findRequiredView(source, R.id.upcall_vtype, "field 'v_type'");
    target.li_idnum = Utils.findRequiredViewAsType(source, R.id.upcall_liidnum, "field 'li_idnum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCallActivity target = this.target;
    // target is cleared before the fields, so any later unbind call fails here instead of touching
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so the activity no longer holds them
    // after unbind.
    target.tv_title = null;
    target.tv_next = null;
    target.iv_back = null;
    target.tv_rg = null;
    target.tv_name = null;
    target.tv_call = null;
    target.et_yzm = null;
    target.et_ivyzm = null;
    target.btn_yzm = null;
    target.iv_yzm = null;
    target.tv_type = null;
    target.et_id = null;
    target.li_type = null;
    target.v_type = null;
    target.li_idnum = null;
  }
}
