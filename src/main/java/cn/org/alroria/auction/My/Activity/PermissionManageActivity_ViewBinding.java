/*
 * Wires PermissionManageActivity's @BindView fields to views. The constructor looks up each id
 * under a root view and stores the result in the matching field. unbind drops the activity
 * reference and nulls those fields. If no view has a given id, the lookup fails with the quoted
 * field name in its message.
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

public class PermissionManageActivity_ViewBinding implements Unbinder {
    private PermissionManageActivity target;

    @UiThread
    public PermissionManageActivity_ViewBinding(PermissionManageActivity target) {
        // With no root given, the lookup searches the window's decor view, so the content layout
        // must already be set or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionManageActivity_ViewBinding(PermissionManageActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        // ll_camera and ll_album are plain View fields, so no type check or cast is needed.
        target.ll_camera = Utils.findRequiredView(source, R.id.ll_camera, "field 'll_camera'");
        target.ll_album = Utils.findRequiredView(source, R.id.ll_album, "field 'll_album'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionManageActivity target = this.target;
        // A second call to unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.ll_camera = null;
        target.ll_album = null;
    }
}
