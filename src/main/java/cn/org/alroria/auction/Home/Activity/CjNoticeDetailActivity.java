/*
 * Shows one publicity notice and its lots, fetched by id from the presenter. A caller starts it
 * with startCjNoticeDetailActivity. init reads the "id" extra, sets up the header and the web
 * view, then calls setNoticeData, which sends the id to the presenter as "publicityId". The
 * presenter answers through GetNoticeDetailsSuccess, which fills the title, company, publish time
 * and HTML body and builds the lot list. Tapping a lot opens one of two detail screens, chosen by
 * the module value saved from the same response. The lifecycle overrides only wrap each super call
 * in page-trace calls.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.CjUnderlyLotAdapter;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.CjNoticeUnderlyBean;
import cn.org.alroria.auction.Home.Contract.CjNoticeDetailsContract;
import cn.org.alroria.auction.Home.Presenter.CjNoticeDetailsPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CjNoticeDetailActivity extends BaseActivity<CjNoticeDetailsContract.View, CjNoticeDetailsContract.Presenter> implements CjNoticeDetailsContract.View {


    /**
     * These fields are filled by CjNoticeDetailActivity_ViewBinding from the layout's view ids, so
     * they are null until binding has run and after unbind.
     */
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.sfnoticedetop_tvname)
    TextView tv_name;
    @BindView(R.id.sfnoticedetop_tvdw)
    TextView tv_dw;//发布单位
    @BindView(R.id.sfnoticedetop_tvfbtime)
    TextView tv_fbtime;//发布时间
    @BindView(R.id.sfnoticedetop_web)
    AdvancedWebView webView;
    @BindView(R.id.rv_lot)
    RecyclerView rv_lot;
    @BindView(R.id.noticebase_tvno)
    TextView tv_no;
    @BindView(R.id.sfnoticedetop_tvdwtitle)
    TextView tv_publish_campany;
    /**
     * Holds the notice id read from the "id" extra in init; it is the only request parameter sent
     * by setNoticeData.
     */
    private String id = "";
    private String content = "";


    private CjUnderlyLotAdapter lotAdapter;
    /**
     * Replaced with the response's lot list on each success; the click listener indexes into it by
     * adapter position, so it must stay the same list the adapter was built from.
     */
    private List<CjNoticeUnderlyBean> mlist = new ArrayList<>();

    /**
     * Builds a one-entry request map keyed "publicityId"; the result arrives asynchronously
     * through GetNoticeDetailsSuccess, not as a return value.
     */
    private void setNoticeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("publicityId", id);
        getPresenter().GetNoticeDetailsData(map, true, true);
    }

    /**
     * Set from each response's module and read only when a lot is tapped, so a tap uses the module
     * of the latest response.
     */
    String module = "";

    /**
     * Static entry point; it stores the id under "id", the same key init reads back.
     */
    public static void startCjNoticeDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, CjNoticeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void GetNoticeDetailsSuccess(CjNoticeDeData data) {
        // A null wrapper or a null payload leaves every view as the layout set it, including
        // tv_no's visibility.
        if (data != null) {
            if (data.getData() != null) {
                CjNoticeDeBean bean = data.getData();
                module = bean.getModule();
                if (bean.getTitle() != null)
                    tv_name.setText(bean.getTitle() + "");
                // Concatenating with "" turns any value into text; with no null check here, a null
                // company name shows as the text null.
                tv_dw.setText(bean.getCompanyName() + "");
                if (bean.getPublishTime() != null)
                    tv_fbtime.setText(bean.getPublishTime() + "");
                // The body is loaded only when it is non-empty, wrapped by HtmlUtil.getHtmlData
                // and given a null base URL.
                if (bean.getNoticeContent() != null && !bean.getNoticeContent().equals("")) {
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);

                }
                mlist = bean.getPublicityLotDTOS();
                // The layout manager is set on every success, before the adapter and even when the
                // list is empty.
                rv_lot.setLayoutManager(new WrapContentLinearLayoutManager(CjNoticeDetailActivity.this));
                // A null or empty list shows the tv_no placeholder; otherwise the placeholder is
                // hidden and a new adapter is built over mlist.
                if (mlist != null && mlist.size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    lotAdapter = new CjUnderlyLotAdapter(mlist, CjNoticeDetailActivity.this);
                    rv_lot.setAdapter(lotAdapter);
                    lotAdapter.setOnItemClickListener(new CjUnderlyLotAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // "1".equals(module) is false for a null module, so null goes to the
                            // else branch. Module "1" opens UnderlyingDetailsActivity with the
                            // lot's meet id as a string and its id as an Integer; any other value
                            // opens AssetsZzUnderlyDeActivity with only the id.
                            if ("1".equals(module)) {
                                startActivity(new Intent(CjNoticeDetailActivity.this, UnderlyingDetailsActivity.class)
                                        .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                                        .putExtra("id", Integer.valueOf(mlist.get(position).getId()))
                                );
                            } else {
                                startActivity(new Intent(CjNoticeDetailActivity.this, AssetsZzUnderlyDeActivity.class)
                                        .putExtra("id", Integer.valueOf(mlist.get(position).getId()))
                                );
                            }
                        }
                    });
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the base class's lifecycle transformer to callers through the contract, so they
        // can compose it into their observables.
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // init uses the bound views, so it has to run after the binding has filled them.
        id = getIntent().getStringExtra("id");
        tv_title.setText("信息公示详情");
        tv_publish_campany.setText("发布企业：");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The settings give a single-column layout, a wide viewport loaded in overview mode, no
        // cache, no zoom and a 16 default font size.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        // setMixedContentMode exists only from API level 21 (LOLLIPOP), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());
        // The request is sent last, so the web view is already configured by the time the response
        // loads the body into it.
        setNoticeData();
    }

    @Override
    public CjNoticeDetailsContract.Presenter createPresenter() {
        return new CjNoticeDetailsPresenter(this);
    }

    @Override
    public CjNoticeDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cj_notice_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each trace begin call comes before super and each end call after it, so the traced span
        // covers the base class's own work for that callback.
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
