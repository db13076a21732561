/*
 * Sets WebRecyclableActivity's webView field to the view with id webview, found under the
 * activity's decor view or a given root, and fails if the view is missing or has the wrong type.
 * unbind sets the field and the stored target to null, and calling it a second time throws
 * IllegalStateException.
 */
package cn.org.alroria.auction.recyclable.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class WebRecyclableActivity_ViewBinding implements Unbinder {
    private WebRecyclableActivity target;

    @UiThread
    public WebRecyclableActivity_ViewBinding(WebRecyclableActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebRecyclableActivity_ViewBinding(WebRecyclableActivity target, View source) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebRecyclableActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webView = null;
    }
}
