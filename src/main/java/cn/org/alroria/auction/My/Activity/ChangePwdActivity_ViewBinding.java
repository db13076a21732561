/*
 * Connects ChangePwdActivity's @BindView fields to their views and clears them again. Each field
 * is looked up by id in a source view, the window's decor view when none is given, with
 * findRequiredViewAsType, which fails when the view is missing or of another type; unbind then
 * drops the target and nulls every field.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.changepwd_tvmobile, "field 'tv_mobile'", TextView.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.changepwd_btnyzm, "field 'btn_yzm'", Button.class);
    // btn_yes is bound as a TextView, the type the activity declares, though its name and id
    // suggest a button.
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.changepwd_bntyes, "field 'btn_yes'", TextView.class);
    // Ids and field names cross here: et_yzm takes changepwd_et_iphoneyz and et_imgyzm takes
    // changepwd_et_yzm, matching how ChangePwdActivity reads them as the entered code and the
    // image text.
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.changepwd_et_iphoneyz, "field 'et_yzm'", EditText.class);
    target.et_imgyzm = Utils.findRequiredViewAsType(source, R.id.changepwd_et_yzm, "field 'et_imgyzm'", EditText.class);
    target.iv_yz = Utils.findRequiredViewAsType(source, R.id.changepwd_iv_yz, "field 'iv_yz'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.changepwd_tvcontent, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws, because target is nulled below before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_mobile = null;
    target.btn_yzm = null;
    target.btn_yes = null;
    target.et_yzm = null;
    target.et_imgyzm = null;
    target.iv_yz = null;
    target.tv_content = null;
  }
}
