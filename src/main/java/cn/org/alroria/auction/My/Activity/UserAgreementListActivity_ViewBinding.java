/*
 * Binds the title, back button and agreement list views of UserAgreementListActivity by id under a
 * root view, casting each one to its field's type, and nulls them again on unbind.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class UserAgreementListActivity_ViewBinding implements Unbinder {
  private UserAgreementListActivity target;

  @UiThread
  public UserAgreementListActivity_ViewBinding(UserAgreementListActivity target) {
    // Without an explicit root the window's decor view is searched, and it holds these views only
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementListActivity_ViewBinding(UserAgreementListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // A missing id or a view of another type makes the lookup throw, and the error names the field
    // from the quoted string.
    target.rcv_user_agreement = Utils.findRequiredViewAsType(source, R.id.rcv_user_agreement, "field 'rcv_user_agreement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above rather than repeat the
    // clearing.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rcv_user_agreement = null;
  }
}
