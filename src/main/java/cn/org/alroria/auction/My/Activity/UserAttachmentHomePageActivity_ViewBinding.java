/*
 * Attaches the views of UserAttachmentHomePageActivity's layout to its fields and releases them
 * again. The constructor finds each view by id under the root and stores it in the activity.
 * unbind() nulls every one of those fields and forgets the activity, so a second call throws.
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

public class UserAttachmentHomePageActivity_ViewBinding implements Unbinder {
    private UserAttachmentHomePageActivity target;

    @UiThread
    public UserAttachmentHomePageActivity_ViewBinding(UserAttachmentHomePageActivity target) {
        // The search root is the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAttachmentHomePageActivity_ViewBinding(UserAttachmentHomePageActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the view has another class.
        target.iv_back = Utils.findRequiredViewAsType(source,R.id.base_back_title_ivback,"field 'iv_back'",ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source,R.id.base_back_title_tvtitle,"field 'tv_title'",TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'recyclerView'",RecyclerView.class);
        target.tv_add = Utils.findRequiredViewAsType(source,R.id.tv_add,"field 'tv_add'",TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source,R.id.tv_no_data,"field 'tv_no_data'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAttachmentHomePageActivity target = this.target;
        // Nulling the target first is what makes repeated unbind() calls fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.recyclerView = null;
        target.tv_add = null;
        target.tv_no_data = null;
    }
}
