/*
 * Shows a notice detail screen with no lot list. The notice arrives whole in the intent rather
 * than being fetched. startCjNoticeWithoutLotDetailActivity puts the bean under "cjdetail", and
 * init reads it back, sets the header, hides iv_fx, sets up the web view the same way as
 * CjNoticeDetailActivity and passes the bean to setData. No presenter or view is created, because
 * the screen sends no request.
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

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import im.delight.android.webview.AdvancedWebView;

public class CjNoticeWithoutLotDetailActivity extends BaseActivity {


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
    @BindView(R.id.base_back_title_ivfx)
    ImageView iv_fx;

    @BindView(R.id.sfnoticedetop_tvdwtitle)
    TextView tv_publish_campany;
    private String id = "";
    private String content = "";

    /**
     * The bean read from the intent in init; it is null if the "cjdetail" extra is absent, and
     * setData then leaves the views unchanged.
     */
    private CjNoticeDeBean cjNoticeDeBean;



    String module = "";


    /**
     * The bean goes into the intent as a Serializable extra, and init reads it back with
     * getSerializableExtra under the same "cjdetail" key.
     */
    public static void startCjNoticeWithoutLotDetailActivity(Context context, CjNoticeDeBean bean) {
        Intent intent = new Intent(context, CjNoticeWithoutLotDetailActivity.class);
        intent.putExtra("cjdetail", bean);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // The cast matches the type put in by the static starter; an extra of any other type would
        // fail here with ClassCastException.
        cjNoticeDeBean = (CjNoticeDeBean) getIntent().getSerializableExtra("cjdetail");
        tv_title.setText("信息公示详情");
        // iv_fx is bound only for this screen and is hidden here, so only the back arrow and title
        // show in the header.
        iv_fx.setVisibility(View.GONE);
        tv_publish_campany.setText("发布企业：");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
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

        // The views are filled last, after the web view settings are in place, so the body loads
        // with them.
        setData(cjNoticeDeBean);
    }

    /**
     * Public, so it can be called again with another bean; each call overwrites the title,
     * company, time and body it finds. A null bean changes nothing.
     */
    public void setData(CjNoticeDeBean bean) {
        if (bean != null) {
                module = bean.getModule();
                if (bean.getTitle() != null)
                    tv_name.setText(bean.getTitle() + "");
                // Concatenating with "" turns any value into text; with no null check here, a null
                // company name shows as the text null.
                tv_dw.setText(bean.getCompanyName() + "");
                if (bean.getPublishTime() != null)
                    tv_fbtime.setText(bean.getPublishTime() + "");
                // The body is loaded only when non-empty, so an empty notice leaves the web view
                // blank.
                if (bean.getNoticeContent() != null && !bean.getNoticeContent().equals("")) {
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);

                }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because the screen sends no request; all its data comes from the intent.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cj_notice_detail_layout;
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
