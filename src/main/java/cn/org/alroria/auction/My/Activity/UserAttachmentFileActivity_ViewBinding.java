/*
 * Attaches the views of UserAttachmentFileActivity's layout to that activity's fields, then lets
 * them be released. The constructor looks up each view by resource id under a root view and writes
 * it into the matching activity field. unbind() nulls those same fields and drops its link to the
 * activity, so it can run only once.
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

public class UserAttachmentFileActivity_ViewBinding implements Unbinder {
    private UserAttachmentFileActivity target;

    @UiThread
    public UserAttachmentFileActivity_ViewBinding(UserAttachmentFileActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAttachmentFileActivity_ViewBinding(UserAttachmentFileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted field name appears in that error message.
        target.tv_title = Utils.findRequiredViewAsType(source,R.id.base_back_title_tvtitle,"field 'tv_title'",TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source,R.id.base_back_title_ivback,"field 'iv_back'",ImageView.class);
        target.rcv_img = Utils.findRequiredViewAsType(source,R.id.rcv_img,"field 'rcv_img'",RecyclerView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source,R.id.tv_sure,"field 'tv_sure'",TextView.class);
        target.tv_type_name_title = Utils.findRequiredViewAsType(source,R.id.tv_type_name_title,"field 'tv_type_name_title'",TextView.class);
        // ll_select_type is bound as a plain View, so no cast check applies to it.
        target.ll_select_type = Utils.findRequiredView(source,R.id.ll_select_type,"field 'll_select_type'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAttachmentFileActivity target = this.target;
        // Clearing the target before nulling the fields makes a second unbind() throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.rcv_img = null;
        target.tv_sure = null;
        target.tv_type_name_title = null;
        target.ll_select_type = null;
    }
}
