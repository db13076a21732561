/*
 * Shows one tender publicity. init() finds the views, sets up the WebView and asks
 * CjNoticeDetailsPresenter for the details. The presenter answers through GetNoticeDetailsSuccess,
 * which fills the header, shows or removes the optional period and reason rows, loads the HTML
 * body and lists the tender documents. The activity is both the view handed to its own presenter
 * and the only holder of screen state, and nothing is requested again after init. Tapping a
 * document that has a file path opens it in the office preview.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.PublicyDocumentAdapter;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.CjNoticeDetailsContract;
import cn.org.alroria.auction.Home.Presenter.CjNoticeDetailsPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招标公示详情: a tender publicity (a publicity whose type is not "1"), looked up by the "id" extra
 * as CjNoticeDetailActivity looks up its notice. It shows the title, the company, the publish time,
 * the tender period, the reason when no tender took place, the HTML body and the tender documents.
 */
public class InviteTendersPublicityDetailActivity extends BaseActivity<CjNoticeDetailsContract.View, CjNoticeDetailsContract.Presenter> implements CjNoticeDetailsContract.View {

    /**
     * Publicity id from the "id" extra. getStringExtra yields null when the extra is absent, and
     * that null is what reaches the request map.
     */
    private String id = "";
    private TextView tv_name, tv_company, tv_time, tv_period, tv_reason, tv_no;
    private WebView webView;
    private RecyclerView rv_document;

    /**
     * Entry point for other screens: the id string is the only extra this activity reads.
     */
    public static void startInviteTendersPublicityDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, InviteTendersPublicityDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        ImageView iv_back = findViewById(R.id.base_back_title_ivback);
        TextView tv_title = findViewById(R.id.base_back_title_tvtitle);
        tv_name = findViewById(R.id.tender_tvname);
        tv_company = findViewById(R.id.tender_tvcompany);
        tv_time = findViewById(R.id.tender_tvtime);
        tv_period = findViewById(R.id.tender_tvperiod);
        tv_reason = findViewById(R.id.tender_tvreason);
        webView = findViewById(R.id.tender_web);
        rv_document = findViewById(R.id.tender_rv_document);
        tv_no = findViewById(R.id.tender_tvno);
        tv_title.setText("招标公示详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Body settings: single-column layout, automatic images, no zoom, a default font size of
        // 16, and mixed http/https content allowed inside the loaded HTML.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new ArticleWebViewClient());
        rv_document.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The request is keyed "publicityId". Both flags are passed to the presenter as literal
        // true, and the answer comes back in GetNoticeDetailsSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("publicityId", id);
        getPresenter().GetNoticeDetailsData(map, true, true);
    }

    @Override
    public void GetNoticeDetailsSuccess(CjNoticeDeData data) {
        // A missing response or payload returns at once, leaving every view as the layout drew it.
        if (data == null || data.getData() == null) {
            return;
        }
        CjNoticeDeBean bean = data.getData();
        tv_name.setText(bean.getTitle() == null ? "" : bean.getTitle());
        tv_company.setText("发布企业：" + (bean.getCompanyName() == null ? "" : bean.getCompanyName()));
        tv_time.setText(bean.getPublishTime() == null ? "" : bean.getPublishTime());
        // The period row appears when either end is set, and a missing end prints empty. For
        // example, start "S" with no end gives "招标时间：S 至 ". If both ends are empty the row is
        // removed.
        if (!TextUtils.isEmpty(bean.getStartTime()) || !TextUtils.isEmpty(bean.getEndTime())) {
            tv_period.setVisibility(View.VISIBLE);
            tv_period.setText("招标时间：" + (bean.getStartTime() == null ? "" : bean.getStartTime()) + " 至 " + (bean.getEndTime() == null ? "" : bean.getEndTime()));
        } else {
            tv_period.setVisibility(View.GONE);
        }
        // The reason row shows only when the server gives a reason; otherwise it is set GONE, so
        // it takes no space.
        if (!TextUtils.isEmpty(bean.getNoTenderReason())) {
            tv_reason.setVisibility(View.VISIBLE);
            tv_reason.setText("未招标原因：" + bean.getNoTenderReason());
        } else {
            tv_reason.setVisibility(View.GONE);
        }
        // An empty body skips loading, so the WebView keeps what it had, which is blank on the
        // first load.
        if (!TextUtils.isEmpty(bean.getNoticeContent())) {
            webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);
        }
        // Declared final so the click listener below reads the same list the adapter shows; the
        // positions it receives index straight into it.
        final List<UnderlyDeBean.NoticeEnclosure> documents = bean.getTenderDocument();
        if (documents != null && documents.size() > 0) {
            tv_no.setVisibility(View.GONE);
            PublicyDocumentAdapter adapter = new PublicyDocumentAdapter(documents, this);
            rv_document.setAdapter(adapter);
            // The listener is set in the same call as setAdapter, so it is in place before the
            // list draws its rows.
            adapter.setOnItemClickListener(new PublicyDocumentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only documents with a file path open the office preview.
                    if (!TextUtils.isEmpty(documents.get(position).getFilePath())) {
                        AssetsWebViewActivity.startPreviewOffice(InviteTendersPublicityDetailActivity.this, documents.get(position).getFilePath());
                    }
                }
            });
        } else {
            // With no documents (a null or empty list) no adapter is attached, and the placeholder
            // text is shown instead of the list.
            tv_no.setVisibility(View.VISIBLE);
        }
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
        return R.layout.activity_invite_tenders_publicity_layout;
    }

    /**
     * Returns bindToLifecycle() from the base activity for the presenter to apply to its
     * observables.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
