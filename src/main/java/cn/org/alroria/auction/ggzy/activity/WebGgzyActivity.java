/*
 * Hosts one full-screen WebView that loads the URL from the "url" extra, shows a loading dialog
 * until a page finishes or fails, and lets page JavaScript open native screens through an object
 * registered as jsandroid. init configures the WebView, installs both clients and starts the load.
 * Each finished page triggers loadJavascript, which measures the screen and calls setScreenInfo in
 * the page. For a logged-in user whose page is on the same host as the starting URL, it also calls
 * setToken. homeUrl, captured in init, is the state isHomeHost compares against, and back presses
 * walk WebView history before leaving the activity.
 */
package cn.org.alroria.auction.ggzy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.CompanyActivity;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.My.Bean.StandardLotBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.widget.MyDialog;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.pagesdk.PageManger;

import java.util.HashMap;
import java.util.Map;

public class WebGgzyActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Created and shown in init; dismissLoading may run many times, once per finished or failed
     * load and again in onDestroy.
     */
    private MyDialog dialog;

    /**
     * Starting URL kept so isHomeHost can compare every later page's host with it; it is set in
     * init before the first load can finish.
     */
    private String homeUrl;

    /**
     * Reused across pages: fields are overwritten on each finished load and serialized into
     * setScreenInfo. navBarHeight is written only while a navigation bar is visible, so otherwise
     * it keeps its last value, initially 0.
     */
    private ScreenInfo screenInfo = new ScreenInfo();

    /**
     * Gson serializes these two fields by name, giving the page an object such as
     * {"screenHeight":2340,"navBarHeight":126}.
     */
    class ScreenInfo {
        // 屏幕的实际高度(px)
        private int screenHeight;
        // NavigationBar(导航栏/虚拟键盘)的高度(px)
        private int navBarHeight;

        public int getNavBarHeight() {
            return navBarHeight;
        }

        public void setNavBarHeight(int navBarHeight) {
            this.navBarHeight = navBarHeight;
        }

        public int getScreenHeight() {
            return screenHeight;
        }

        public void setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
        }
    }

    /**
     * The activity has no presenter or view layer; both factory methods return null.
     */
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
        // The layout must contain a WebView with id webview, which the binding class looks up.
        return R.layout.activity_web_recyclable;
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    /**
     * Callers pass the page to open; init reads it back from the "url" extra.
     */
    public static void startWebGgzyActivity(Context context, String url) {
        Intent intent = new Intent(context, WebGgzyActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * The lifecycle overrides only add trace markers around the superclass call; PageManger begin
     * and end pairs bracket super so the traced span covers it.
     */
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * Order matters here: the dialog is shown before loading so it covers the first page, and both
     * clients are installed before loadUrl so the first page's callbacks reach them.
     */
    @Override
    public void init() {
        dialog = new MyDialog(WebGgzyActivity.this);
        dialog.show();
        String url = getIntent().getStringExtra("url");
        homeUrl = url;

        StatusBarUtil.setTransparentForImageView(this, null);
        // 状态栏字体为深色
        StatusBarUtil.setLightMode(this, true);

        // Deferred through the view's queue so the padding is applied after the rest of this setup
        // has run.
        webView.post(new Runnable() {
            @Override
            public void run() {
                initStatusBar();
            }
        });

        WebSettings setting = webView.getSettings();
        // 支持 JavaScript
        setting.setJavaScriptEnabled(true);
        // 注册本地接口对象,页面中通过 jsandroid 调用
        webView.addJavascriptInterface(new Jsinterface(), "jsandroid");
        // 支持 viewport 宽度设置
        setting.setUseWideViewPort(true);
        // 加载进来后，webview自适应手机屏幕
        setting.setLoadWithOverviewMode(true);
        // 禁用缩放
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);
        // 允许访问文件
        setting.setAllowFileAccess(true);
        // 允许JavaScript自动打开窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        setting.setLoadsImagesAutomatically(true);
        // 这是上下文的默认文本编码,此文本编码不区分大小写
        setting.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许混合加载http和https内容
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Every finished load and every reported error calls dismissLoading, so the dialog closes
        // on whichever comes first. Only onPageFinished also pushes screen data and the token into
        // the page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJavascript();
                dismissLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                dismissLoading();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
                super.onReceivedHttpError(view, request, error);
                dismissLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                dismissLoading();
            }

            // Returning true in every case means WebView never navigates by itself. http and https
            // URLs are reloaded explicitly in this same view. Any other scheme, such as tel:, is
            // handed to the system as ACTION_VIEW. If no app handles it, or parsing fails, the
            // exception is swallowed and the tap does nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (view != null) {
                            view.loadUrl(url);
                        }
                    } else {
                        // 处理非网络url
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    //防止crash
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //  加载错误时关闭加载框
                dismissLoading();
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });

        webView.loadUrl(url);
    }

    /**
     * Called from several load callbacks and from onDestroy; after the first call the dialog is
     * already closed, and the null check covers calls made before init.
     */
    private void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Decides whether a page may receive the login token. It returns true only when both URLs are
     * non-empty, the page scheme is http or https, and the two hosts are equal ignoring case.
     * Ports, paths and the home URL's scheme are not compared, so a home on https and a page on
     * plain http of the same host still match.
     */
    private boolean isHomeHost(String pageUrl) {
        if (TextUtils.isEmpty(homeUrl) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri home = Uri.parse(homeUrl);
        Uri page = Uri.parse(pageUrl);
        String scheme = page.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // A homeUrl with no host, such as a relative string, always gives false.
        return home.getHost() != null && home.getHost().equalsIgnoreCase(page.getHost());
    }

    /**
     * Moves web content below the transparent status bar by padding the WebView top by the status
     * bar height in pixels; on failure the trace is printed and the padding stays unchanged.
     */
    private void initStatusBar() {
        try {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            webView.setPadding(0, statusBarHeight, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after every finished page, including pages loaded through shouldOverrideUrlLoading, so
     * the page gets fresh values each time. Measuring happens now, and the script calls are posted
     * so they run after onPageFinished has returned.
     */
    private void loadJavascript() {
        // 判断当前设备是否存在有虚拟键盘
        boolean hasNavBar = BarUtils.isNavBarVisible(this);
        // 实际屏幕的高度
        screenInfo.setScreenHeight(ScreenUtils.getScreenHeight());
        // 有虚拟键盘的情况下才需要考虑预留高度的问题
        if (hasNavBar) {
            screenInfo.setNavBarHeight(BarUtils.getNavBarHeight());
        }

        // Read once per finished page and captured by the posted runnable.
        final String token = SpManager.getToken();

        webView.post(new Runnable() {
            @Override
            public void run() {
                // onDestroy sets webView to null, so a runnable still queued after that does
                // nothing.
                if (webView != null) {

                    // The token goes only to logged-in users on pages whose host matches homeUrl;
                    // every page still receives screen info.
                    if (SpManager.getIsLogin() && isHomeHost(webView.getUrl())) {
                        webView.loadUrl("javascript:setToken('" + token + "')");
                    }

                    // The JSON is passed as a single-quoted string, e.g.
                    // setScreenInfo('{"screenHeight":2340,"navBarHeight":0}'), so the page has to
                    // parse it itself.
                    webView.loadUrl("javascript:setScreenInfo('" + GsonUtils.toJson(screenInfo) + "')");

                }
            }
        });
    }

    /**
     * The WebView is detached from its parent before destroy, then nulled so later posted
     * runnables see null. The final dismissLoading closes the dialog if the activity ends while a
     * load is still pending.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }

        dismissLoading();
    }

    /**
     * Back steps through WebView history first and falls through to the default handling only when
     * there is no earlier page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Page scripts call these as jsandroid.methodName(...). WebView runs them on a background
     * thread, not the main thread, which is why the back method posts its work to the view. String
     * and number arguments are converted by WebView; most methods only start native activities.
     */
    private final class Jsinterface {
        /**
         * 公共资源js调用android--公告搜索
         *
         * @param localJson channelUuid<String>栏目uuid
         *                  notice<String>搜索框默认显示内容
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_search(String localJson) {
            String channelUuid = JsonUtil.getFieldValue(localJson, "channelUuid");
            String notice = JsonUtil.getFieldValue(localJson, "notice");
            GgzySearchActivity.startGgzySearchActivity(WebGgzyActivity.this, channelUuid, notice);
        }

        /**
         * 公共资源js调用android--更多机构列表
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_companyMore(String channelUuid) {
            WebGgzyActivity.this.startActivity(new Intent(WebGgzyActivity.this, GgzyAgencyActivity.class).putExtra("channelUuid", channelUuid));
        }

        /**
         * 公共资源js调用android--机构详情
         *
         * @param localJson companyId<String>机构id
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_company(String localJson) {
            // Nothing starts if the JSON or companyId is empty; a non-numeric companyId makes
            // Integer.parseInt throw NumberFormatException before any activity starts.
            if (!TextUtils.isEmpty(localJson)) {
                String companyId = JsonUtil.getFieldValue(localJson, "companyId");
                if (!TextUtils.isEmpty(companyId)) {
                    startActivity(new Intent(WebGgzyActivity.this, CompanyActivity.class)
                            .putExtra("companyId", Integer.parseInt(companyId)));
                }
            }
        }

        /**
         * 公共资源js调用android--Poster
         *
         * @param localJson Poster名称
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_poster(String localJson) {
            // Only records an analytics event that carries the raw argument as Poster_Name; no
            // screen is opened.
            if (!TextUtils.isEmpty(localJson)) {
                Map<String, Object> postPosterName = new HashMap<>();
                postPosterName.put("Poster_Name", localJson);
                MobclickAgent.onEventObject(WebGgzyActivity.this, "Zone_Poster_Click", postPosterName);
            }
        }

        /**
         * 公共资源js调用android--更多公告列表
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_noticeMore(String channelUuid) {
            WebGgzyActivity.this.startActivity(new Intent(WebGgzyActivity.this, GgzyNoticeListActivity.class).putExtra("channelUuid", channelUuid));
        }

        /**
         * 公共资源js调用android--公告详情
         *
         * @param id 公告id
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_notice(int id) {
            // The numeric id is sent as a string extra, unlike the company and auction screens,
            // which receive ints.
            startActivity(new Intent(WebGgzyActivity.this, NoticeDetailsActivity.class).putExtra("id", String.valueOf(id)));
        }

        /**
         * 公共资源js调用android--标的详情
         *
         * @param localJson lotId<String>标的id
         *                  meetId 会议id
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_lot(String localJson) {
            // Gson maps the JSON onto StandardLotBean. lotId must be numeric text because it is
            // parsed to an int, while meetId is forwarded as the bean returns it.
            if (!TextUtils.isEmpty(localJson)) {
                StandardLotBean mData = GsonUtils.fromJson(localJson, StandardLotBean.class);
                if (mData != null) {
                    int lotId = Integer.parseInt(mData.getLotId());
                    startActivity(new Intent(WebGgzyActivity.this, UnderlyingDetailsActivity.class).putExtra("id", lotId).putExtra("meetid", mData.getMeetId()));
                }
            }
        }

        /**
         * 公共资源js调用android--更多标的列表
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_more(String channelUuid) {
            // Uses the fixed category arguments "0" and "全部" instead of a category chosen on the
            // page, unlike publicResourcesJsToAndroid_category.
            GgzyUnderlyListActivity.startGgzyUnderlyListActivity(WebGgzyActivity.this, "0", "全部", channelUuid);
        }

        /**
         * 公共资源js调用android--点击类目,分类搜索
         *
         * @param localJson standardNum<String>类目id
         *                  standardName<String>类目名称
         *                  channelUuid<String>栏目uuid
         */
        @JavascriptInterface
        public void publicResourcesJsToAndroid_category(String localJson) {
            if (!TextUtils.isEmpty(localJson)) {
                // Fields missing from the JSON stay at the bean's defaults and are forwarded as
                // they are.
                WtTypeBean localTypeBean = GsonUtils.fromJson(localJson, WtTypeBean.class);
                if (localTypeBean != null) {
                    GgzyUnderlyListActivity.startGgzyUnderlyListActivity(WebGgzyActivity.this, localTypeBean.getStandardNum(), localTypeBean.getStandardName(), localTypeBean.getChannelUuid());
                }
            }
        }

        /**
         * 回收js调用android--返回
         */
        @JavascriptInterface
        public void recyclableJsToAndroid_back() {
            // Posted because this method runs off the UI thread while WebView must be used on it.
            // It goes back in history if possible and otherwise finishes the activity.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                        return;
                    }
                    finish();
                }
            });
        }

        /**
         * 回收js调用android--拍卖
         *
         * @param meetId 会议id
         */
        @JavascriptInterface
        public void recyclableJsToAndroid_auction(String meetId) {
            // An empty meetId starts nothing; non-numeric text throws NumberFormatException before
            // the auction screen opens.
            if (!TextUtils.isEmpty(meetId)) {
                startActivity(new Intent(WebGgzyActivity.this, AuctionHallActivity.class).putExtra("id", Integer.parseInt(meetId)));
            }
        }

    }
}
