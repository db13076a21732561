/*
 * Binds the views of UpCallTwoActivity to its fields. The constructor looks up each view id in a
 * source view and stores the cast view in the matching field. unbind clears this target and sets
 * every one of those fields to null. Since unbind clears the target first, calling it a second
 * time throws.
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

public class UpCallTwoActivity_ViewBinding implements Unbinder {
  private UpCallTwoActivity target;

  @UiThread
  public UpCallTwoActivity_ViewBinding(UpCallTwoActivity target) {
    // Uses the window's decor view as the source, so every lookup searches the whole content of
    // the window; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCallTwoActivity_ViewBinding(UpCallTwoActivity target, View source) {
    this.target = target;

    // Each lookup fails straight away if the id is not in the source or the view is of another
    // type; the quoted field name goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.upcall2_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_rg = Utils.findRequiredViewAsType(source, R.id.upcall2_tvrg, "field 'tv_rg'", TextView.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.upcall2_tvcall, "field 'et_call'", EditText.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upcalltwo_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upcalltwo_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.upcall2_etcallyzm, "field 'et_yzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.upcall2_btnhq, "field 'btn_yzm'", Button.class);
    target.li_rg = Utils.findRequiredViewAsType(source, R.id.upcalltwo_lirg, "field 'li_rg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCallTwoActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binder no longer holds the
    // activity even while the fields are being cleared.
    this.target = null;

    target.tv_title = null;
    target.tv_next = null;
    target.iv_back = null;
    target.tv_rg = null;
    target.et_call = null;
    target.et_ivyzm = null;
    target.iv_yzm = null;
    target.et_yzm = null;
    target.btn_yzm = null;
    target.li_rg = null;
  }
}
