/*
 * Binds PreviewCallAppealActivity's title, back arrow and next button to views by id, and unbind
 * later clears them. Each lookup is required and typed, so a missing id or a view of the wrong
 * class stops the constructor with an error naming the field.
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

public class PreviewCallAppealActivity_ViewBinding implements Unbinder {
    private PreviewCallAppealActivity target;

    @UiThread
    public PreviewCallAppealActivity_ViewBinding(PreviewCallAppealActivity target) {
        // Searches from the window's decor view, so the layout must be in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewCallAppealActivity_ViewBinding(PreviewCallAppealActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'tv_next'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewCallAppealActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_next = null;
        target.iv_back = null;
    }
}
