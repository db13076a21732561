/*
 * Opens a remote file for preview inside a WebView. startPreviewOffice accepts only a non-empty
 * address that contains a fixed host substring, and passes it on as the "url" extra. init reads
 * that extra, URL-encodes it, appends it to ApiS.PreviewOfficeUrl and loads the result with
 * JavaScript and zoom on and caching off. Back presses from the title arrow or the hardware key
 * step back through the WebView history before closing the screen. onDestroy detaches and destroys
 * the WebView, and the lifecycle overrides wrap the framework calls with LaunchManager and
 * PageManger trace points.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AssetsWebViewActivity extends BaseActivity {

    @BindView(R.id.assets_web)
    WebView webView;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView  tv_title;

    /**
     * Full preview address, built in init from baseurl; it is empty until then.
     */
    private String url     = "";
    /**
     * Raw file address taken from the "url" intent extra.
     */
    private String baseurl = "";

    /**
     * An address that is null, empty or lacks the expected host substring never starts the screen.
     * The user gets a short toast instead, saying this file type can't be viewed on the phone and
     * should be opened on a computer.
     */
    public static void startPreviewOffice(Context context, String urlone) {
        if (!TextUtils.isEmpty(urlone) && (urlone.contains("media.auction.example"))) {
            Intent intent = new Intent(context, AssetsWebViewActivity.class);
            intent.putExtra("url", urlone);
            context.startActivity(intent);
        } else {
            ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
        }



    }

    @Override
    public int getLayoutId() {
        return R.layout.assetsweb_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // URLEncoder.encode throws NullPointerException on null, so this expects the screen to be
        // started through startPreviewOffice, which always puts a non-empty extra.
        baseurl = getIntent().getStringExtra("url");
        tv_title.setText("文件预览");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onKeyDown: go back in page history first, and finish only when
                // there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        String encodeurl = null;
        try {
            // Encoding makes the whole file address travel as one value after the prefix; for
            // example "a b/c.doc" becomes "a+b%2Fc.doc".
            encodeurl = URLEncoder.encode(baseurl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        url = ApiS.PreviewOfficeUrl + encodeurl;

        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString("android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        // LOAD_NO_CACHE makes every load go to the network, so a reopened file shows the server's
        // current copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //页面开始加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完成
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this same WebView instead of another app, which keeps them in the
                // history that both back handlers walk.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //加载失败
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled rather than continued.
                handler.cancel();
            }


        });
    }



    @Override
    protected void onDestroy() {
        if (webView != null) {
            // getParent() is cast to ViewGroup, so the WebView must still be attached here. It is
            // removed from its parent before destroy(), and the field is nulled afterwards.
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    //获取返回按钮事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 生命周期埋点，用于页面性能统计
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The PageManger begin and end calls bracket super.onCreate, so the traced span covers the
        // framework's own creation work; the other lifecycle methods follow the same pattern.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
