/*
 * Attaches the views of UserAttachmentSelectFileActivity's layout to its fields and releases them.
 * The constructor finds each view by id under the root and stores it in the activity, including
 * tv_file_remark, which holds the selection-limit text. unbind() nulls the same fields and forgets
 * the activity, so it works only once.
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

public class UserAttachmentSelectFileActivity_ViewBinding implements Unbinder {
    private UserAttachmentSelectFileActivity target;

    @UiThread
    public UserAttachmentSelectFileActivity_ViewBinding(UserAttachmentSelectFileActivity target) {
        // Binding from the window's decor view requires the activity's layout to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAttachmentSelectFileActivity_ViewBinding(UserAttachmentSelectFileActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // has the wrong class.
        target.tv_title = Utils.findRequiredViewAsType(source,R.id.base_back_title_tvtitle,"field 'tv_title'",TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source,R.id.base_back_title_ivback,"field 'iv_back'",ImageView.class);
        target.rcv_img = Utils.findRequiredViewAsType(source,R.id.rcv_img,"field 'rcv_img'",RecyclerView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source,R.id.tv_sure,"field 'tv_sure'",TextView.class);
        target.tv_type_name_title = Utils.findRequiredViewAsType(source,R.id.tv_type_name_title,"field 'tv_type_name_title'",TextView.class);
        // Bound without a type check because the activity declares ll_select_type as a plain View.
        target.ll_select_type = Utils.findRequiredView(source,R.id.ll_select_type,"field 'll_select_type'");
        target.tv_file_remark = Utils.findRequiredViewAsType(source,R.id.tv_file_remark,"field 'tv_file_remark'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAttachmentSelectFileActivity target = this.target;
        // Nulling the target before the fields makes a second unbind() throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.rcv_img = null;
        target.tv_sure = null;
        target.tv_type_name_title = null;
        target.ll_select_type = null;
        target.tv_file_remark = null;
    }
}
