/*
 * Fills ActionNoticeActivity's two header view fields from the inflated layout and clears them
 * again in unbind, following ButterKnife's Unbinder contract.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ActionNoticeActivity_ViewBinding implements Unbinder {
    private ActionNoticeActivity target;

    @UiThread
    public ActionNoticeActivity_ViewBinding(ActionNoticeActivity target) {
        // With only the activity given, lookups start at the window's decor view, so the content
        // view must already be set or the ids are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionNoticeActivity_ViewBinding(ActionNoticeActivity target, View source) {
        this.target = target;

        // Throws, naming the field in the message, if the id is absent or the view is not a
        // TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionNoticeActivity target = this.target;
        // Unbinding twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
    }
}
