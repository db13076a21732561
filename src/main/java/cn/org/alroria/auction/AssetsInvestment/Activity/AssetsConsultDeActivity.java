/*
 * Shows one news or consultation article. init reads the id and type extras, sets the title from
 * type, configures the WebView, then asks the presenter for the article and for news data. The
 * presenter's answer reaches GetAssetsConsultDeSuccess, which fills the title, publisher and date
 * views and loads the article HTML into the WebView. Pull-to-refresh repeats the article request
 * without a progress indicator. MyWebViewClient keeps link taps inside the app: known page paths
 * open native screens, everything else opens in WebUnderlyActivity, and after each load images are
 * shrunk to fit the view width.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsConsultDeBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsConsultDeContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsConsultDePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.CompanyActivity;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Activity.WebUnderlyActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Vehicles.activity.VerhickesActivity;
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class AssetsConsultDeActivity extends BaseActivity<AssetsConsultDeContract.View, AssetsConsultDeContract.Presenter> implements AssetsConsultDeContract.View, OnRefreshListener {
    public class MyWebViewClient extends WebViewClient {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Branches are tested in order by substring match, so the first path fragment found in
            // the URL decides the screen. Each id is what HtmlUtil.hemlMsg returns for the named
            // query key, and a null or empty id opens nothing.
            if (url.contains("pages/meeting/conference.html?id")) {
                String id = HtmlUtil.hemlMsg(url, "id");
                if (id != null && !"".equals(id)) {
                    // Integer.valueOf throws NumberFormatException for a non-numeric id, so this
                    // screen needs an integer id, while the notice screen below takes the string
                    // as it is.
                    startActivity(new Intent(AssetsConsultDeActivity.this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(id)));
                }
            } else if (url.contains("pages/notice/item.html?id")) {
                String id = HtmlUtil.hemlMsg(url, "id");
                if (id != null && !"".equals(id)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, NoticeDetailsActivity.class).putExtra("id", id));
                }
            } else if (url.contains("pages/notice/publicity_detail.html?id")) {
                String id = HtmlUtil.hemlMsg(url, "id");
                if (!TextUtils.isEmpty(id)) {
                    // Publicity details reopen this same activity as a new instance with type
                    // home, so that instance shows the news title.
                    startActivity(new Intent(AssetsConsultDeActivity.this, AssetsConsultDeActivity.class).putExtra("type","home").putExtra("id", id));
                }
            } else if (url.contains("pages/investment/detail.html?id=") || url.contains("pages/investdetail.html?id")) {
                String id = HtmlUtil.hemlMsg(url, "id");
                if (!TextUtils.isEmpty(id)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, AssetsInvestmentDetailsActivity.class).putExtra("id", id));
                }
            } else if (url.contains("pages/lots/profession.html?lotId") || url.contains("pages/bankruptcyassets/bankuplotdetail.html?meetId") || url.contains("pages/financeassets/financelotdetail.html?meetId")) {
                // Both keys are read from whichever of the three URLs matched. The screen opens
                // only when lotId yields a non-empty value, and meetId is forwarded unchecked.
                String id = HtmlUtil.hemlMsg(url, "lotId");
                String meetId = HtmlUtil.hemlMsg(url, "meetId");
                if (!TextUtils.isEmpty(id)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, UnderlyingDetailsActivity.class).putExtra("id", Integer.parseInt(id)).putExtra("meetid", meetId));
                }
            } else if (url.contains("pages/enterprises/companydetail.html?companyId")) {
                String id = HtmlUtil.hemlMsg(url, "companyId");
                if (!TextUtils.isEmpty(id)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, CompanyActivity.class).putExtra("companyId", Integer.valueOf(id)));
                }
            } else if (url.contains("pages/own/lotdetail.html?lotId")) {
                String id = HtmlUtil.hemlMsg(url, "lotId");
                if (!TextUtils.isEmpty(id)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.parseInt(id)));
                }
            } else if (url.contains("pages/lotdetail.html?lotId")) {
                String id = HtmlUtil.hemlMsg(url, "lotId");
                if (!TextUtils.isEmpty(id)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, JudicialUnderlyDeActivity.class).putExtra("id", Integer.parseInt(id)));
                }
            } else if (url.contains("pages/financeassets/financeindex.html")) {
                startActivity(new Intent(AssetsConsultDeActivity.this, MainActivity.class));
                // The event is queued on this thread's looper 500 ms after MainActivity is
                // started, rather than posted at once. It carries 2 here and 3 in the bankruptcy
                // branch below.
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    EventBus.getDefault().post(new EventMainFlag(2));
                }, 500);
            } else if (url.contains("pages/bankruptcyassets/bankrupindex.html")) {
                startActivity(new Intent(AssetsConsultDeActivity.this, MainActivity.class));
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    EventBus.getDefault().post(new EventMainFlag(3));
                }, 500);
            } else if (url.contains("pages/carChannel/carChannelIndex.html")) {
                VerhickesActivity.startMotorVerhickesActivity(AssetsConsultDeActivity.this);
            } else if (url.contains("pages/pfdetail.html?id")) {
                String id = HtmlUtil.hemlMsg(url, "id");
                if (!TextUtils.isEmpty(id)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, SfPfUnderlyDeActivity.class).putExtra("id", id));
                }
            } else {
                // Any URL matching none of the patterns opens in WebUnderlyActivity with the full
                // URL.
                startActivity(new Intent(AssetsConsultDeActivity.this, WebUnderlyActivity.class).putExtra("url", url));
            }
            // Returning true for every URL stops this WebView from navigating itself. The article
            // stays on screen whichever branch ran, including when an id was empty and nothing was
            // started.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished load, so images are resized again if the content is
            // reloaded.
            imgReset(view);
        }

        private void imgReset(WebView view) {
            // The inline script sets every img to max-width 100% and height auto, so wide images
            // scale down to the WebView width and keep their aspect ratio. For example, a
            // 1200px-wide image in a 360px-wide view renders 360px wide with its height scaled by
            // the same factor.
            view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];   " +
                    "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }
    }

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.assets_consultde_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.assets_consultde_tvname)
    TextView tv_name;
    @BindView(R.id.assets_consultde_tvpublish_name)
    TextView tv_publish_name;
    @BindView(R.id.assets_consultde_tvpublish_time)
    TextView tv_publish_time;
    @BindView(R.id.assets_consultde_webmsg)
    AdvancedWebView webView;


    /**
     * Both start empty and are replaced in init by the intent extras, which are null when the
     * caller left them out. id keys every presenter request.
     */
    private String id = "";
    private String type = "";

    @Override
    public AssetsConsultDeContract.Presenter createPresenter() {
        return new AssetsConsultDePresenter(this);
    }

    @Override
    public AssetsConsultDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.assets_consultde_layout;
    }

    /**
     * LaunchManager records page creation first. The PageManger begin/end pair then brackets
     * super.onCreate, so that span covers the base class's creation work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }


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


    /**
     * Unlike the other hooks, the LaunchManager trace here comes after the super call and passes
     * false as its last argument.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    /**
     * Only the LaunchManager trace is recorded here, before the super call.
     */
    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * Builds the article request from the current id plus a time entry from DateUtil.millis(). The
     * time is taken fresh on each call, so every refresh sends a new value. showProgress is true
     * for the first load and false on pull-to-refresh.
     */
    private void setData(Boolean showProgress) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        long publishTime = DateUtil.millis();
        map.put("time", publishTime);
        getPresenter().GetAssetsConsultDeData(map, showProgress, true);
    }

    /**
     * Requests news data for the same id without a progress indicator. Only the first load calls
     * this; refreshes do not.
     */
    private void setNews() {

        Map<String, Object> map = new ArrayMap<>();
        map.put("id", this.id);
        getPresenter().GetOperationNewsData(map, false, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * This must run before any request. It sets id, which setData and setNews read, and it
     * installs the WebView settings and client before the first content can arrive.
     */
    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        ////新闻id
        id = getIntent().getStringExtra("id");
        // Load-more is switched off, leaving only pull-to-refresh, whose listener is this
        // activity.
        refreshLayout.setEnableLoadMore(false);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshListener(this);
        // An unknown or missing type leaves the title as the layout set it.
        if ("home".equals(type)) {
            tv_title.setText("新闻资讯");
        } else if ("jr".equals(type)) {
            tv_title.setText("金融资讯详情");
        } else if ("pc".equals(type)) {
            tv_title.setText("破产资讯详情");
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //缩放模式
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自动加载图片
        webView.getSettings().setLoadsImagesAutomatically(true);
        //禁用JavaScript
        webView.getSettings().setJavaScriptEnabled(false);
        //自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //不启用应用程序缓存
        webView.getSettings().setAppCacheEnabled(false);
        //默认字体大小
        webView.getSettings().setDefaultFontSize(16);
        //设置缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //获取得到焦点
        webView.requestFocus();
        //适配 android5.0 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check. It lets the
            // page load both HTTP and HTTPS resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Installing the client makes link taps go through shouldOverrideUrlLoading and image
        // resizing run after each load.
        webView.setWebViewClient(new MyWebViewClient());
        setData(true);
        setNews();
    }


    /**
     * finishRefresh is called right after the request is sent, so the refresh indicator closes
     * without waiting for the response.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setData(false);
        AssetsConsultDeActivity.this.refreshLayout.finishRefresh();
    }


    @Override
    public void GetAssetsConsultDeSuccess(AssetsConsultDeBean bean) {
        // A null bean leaves every view unchanged.
        if (bean != null) {
            // Concatenating with an empty string turns a null title into the text null instead of
            // passing null to setText.
            tv_name.setText(bean.getTitle() + "");
            tv_publish_name.setText("发布方：" + bean.getPublisher());
            if (!TextUtils.isEmpty(bean.getPublishTime())) {
                // publishTime must be a decimal long string, or Long.parseLong throws. An empty or
                // null time leaves the date view as it was.
                tv_publish_time.setText("发布日期：" + DateUtil.getMinute(Long.parseLong(bean.getPublishTime())));
            }
            // A null content passes the first check but fails the second, so both null and empty
            // content fall to the placeholder branch.
            if (!"".equals(bean.getContent()) && bean.getContent() != null) {
                // With a null base URL the page loads as about:blank. The content, wrapped by
                // HtmlUtil.getHtmlData, is decoded as UTF-8.
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getContent()), "text/html", "utf-8", null);
            } else {
                // The placeholder is a centred 30pt message shown when there is no content.
                webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">" + "暂无详情" + "</span></p>", "text/html", "utf-8", null);
            }
        }
    }


    @Override
    public void GetOperationNewsData(ResponseBody bean) {

    }
}
