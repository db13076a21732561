/*
 * Shows one text section of a PfUnderlyDeBean in a WebView, chosen by the "pftype" fragment
 * argument, together with up to two attachment lists. init reads the arguments, sets up the
 * WebView and both RecyclerViews, and attaches click listeners that open an attachment's URL
 * through AssetsWebViewActivity.startPreviewOffice. It then calls setContent, which picks the HTML
 * to load and which list stays visible. init uses the bound view fields, so the view bindings must
 * already be in place when it runs.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Fragment;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyLotFjAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyNoticeFjAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

public class BasePfUnderlyFragment extends BaseFragment {
    @BindView(R.id.fg_pf_webview)
    WebView webView;
    @BindView(R.id.fg_pf_lotrcv)
    RecyclerView log_rcv;
    @BindView(R.id.fg_pf_noticercv)
    RecyclerView notice_rcv;

    private PfUnderlyDeBean bean;
    /**
     * Matched by exact string equality in setContent; any other value, including null when the
     * argument is absent, leaves the WebView empty.
     */
    private String type = "";//"标的介绍", "拍卖公告", "竞买须知", "重要提示"
    //标的介绍附件
    private PfUnderlyLotFjAdapter lotFjAdapter;
    //拍卖公告附件
    private PfUnderlyNoticeFjAdapter noticeFjAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.basepfunderly_fg_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is created, so all content comes from the fragment arguments.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // These keys must match the ones the caller put into the arguments Bundle.
        type = getArguments().getString("pftype");
        bean = (PfUnderlyDeBean) getArguments().getSerializable("pfbean");

        webView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        webView.getSettings().setUseWideViewPort(true);  //自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        // Both cache switches are off, so nothing loaded through this WebView is served from a
        // cache.
        webView.getSettings().setAppCacheEnabled(false); // 不启用缓存
        webView.getSettings().setDefaultFontSize(16);//设置字体大小
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webView.requestFocus();//获取焦点
        // 允许https 和http http图片
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, hence the version check before calling
            // it.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());

        // Both lists get a layout manager even when the bean has no attachments; such a list then
        // simply has no adapter.
        log_rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        notice_rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));

        //标的附件
        if (bean != null && bean.getLotAnnexe() != null) {
            lotFjAdapter = new PfUnderlyLotFjAdapter(bean.getLotAnnexe(), mContext);
            log_rcv.setAdapter(lotFjAdapter);
            lotFjAdapter.setOnItemClickListener(new PfUnderlyLotFjAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //跳转到预览
                    if (bean != null && bean.getLotAnnexe() != null && bean.getLotAnnexe().size() > 0) {
                        if (!"".equals(bean.getLotAnnexe().get(position).getUrl())) {
                            AssetsWebViewActivity.startPreviewOffice(mContext, bean.getLotAnnexe().get(position).getUrl());
                        }
                    }
                }
            });
        }
        //拍卖公告附件
        if (bean != null && bean.getNoticeAnnexe() != null) {
            noticeFjAdapter = new PfUnderlyNoticeFjAdapter(bean.getNoticeAnnexe(), mContext);
            notice_rcv.setAdapter(noticeFjAdapter);
            noticeFjAdapter.setOnItemClickListener(new PfUnderlyNoticeFjAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //跳转到预览
                    if (bean != null && bean.getNoticeAnnexe() != null && bean.getNoticeAnnexe().size() > 0) {
                        if (!"".equals(bean.getNoticeAnnexe().get(position).getUrl())) {
                            AssetsWebViewActivity.startPreviewOffice(mContext, bean.getNoticeAnnexe().get(position).getUrl());
                        }
                    }
                }
            });
        }
        // Runs last, so the visibility choice comes after both adapters have been attached.
        setContent();
    }

    private void setContent() {
        // With a null bean nothing is loaded and both lists keep the visibility set in the layout.
        if (bean != null) {
            //描述
            if ("标的介绍".equals(type)) {
                // Only this section shows the lot-attachment list, and only the next section shows
                // the notice-attachment list; the last two sections hide both.
                log_rcv.setVisibility(View.VISIBLE);
                notice_rcv.setVisibility(View.GONE);
                // A null or empty field falls back to a fixed, centred placeholder paragraph
                // instead of an empty page.
                if (bean.getDescribe() != null && !"".equals(bean.getDescribe())) {
                    // The base URL is null, so the page has no origin of its own for resolving
                    // relative links.
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getDescribe()), "text/html", "utf-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无标的介绍</span></p>", "text/html", "utf-8", null);

                }
            } else if ("拍卖公告".equals(type)) {
                log_rcv.setVisibility(View.GONE);
                notice_rcv.setVisibility(View.VISIBLE);
                if (bean.getNoticeContent() != null && !"".equals(bean.getNoticeContent())) {
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无公告</span></p>", "text/html", "utf-8", null);

                }
            } else if ("竞买须知".equals(type)) {
                log_rcv.setVisibility(View.GONE);
                notice_rcv.setVisibility(View.GONE);
                if (bean.getGuidance() != null && !"".equals(bean.getGuidance())) {
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getGuidance()), "text/html", "utf-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无须知</span></p>", "text/html", "utf-8", null);

                }
            } else if ("重要提示".equals(type)) {
                log_rcv.setVisibility(View.GONE);
                notice_rcv.setVisibility(View.GONE);
                if (bean.getAttention() != null && !"".equals(bean.getAttention())) {
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getAttention()), "text/html", "utf-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无重要提示<span></p>", "text/html", "utf-8", null);

                }
            }
        }
    }

}
