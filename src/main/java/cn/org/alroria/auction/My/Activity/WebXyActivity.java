/*
 * Opens the URL passed in the "url" extra in an in-app WebView, and mirrors the page title into
 * the toolbar. Back navigation, from both the toolbar icon and the hardware key, steps through the
 * WebView history first and only closes the screen once no history is left. Every link is kept
 * inside this same WebView. onDestroy empties and detaches the view before destroying it, and the
 * lifecycle overrides add the shared LaunchManager and PageManger tracing.
 */
package cn.org.alroria.auction.My.Activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import im.delight.android.webview.AdvancedWebView;

public class WebXyActivity extends BaseActivity {
    @BindView(R.id.webview)
    AdvancedWebView webView;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.webunderly_layout;
    }

    @Override
    public void init() {

        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This mirrors the rule in onKeyDown, so the toolbar arrow and the hardware back
                // key behave the same way.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        WebSettings setTings = webView.getSettings();
        setTings.setJavaScriptEnabled(true);
        // Together with overview mode, a wide viewport makes pages lay out at their declared width
        // and then scale to fit the screen.
        setTings.setUseWideViewPort(true);
        setTings.setLoadWithOverviewMode(true);
        setTings.setSupportZoom(false);
        setTings.setBuiltInZoomControls(false);
        setTings.setDisplayZoomControls(false);
        // No cache is used, so every load, including going back, fetches the page again from the
        // network.
        setTings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setTings.setAllowFileAccess(true);
        setTings.setJavaScriptCanOpenWindowsAutomatically(true);
        setTings.setLoadsImagesAutomatically(true);
        setTings.setDefaultTextEncodingName("utf-8");
        // The API 21 guard is needed because setMixedContentMode does not exist on older releases.
        // Below 21 the WebView keeps its default mixed-content policy.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading以保证通过本WebView响应新的URL请求
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Left empty, so load failures produce no extra handling here, and whatever the
            // WebView renders by default stays on screen.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时不继续加载
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tv_title.setText("" + title);
            }
        });
    }

    /**
     * Loading an empty document first stops the current page's content. The view is then removed
     * from its parent before destroy(), and the field is nulled so the null check skips this block
     * on any later call. super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空历史记录
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }

    /**
     * 重写在webview中返回上一页面，而不是直接退出整个界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key, or a back press with empty history, falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The tracing here matches the other screens: a launch mark first, then begin/end marks
     * wrapped around the superclass creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }

    /**
     * The launch trace is again taken after the superclass call, and it alone passes false.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this,"page_onResume",false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }
}
