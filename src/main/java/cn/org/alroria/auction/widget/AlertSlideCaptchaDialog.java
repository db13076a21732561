/*
 * builder(url) builds a WebView dialog, exposes this object to the page as jsBridge and loads the
 * captcha page. When the page calls getData, the work moves to the main thread: the JSON is
 * parsed, the dialog is closed and the listener gets the bean or null. show() must follow
 * builder(), because dialog is created there.
 */
package cn.org.alroria.auction.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import cn.org.alroria.auction.My.Bean.TxCaptchaBean;
import cn.org.alroria.auction.R;

/**
 * Slide captcha: the captcha page runs in a WebView and hands its result JSON
 * ({"ret":0,"ticket":"...","randstr":"..."}) to jsBridge.getData. Only ret 0 passes the ticket
 * on; any other result (closed, failed) reaches the listener as null.
 */
public class AlertSlideCaptchaDialog {
    private Context context;
    private Dialog dialog;
    private WebView webView;
    private OnReceiveCaptchaListener listener;
    /**
     * Tied to the main looper so getData can pass UI work off the WebView's bridge thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public AlertSlideCaptchaDialog(Context context, OnReceiveCaptchaListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public AlertSlideCaptchaDialog builder(String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_slide_captcha_layout, null);
        webView = (WebView) view.findViewById(R.id.slide_captcha_web);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Exposes the getData method, the only one marked @JavascriptInterface, to the page under
        // the name jsBridge.
        webView.addJavascriptInterface(this, "jsBridge");
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The page loads only after the dialog exists, so a result arriving early still finds a
        // dialog to dismiss.
        webView.loadUrl(url);
        return this;
    }

    /**
     * Called by the page (on a WebView thread) with the captcha result.
     */
    @JavascriptInterface
    public void getData(final String json) {
        // Dismissing the dialog and calling the listener touch the UI, so both are posted to the
        // main thread rather than run on the bridge thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                TxCaptchaBean bean = null;
                try {
                    bean = new Gson().fromJson(json, TxCaptchaBean.class);
                } catch (Exception e) {
                    bean = null;
                }
                dialog.dismiss();
                // The dialog is closed before the listener runs. A result of ret 0 passes the bean
                // on; a parse failure or any other ret passes null.
                listener.receiveCaptcha(bean != null && bean.getRet() == 0 ? bean : null);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public interface OnReceiveCaptchaListener {
        void receiveCaptcha(TxCaptchaBean captchaBean);
    }
}
