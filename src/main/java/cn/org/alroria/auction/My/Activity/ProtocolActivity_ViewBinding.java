/*
 * Binds ProtocolActivity's back arrow, title and web_content WebView to views found by id under a
 * root view. unbind clears those three fields and the activity reference. Each lookup is required
 * and typed, so a missing view, or one of another class, makes construction fail with the field's
 * name in the message.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
    private ProtocolActivity target;

    @UiThread
    public ProtocolActivity_ViewBinding(ProtocolActivity target) {
        // The single-argument form searches the window's decor view, which needs the content
        // layout to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.web_content = Utils.findRequiredViewAsType(source, R.id.protocol_webcontent, "field 'web_content'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProtocolActivity target = this.target;
        // Throws on a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        // Drops the activity's reference to the WebView along with the title views.
        target.web_content = null;
    }
}
