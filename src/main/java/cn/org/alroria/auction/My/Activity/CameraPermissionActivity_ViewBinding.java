/*
 * Fills CameraPermissionActivity's four view fields by looking up their ids under a root view, and
 * sets them back to null on unbind.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class CameraPermissionActivity_ViewBinding implements Unbinder {
  private CameraPermissionActivity target;

  @UiThread
  public CameraPermissionActivity_ViewBinding(CameraPermissionActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's whole
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraPermissionActivity_ViewBinding(CameraPermissionActivity target, View source) {
    this.target = target;

    // A missing id or a wrong widget type makes the lookup fail, and the quoted field name
    // identifies the field in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_permission_title = Utils.findRequiredViewAsType(source, R.id.tv_permission_title, "field 'tv_permission_title'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPermissionActivity target = this.target;
    // Unbinding twice throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_permission_title = null;
    target.tv_text = null;
  }
}
