/*
 * Binds WebGgzyActivity's webView field to the view with id webview, searched under the activity's
 * decor view or a given root, and clears it on unbind. Binding throws if the view is missing or is
 * not a WebView, and unbind works only once: a second call throws IllegalStateException.
 */
package cn.org.alroria.auction.ggzy.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class WebGgzyActivity_ViewBinding implements Unbinder {
    private WebGgzyActivity target;

    @UiThread
    public WebGgzyActivity_ViewBinding(WebGgzyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebGgzyActivity_ViewBinding(WebGgzyActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WebGgzyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field so that a repeated unbind reaches the check above.
        this.target = null;

        target.webView = null;
    }
}
