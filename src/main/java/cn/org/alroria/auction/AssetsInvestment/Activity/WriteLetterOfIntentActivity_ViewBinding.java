/*
 * Binds the eleven views of WriteLetterOfIntentActivity by assigning its fields directly, and
 * clears them in unbind(). Each id and type here must match both the layout and the field
 * declaration.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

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

public class WriteLetterOfIntentActivity_ViewBinding implements Unbinder {
  private WriteLetterOfIntentActivity target;

  @UiThread
  public WriteLetterOfIntentActivity_ViewBinding(WriteLetterOfIntentActivity target) {
    // Uses the decor view as the lookup root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteLetterOfIntentActivity_ViewBinding(WriteLetterOfIntentActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong type throws, with the quoted field name in
    // the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.writeintent_et_name, "field 'et_name'", EditText.class);
    target.et_imgyzm = Utils.findRequiredViewAsType(source, R.id.writeintent_et_imgyzm, "field 'et_imgyzm'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.writeintent_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_iphone = Utils.findRequiredViewAsType(source, R.id.writeintent_et_iphone, "field 'et_iphone'", EditText.class);
    target.et_callyzm = Utils.findRequiredViewAsType(source, R.id.writeintent_et_callyzm, "field 'et_callyzm'", EditText.class);
    target.bnt_yzm = Utils.findRequiredViewAsType(source, R.id.writeintent_bntyzm, "field 'bnt_yzm'", Button.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.writeintent_et_msg, "field 'et_msg'", EditText.class);
    // bnt_yes is bound as a TextView even though it acts as the submit button, so the layout view
    // may be any TextView subclass.
    target.bnt_yes = Utils.findRequiredViewAsType(source, R.id.writeintent_bnt_yes, "field 'bnt_yes'", TextView.class);
    // tv_num shows the statement's character count as the activity's watcher updates it.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteLetterOfIntentActivity target = this.target;
    // A second call throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. After this the activity must not touch its
    // views.
    target.tv_title = null;
    target.iv_back = null;
    target.et_name = null;
    target.et_imgyzm = null;
    target.iv_yzm = null;
    target.et_iphone = null;
    target.et_callyzm = null;
    target.bnt_yzm = null;
    target.et_msg = null;
    target.bnt_yes = null;
    target.tv_num = null;
  }
}
