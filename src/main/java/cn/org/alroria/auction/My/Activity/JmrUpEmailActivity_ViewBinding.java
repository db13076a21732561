/*
 * Binds the eleven views of the email-verification layout to JmrUpEmailActivity's fields and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * and a second unbind throws.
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

public class JmrUpEmailActivity_ViewBinding implements Unbinder {
  private JmrUpEmailActivity target;

  @UiThread
  public JmrUpEmailActivity_ViewBinding(JmrUpEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JmrUpEmailActivity_ViewBinding(JmrUpEmailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // a different class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.jmrupemail_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.li_yzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_liyzm, "field 'li_yzm'", LinearLayout.class);
    // v_yzm is bound as a plain View with no type check, so any view under this id satisfies it.
    target.v_yzm = Utils.findRequiredView(source, R.id.jmrupemail_vyzm, "field 'v_yzm'");
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.jmrupemail_tvname, "field 'tv_name'", TextView.class);
    // The view under the etcall id is bound as a TextView, so an EditText there also binds, since
    // EditText extends TextView.
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.jmrupemail_etcall, "field 'tv_call'", TextView.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_btnhq, "field 'btn_yzm'", Button.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_etemilyzm, "field 'et_yzm'", EditText.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_etmailivyzm, "field 'et_ivyzm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JmrUpEmailActivity target = this.target;
    // Clearing target before nulling the fields makes any later call fail here rather than touch
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_next = null;
    target.iv_back = null;
    target.li_yzm = null;
    target.v_yzm = null;
    target.iv_yzm = null;
    target.tv_name = null;
    target.tv_call = null;
    target.btn_yzm = null;
    target.et_yzm = null;
    target.et_ivyzm = null;
  }
}
