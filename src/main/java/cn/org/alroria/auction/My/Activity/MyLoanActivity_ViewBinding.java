/*
 * Fills MyLoanActivity's title bar views, the provider label, the three form inputs and the submit
 * button from the inflated window, and releases them in unbind. The click handlers set up in init
 * read these fields, so binding has to happen before init uses them. Nothing should touch them
 * after unbind, because they are null from then on.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Binds the title bar, the loan form fields and the submit button by id.
 */
public class MyLoanActivity_ViewBinding implements Unbinder {
  private MyLoanActivity target;

  @UiThread
  public MyLoanActivity_ViewBinding(MyLoanActivity target) {
    // Uses the decor view as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoanActivity_ViewBinding(MyLoanActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class. tv_title and
    // iv_back use the shared base_back_title ids that the other title-bar pages also bind.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.myloan_tvname, "field 'tv_name'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.myloan_etname, "field 'et_name'", EditText.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.myloan_etcall, "field 'et_call'", EditText.class);
    target.et_sm = Utils.findRequiredViewAsType(source, R.id.myloan_etsm, "field 'et_sm'", EditText.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.myloan_tvtj, "field 'tv_tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoanActivity target = this.target;
    // unbind works once: the cleared target makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_name = null;
    target.et_name = null;
    target.et_call = null;
    target.et_sm = null;
    target.tv_tj = null;
  }
}
