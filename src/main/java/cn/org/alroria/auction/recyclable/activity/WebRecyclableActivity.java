/*
 * Shows a web page in a full-screen WebView and links it to native screens. init reads a start URL
 * and a source tag from the launching Intent, sets up the WebView and loads the page. After each
 * load finishes, it pushes a login token (only to the start origin), screen metrics and the source
 * into the page through JavaScript calls, then hides the loading dialog. Page script calls back
 * through the jsandroid bridge to go back or open native activities. A file-input request stores
 * its callback in mFilePathCallbacks until a PDF picker result, a gallery or camera result, or a
 * cancel delivers a value and clears it. A global layout listener moves the WebView's bottom
 * margin when the soft keyboard appears.
 */
package cn.org.alroria.auction.recyclable.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.My.Bean.StandardLotBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;
import cn.org.alroria.auction.widget.MyDialog;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.efs.sdk.launch.LaunchManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebRecyclableActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;
    private MyDialog dialog;
    /**
     * The file-chooser callback the page is waiting on. It must receive a value, with null meaning
     * cancel, before it is replaced, so every picker path ends by delivering a value and clearing
     * this field.
     */
    private ValueCallback<Uri[]> mFilePathCallbacks;
    /**
     * Request code that onActivityResult matches to recognise the PDF picker's result.
     */
    private static final int PICK_PDF_REQUEST = 100;

    /**
     * Sent to the page with setSource after every load. If the Intent has no "source" extra this
     * becomes null, and string concatenation then injects the literal text null.
     */
    private String source = "";

    /**
     * Keeps the first URL so that isStartOrigin can limit token injection to pages with the same
     * scheme, host and port.
     */
    private String startUrl;


    /**
     * Helper for starting this screen; init reads back the two extra keys set here.
     */
    public static void startWebRecyclableActivity(Context context, String url, String source) {
        Intent intent = new Intent(context, WebRecyclableActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_recyclable;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter or view layer, so both factories give the base class null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }


    @Override
    public void init() {
        // The dialog is shown before the first load. dismissLoading closes it when a page finishes
        // or when any error callback fires.
        dialog = new MyDialog(this);
        dialog.show();
        String url = getIntent().getStringExtra("url");
        startUrl = url;
        source = getIntent().getStringExtra("source");
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this, true);
        // Posted to the view's queue so the status-bar padding is applied after the WebView is
        // attached, not during init.
        webView.post(new Runnable() {
            @Override
            public void run() {
                initStatusBar();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Makes the Jsinterface methods reachable from page script as window.jsandroid; this needs
        // JavaScript enabled, as on the line above.
        webView.addJavascriptInterface(new Jsinterface(), "jsandroid");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From LOLLIPOP on, http resources inside an https page are blocked rather than
            // loaded.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished load, including pages reached through
                // shouldOverrideUrlLoading, so each page receives the token, screen info and
                // source again.
                loadJavascript();
                dismissLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                dismissLoading();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                dismissLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handling cancels the load after a certificate error; this override
                // only adds closing the loading dialog.
                super.onReceivedSslError(view, handler, error);
                dismissLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https URLs reload inside this WebView. Any other scheme is passed to
                // the system as an ACTION_VIEW Intent, and an exception, such as no app to handle
                // it, is caught with nothing done. Every path returns true, so the WebView never
                // loads the URL itself.
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (view != null) {
                            view.loadUrl(url);
                        }
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This is the request-based overload. Both onReceivedError overloads close the
                // dialog, so it is hidden whichever one the platform calls.
                super.onReceivedError(view, request, error);
                dismissLoading();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String newTitle) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only one chooser can be pending. A leftover callback gets null before it is
                // replaced, which releases the page's earlier input.
                if (mFilePathCallbacks != null) {
                    mFilePathCallbacks.onReceiveValue(null);
                }
                mFilePathCallbacks = filePathCallback;
                if (fileChooserParams != null) {
                    // The accept types are joined into one string, so "application/pdf" anywhere
                    // in the list opens the PDF picker, and any other non-empty list opens the
                    // camera/gallery sheet. With null params or no accept types nothing opens, and
                    // the callback stays stored until the next chooser or onDestroy gives it null.
                    if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        String acceptTypes = Arrays.toString(fileChooserParams.getAcceptTypes());
                        if (acceptTypes.contains("application/pdf")) {
                            openPdf();
                        } else {
                            showCameraGalleryDialog();
                        }
                    }
                }
                // Returning true tells the WebView that this activity now owns filePathCallback
                // and will complete it.
                return true;
            }
        });
        // Runs after the layout is inflated, because it casts the WebView's existing layout
        // params.
        keyboardWebViewParam();
        webView.loadUrl(url);
    }

    private void initStatusBar() {
        try {
            // 顶部留出状态栏高度
            int statusBarHeight = BarUtils.getStatusBarHeight();
            webView.setPadding(0, statusBarHeight, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last keyboard state the listener saw. The margin changes only when this flips, so
     * requestLayout is not called on every layout pass, and each of those passes fires the
     * listener again.
     */
    private boolean isKeyboardVisible;
    private View decorView;
    /**
     * Stored with decorView so that onDestroy can remove this exact listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private void keyboardWebViewParam() {
        // Assumes the WebView's parent is a LinearLayout. The listener changes this same params
        // object each time the keyboard state changes.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        globalLayoutListener = () -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            int screenHeight = getWindow().getDecorView().getHeight();
            // 键盘高度
            int keyboardHeight = screenHeight - r.bottom - r.top;
            // Example: decor height 2000 with visible frame top 80 and bottom 1200 gives
            // 2000-1200-80 = 720, which is above the threshold of 300, so the bottom margin
            // becomes 720. With no keyboard, bottom 2000 gives -80, so the keyboard counts as
            // hidden and the margin is 0.
            boolean visible = keyboardHeight > (double) screenHeight * 0.15;
            if (visible != isKeyboardVisible) {
                // 两次不相等
                isKeyboardVisible = visible;
                layoutParams.bottomMargin = visible ? keyboardHeight : 0;
                webView.requestLayout();
            }

        };
        decorView = getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        // Adding a listener to a dead ViewTreeObserver throws, so the listener is only registered
        // while the observer is alive.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Reused for every load and serialised with Gson. navBarHeight is only set while a nav bar is
     * visible, so otherwise it keeps 0 or its last value.
     */
    private ScreenInfo screenInfo = new ScreenInfo();

    private void loadJavascript() {
        boolean hasNavBar = BarUtils.isNavBarVisible(this);
        screenInfo.setScreenHeight(ScreenUtils.getAppScreenHeight());
        if (hasNavBar) {
            screenInfo.setNavBarHeight(BarUtils.getNavBarHeight());
        }
        // The token is read on the calling thread but used later inside the posted runnable.
        final String token = SpManager.getToken();
        webView.post(new Runnable() {
            @Override
            public void run() {
                // onDestroy sets webView to null, so this posted task checks it before use.
                if (webView != null) {
                    // The token goes only to pages on startUrl's origin and only while logged in;
                    // screen info and source go to every page. Each value is placed inside a
                    // single-quoted JavaScript string, and the calls need the page to define
                    // setToken, setScreenInfo and setSource.
                    if (SpManager.getIsLogin() && isStartOrigin(webView.getUrl())) {
                        webView.loadUrl("javascript:setToken('" + token + "')");
                    }
                    webView.loadUrl("javascript:setScreenInfo('" + GsonUtils.toJson(screenInfo) + "')");
                    webView.loadUrl("javascript:setSource('" + source + "')");
                }
            }
        });
    }

    /**
     * Same-origin check: scheme and host compare ignoring case, and the port must match exactly. A
     * URL with no explicit port gives -1, so the same host with its default port written out does
     * not match.
     */
    private boolean isStartOrigin(String pageUrl) {
        // A null or empty start URL or page URL never matches, so no token is sent.
        if (TextUtils.isEmpty(startUrl) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri start = Uri.parse(startUrl);
        Uri page = Uri.parse(pageUrl);
        String startHost = start.getHost();
        String startScheme = start.getScheme();
        // page.getHost() or getScheme() can be null, and equalsIgnoreCase(null) returns false, so
        // such pages do not match.
        return startHost != null && startHost.equalsIgnoreCase(page.getHost())
                && startScheme != null && startScheme.equalsIgnoreCase(page.getScheme())
                && start.getPort() == page.getPort();
    }

    /**
     * Object that Gson serialises for setScreenInfo; its field names become the JSON keys.
     */
    class ScreenInfo {
        private int navBarHeight;
        private int screenHeight;

        public int getNavBarHeight() {
            return navBarHeight;
        }

        public int getScreenHeight() {
            return screenHeight;
        }

        public void setNavBarHeight(int navBarHeight) {
            this.navBarHeight = navBarHeight;
        }

        public void setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
        }
    }

    private final class Jsinterface {

        @JavascriptInterface
        public void recyclableJsToAndroid_back() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void recyclableJsToAndroid_investment() {
            Intent intent = new Intent(WebRecyclableActivity.this, RecyclableInvestmentActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void recyclableJsToAndroid_search() {
            Intent intent = new Intent(WebRecyclableActivity.this, RecyclableSearchActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void recyclableJsToAndroid_auction(String keyWord) {
            if (!TextUtils.isEmpty(keyWord)) {
                Intent intent = new Intent(WebRecyclableActivity.this, AuctionHallActivity.class);
                intent.putExtra("id", Integer.parseInt(keyWord));
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void recyclableJsToAndroid_lot(String jsonStr) {
            if (!TextUtils.isEmpty(jsonStr)) {
                StandardLotBean lotBean = GsonUtils.fromJson(jsonStr, StandardLotBean.class);
                if (lotBean != null) {
                    int lotId = Integer.parseInt(lotBean.getLotId());
                    String module = lotBean.getModule();
                    if ("1".equals(module)) {
                        Intent intent = new Intent(WebRecyclableActivity.this, UnderlyingDetailsActivity.class);
                        intent.putExtra("id", lotId);
                        intent.putExtra("meetid", lotBean.getMeetId());
                        startActivity(intent);
                    } else if ("2".equals(module)) {
                        Intent intent = new Intent(WebRecyclableActivity.this, JudicialUnderlyDeActivity.class);
                        intent.putExtra("id", lotId);
                        startActivity(intent);
                    } else if ("3".equals(module)) {
                        Intent intent = new Intent(WebRecyclableActivity.this, AssetsZzUnderlyDeActivity.class);
                        intent.putExtra("id", lotId);
                        startActivity(intent);
                    }
                }
            }
        }

    }

    private void openGallery() {
        // The gallery allows up to 5 images. A result goes through setImgData, and a cancel
        // releases the pending callback with null.
        PictureUtils.createImageMax(this, 5, null, new PictureUtils.OnPictureSelectorResultCancelListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                setImgData(result);
            }

            @Override
            public void onCancel() {
                reSetFilePathCallbacks();
            }
        });
    }

    private void openCamera() {
        PictureUtils.openCamera(this, new PictureUtils.OnPictureSelectorResultCancelListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                setImgData(result);
            }

            @Override
            public void onCancel() {
                reSetFilePathCallbacks();
            }
        });
    }

    private void openPdf() {
        // Opens the system content picker for one PDF. Its result arrives in onActivityResult
        // under PICK_PDF_REQUEST.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false); // 不允许多选
        startActivityForResult(Intent.createChooser(intent, "选择PDF文件"), PICK_PDF_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every outcome of the PDF request completes the callback: with the chosen Uri, or with
        // null when the user cancels or there is no data or Uri. The field is then cleared so the
        // next chooser starts fresh.
        if (requestCode == PICK_PDF_REQUEST) {
            if (data != null && resultCode == RESULT_OK) {
                Uri selectedPdfUri = data.getData();
                if (selectedPdfUri != null) {
                    if (mFilePathCallbacks != null) {
                        mFilePathCallbacks.onReceiveValue(new Uri[]{selectedPdfUri});
                    }
                } else {
                    if (mFilePathCallbacks != null) {
                        mFilePathCallbacks.onReceiveValue(null);
                    }
                }
            } else {
                if (mFilePathCallbacks != null) {
                    mFilePathCallbacks.onReceiveValue(null);
                }
            }
            mFilePathCallbacks = null;
        }
    }

    private void showCameraGalleryDialog() {
        // This local dialog hides the loading-dialog field of the same name inside this method.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("从相册上传", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                // The gallery opens right away when the check returns true. Otherwise, opening is
                // left to the callback passed to the check.
                if (CheckPermissionUtils.checkExternalStoragePermission(WebRecyclableActivity.this, () -> {
                    openGallery();
                })) {
                    openGallery();
                }
            }
        }).addSheetItem("拍照", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int position) {
                if (CheckPermissionUtils.checkOpenCameraPermission(WebRecyclableActivity.this, () -> {
                    openCamera();
                })) {
                    openCamera();
                }
            }
        }).show();
        // A back press or outside tap, and the cancel button, both release the pending callback
        // with null, so the page's input does not keep waiting.
        dialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                reSetFilePathCallbacks();
            }
        });
        dialog.setOnCancelButtonClickListener(new ActionSheetDialog.OnCancelButtonClickListener() {
            @Override
            public void clickCancel() {
                reSetFilePathCallbacks();
            }
        });
    }

    /**
     * Turns the selected media into file Uris in a new array of the same length. Example: with 3
     * items where the second has an empty path, the array holds Uris at indexes 0 and 2 and null
     * at index 1. A null or empty list delivers null.
     */
    private void setImgData(List<LocalMedia> result) {
        if (result != null) {
            if (result.size() > 0) {
                Uri[] uris = new Uri[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    String filePath = PictureUtils.getFilePath(result.get(i));
                    if (!TextUtils.isEmpty(filePath)) {
                        Uri uri = Uri.fromFile(new File(filePath));
                        uris[i] = uri;
                    }
                }
                if (mFilePathCallbacks != null) {
                    if (uris.length > 0) {
                        mFilePathCallbacks.onReceiveValue(uris);
                    } else {
                        mFilePathCallbacks.onReceiveValue(null);
                    }
                }
            } else {
                if (mFilePathCallbacks != null) {
                    mFilePathCallbacks.onReceiveValue(null);
                }
            }
        } else {
            if (mFilePathCallbacks != null) {
                mFilePathCallbacks.onReceiveValue(null);
            }
        }
        // Cleared on every path, so the callback is not used again after it has received a value.
        mFilePathCallbacks = null;
    }

    /**
     * Does nothing after the first call, so a dialog cancel followed by onDestroy delivers only
     * one null.
     */
    private void reSetFilePathCallbacks() {
        if (mFilePathCallbacks != null) {
            mFilePathCallbacks.onReceiveValue(null);
            mFilePathCallbacks = null;
        }
    }

    private void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            // The WebView is removed from its parent before destroy. Setting the field to null
            // afterwards lets posted tasks see that the view is gone.
            webView.destroy();
            webView = null;
        }
        dismissLoading();
        if (decorView != null) {
            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                // Removes the listener registered in keyboardWebViewParam, so it no longer runs
                // against the destroyed WebView's layout params.
                viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }
        // Any chooser still open at teardown receives null.
        reSetFilePathCallbacks();
    }

    // 重写onKeyDown方法，监听返回键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // 如果返回键被按下且webView可以返回，则执行返回操作
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each PageManger begin/end pair surrounds a lifecycle super call, and LaunchManager
        // records which lifecycle step was reached.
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
