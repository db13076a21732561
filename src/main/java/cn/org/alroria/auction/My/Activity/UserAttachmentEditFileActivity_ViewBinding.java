/*
 * Fills the activity's view fields from its window when constructed and sets them back to null on
 * unbind. Each lookup is required, so a layout that lacks one of these ids fails at binding time
 * rather than on first use of the field.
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

/**
 * Class: UserAttachmentEditFileActivity_ViewBinding
 * Description: 资料库修改页面
 */
public class UserAttachmentEditFileActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private UserAttachmentEditFileActivity target;


    @UiThread
    public UserAttachmentEditFileActivity_ViewBinding(UserAttachmentEditFileActivity target) {
        // Binds against the window's decor view, so the ids may sit anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAttachmentEditFileActivity_ViewBinding(UserAttachmentEditFileActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.rcv_img = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcv_img'", RecyclerView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_type_name_title = Utils.findRequiredViewAsType(source, R.id.tv_type_name_title, "field 'tv_type_name_title'", TextView.class);
        // ll_select_type is declared as a plain View, so no type cast is checked for it.
        target.ll_select_type = Utils.findRequiredView(source, R.id.ll_select_type, "field 'll_select_type'");

    }

    @Override
    @CallSuper
    public void unbind() {
        UserAttachmentEditFileActivity target = this.target;
        // Calling unbind a second time throws rather than clearing nothing again.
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
