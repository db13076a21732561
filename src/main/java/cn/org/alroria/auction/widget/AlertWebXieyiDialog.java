/*
 * builder(url) inflates a layout holding the WebView and the agree and close buttons, sizes it to
 * the screen width and loads the page. The agree button gets a default handler that only closes
 * the dialog. setNegativeButton can then replace that handler with one that runs the caller's
 * listener and closes the dialog.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;

/**
 * Shows an agreement page in a WebView. Agreeing runs the caller's listener and closes it; the
 * close button only closes it.
 */
public class AlertWebXieyiDialog {
    protected Context context;
    protected Dialog dialog;
    protected WebView webView;
    protected LinearLayout ll_tab;
    protected TextView tv_yes;
    /**
     * Read once in the constructor and used to size the dialog body from the screen width.
     */
    private Display display;

    public AlertWebXieyiDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertWebXieyiDialog builder(String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_web_xieyi_layout, null);
        LinearLayout li = (LinearLayout) view.findViewById(R.id.web_xieyi_li);
        ll_tab = (LinearLayout) view.findViewById(R.id.web_xieyi_lltab);
        webView = (WebView) view.findViewById(R.id.web_xieyi_web);
        tv_yes = (TextView) view.findViewById(R.id.web_xieyi_tvyes);
        TextView tv_close = (TextView) view.findViewById(R.id.web_xieyi_tvclose);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The body is set to 86% of the screen width; on a 1080 px wide screen that is
        // (int)(928.8) = 928 px, with the height wrapping the content.
        li.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.86), ViewGroup.LayoutParams.WRAP_CONTENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // A null url leaves the WebView empty instead of loading anything.
        if (url != null) {
            webView.loadUrl(url);
        }
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Attaches the default agree handler, so the agree button closes the dialog even if the
        // caller never calls setNegativeButton.
        setNegativeButton(null);
        return this;
    }

    /**
     * The agree button.
     */
    public AlertWebXieyiDialog setNegativeButton(final View.OnClickListener listener) {
        // Each call replaces the earlier handler. The listener runs first and then the dialog
        // closes, so the listener sees the dialog still open.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The dialog closes even when the listener is null, which is the default state set
                // in builder().
                dialog.dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
