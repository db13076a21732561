/*
 * Binds sixteen views of the settings page to SetActivity's fields by id and clears them on
 * unbind. Most are TextView rows; the version row is a RelativeLayout, and the change-password
 * entry is fetched as a plain View. All lookups run in the constructor against the given root, and
 * each one fails fast, so a layout that lacks any one of these ids cannot be bound at all.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Binds the settings rows, the version text and the logout button by id, and clears them on unbind.
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // With the decor view as the root, every id is looked up across the whole window, which needs
    // the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view found is not the requested
    // class, and the quoted field name appears in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.set_tvaccount, "field 'tv_account'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.set_tvversion, "field 'tv_version'", TextView.class);
    target.tv_gxdz = Utils.findRequiredViewAsType(source, R.id.set_tvgxdz, "field 'tv_gxdz'", TextView.class);
    target.tv_clearcache = Utils.findRequiredViewAsType(source, R.id.set_tvclearcache, "field 'tv_clearcache'", TextView.class);
    target.tv_commend = Utils.findRequiredViewAsType(source, R.id.set_tvrecommend, "field 'tv_commend'", TextView.class);
    target.tv_yhxy = Utils.findRequiredViewAsType(source, R.id.set_tvyhxy, "field 'tv_yhxy'", TextView.class);
    target.tv_ysxy = Utils.findRequiredViewAsType(source, R.id.set_tvysxy, "field 'tv_ysxy'", TextView.class);
    target.rl_version = Utils.findRequiredViewAsType(source, R.id.set_rlversion, "field 'rl_version'", RelativeLayout.class);
    target.bnt_logout = Utils.findRequiredViewAsType(source, R.id.set_btnlogout, "field 'bnt_logout'", TextView.class);
    target.set_notification = Utils.findRequiredViewAsType(source, R.id.set_notification, "field 'set_notification'", TextView.class);
    // findRequiredView does no class check, so v_changepwd receives whatever view carries this id.
    target.v_changepwd = Utils.findRequiredView(source, R.id.set_tvchangepwdv, "field 'v_changepwd'");
    target.switch_account = Utils.findRequiredViewAsType(source, R.id.switch_account, "field 'switch_account'", TextView.class);
    target.tv_user_info_gather = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gather, "field 'tv_user_info_gather'", TextView.class);
    target.tv_user_info_share = Utils.findRequiredViewAsType(source, R.id.tv_user_info_share, "field 'tv_user_info_share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling the field lets the method still clear the
    // activity's views after the binding already counts as released.
    SetActivity target = this.target;
    // This check makes unbind single-use: after the first call target is null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_account = null;
    target.tv_version = null;
    target.tv_gxdz = null;
    target.tv_clearcache = null;
    target.tv_commend = null;
    target.tv_yhxy = null;
    target.tv_ysxy = null;
    target.rl_version = null;
    target.bnt_logout = null;
    target.set_notification = null;
    target.v_changepwd = null;
    target.switch_account = null;
    target.tv_user_info_gather = null;
    target.tv_user_info_share = null;
  }
}
