/*
 * Binds the eight form views of ManualAppealActivity into its fields and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root. The two-argument one
 * looks up each id and casts it, failing if a view is missing or has the wrong type. unbind may
 * run only once, because target is nulled before the fields are.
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

public class ManualAppealActivity_ViewBinding implements Unbinder {
  private ManualAppealActivity target;

  @UiThread
  public ManualAppealActivity_ViewBinding(ManualAppealActivity target) {
    // Passing the decor view lets ids from the shared back-title bar and from the form layout be
    // found in one search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAppealActivity_ViewBinding(ManualAppealActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.manualappeal_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.manualappeal_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.manualappeal_etmail, "field 'et_mail'", EditText.class);
    // Note that et_ivyzm is bound to manualappeal_etmailivyzm, the image-code box, while et_yzm
    // below is bound to the email-code box.
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.manualappeal_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.manualappeal_etyzm, "field 'et_yzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.manualappeal_btnyzm, "field 'btn_yzm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualAppealActivity target = this.target;
    // Catches a second unbind, since the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_next = null;
    target.iv_back = null;
    target.iv_yzm = null;
    target.et_mail = null;
    target.et_ivyzm = null;
    target.et_yzm = null;
    target.btn_yzm = null;
  }
}
