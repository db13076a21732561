/*
 * Wires the fifteen views of UpEmailActivity's layout into the activity's fields and later
 * detaches them. The constructor looks up each view by id in a root view and casts it to the
 * field's type. unbind releases the activity and nulls every field, and it can succeed only once
 * per binding object.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class UpEmailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private UpEmailActivity target;

  @UiThread
  public UpEmailActivity_ViewBinding(UpEmailActivity target) {
    // When only the activity is given, the window's decor view is the search root. The content
    // view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpEmailActivity_ViewBinding(UpEmailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, makes
    // findRequiredViewAsType throw with the quoted field name in its message. The title and back
    // views use the shared base_back_title ids rather than upemail_ ones.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.upemail_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_rg = Utils.findRequiredViewAsType(source, R.id.upemail_tvrg, "field 'tv_rg'", TextView.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.upemail_btnhq, "field 'btn_yzm'", Button.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upemail_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upemail_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.upemail_etcallyzm, "field 'et_yzm'", EditText.class);
    target.tv_jgtype = Utils.findRequiredViewAsType(source, R.id.upemail_tvjgtype, "field 'tv_jgtype'", TextView.class);
    target.et_jgid = Utils.findRequiredViewAsType(source, R.id.upemail_etjgid, "field 'et_jgid'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.upemail_etfrname, "field 'et_name'", EditText.class);
    target.tv_frtype = Utils.findRequiredViewAsType(source, R.id.upemail_tvfrtype, "field 'tv_frtype'", TextView.class);
    target.et_frid = Utils.findRequiredViewAsType(source, R.id.upemail_etfrid, "field 'et_frid'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.upemail_tvname, "field 'tv_name'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.upemail_tvcall, "field 'tv_call'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpEmailActivity target = this.target;
    // this.target is cleared before the fields, so any second call reaches this exception instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references into the view tree. None of these
    // fields may be used after unbind.
    target.tv_title = null;
    target.tv_next = null;
    target.iv_back = null;
    target.tv_rg = null;
    target.btn_yzm = null;
    target.iv_yzm = null;
    target.et_ivyzm = null;
    target.et_yzm = null;
    target.tv_jgtype = null;
    target.et_jgid = null;
    target.et_name = null;
    target.tv_frtype = null;
    target.et_frid = null;
    target.tv_name = null;
    target.tv_call = null;
  }
}
