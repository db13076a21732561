/*
 * Binds the eight views of UpEmailTwoActivity's layout to the activity's fields by id and releases
 * them again. All lookups happen in the constructor. One unbind is permitted, and it nulls every
 * field.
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

public class UpEmailTwoActivity_ViewBinding implements Unbinder {
  private UpEmailTwoActivity target;

  @UiThread
  public UpEmailTwoActivity_ViewBinding(UpEmailTwoActivity target) {
    // The window's decor view serves as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpEmailTwoActivity_ViewBinding(UpEmailTwoActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.upemailtwo_tvyes, "field 'tv_yes'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.upemailtwo_etmail, "field 'et_mail'", EditText.class);
    // et_ivyzm is found under upemailtwo_etmailivyzm, not upemailtwo_ivyzm. That id belongs to the
    // ImageView iv_yzm, so swapping the two would fail the type check.
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upemailtwo_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upemailtwo_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.upemailtwo_etyzm, "field 'et_yzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.upemailtwo_btnyzm, "field 'btn_yzm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpEmailTwoActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_yes = null;
    target.iv_back = null;
    target.et_mail = null;
    target.et_ivyzm = null;
    target.iv_yzm = null;
    target.et_yzm = null;
    target.btn_yzm = null;
  }
}
