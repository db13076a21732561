/*
 * Shows one section of an item's detail page, chosen by the "type" argument. init copies text
 * fields and two attachment lists from the static SfPfUnderlyDeActivity.bean, configures both web
 * views and both attachment lists, and registers on EventBus. onLazyLoad and NoticeEventBean
 * events whose message is "bean" both call setContent, which renders the cached text for the
 * current type into a web view and shows the matching attachment list. Tapping an attachment with
 * a non-empty path opens AssetsWebViewActivity.startPreviewOffice. The fragment creates no
 * presenter or view of its own.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Adapter.BaseSfpfNoticeClAdapter;
import cn.org.alroria.auction.Home.Bean.NoticeEventBean;
import cn.org.alroria.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseSfPfNoticeFragment extends BaseFragment {


    /**
     * Shown only for the "标的介绍" type, where webView is hidden instead.
     */
    @BindView(R.id.basewt_notice_li)
    LinearLayout li_notice;
    /**
     * Section label from the "type" argument; setContent compares it against four fixed labels and
     * renders nothing for any other value.
     */
    private String type = "";

    @BindView(R.id.basewt_notice_fg_web)
    AdvancedWebView webView;

    /**
     * A web view that setContent fills with Describe for the "标的介绍" type; unlike webView, zoom is
     * enabled on it.
     */
    @BindView(R.id.underdetails_bottom_tvname)
    AdvancedWebView tv_name;
    @BindView(R.id.underdetails_bottom_tvdz)
    TextView tv_address;

    /**
     * Container and list for elist, the noticeannx attachments, shown only for "拍卖公告" when elist
     * has items.
     */
    @BindView(R.id.basewt_notice_licl)
    LinearLayout li_cl;
    @BindView(R.id.basewt_notice_rcv)
    RecyclerView rcv_cl;

    private BaseSfpfNoticeClAdapter noticeClAdapter;
    /**
     * Snapshot taken from SfPfUnderlyDeActivity.bean in init; event updates write the cached
     * fields directly and leave this reference unchanged.
     */
    private SfPfUnderlyDeBean bean;
    /**
     * Container and list for unlist, the annx attachments, shown only for "标的介绍" when unlist has
     * items.
     */
    @BindView(R.id.basewt_notice_liuncl)
    LinearLayout li_clun;
    @BindView(R.id.basewt_notice_rcvun)
    RecyclerView rcv_clun;
    private BaseSfpfNoticeClAdapter unNoticeClAdapter;

    public static BaseSfPfNoticeFragment newInstance(String type) {
        BaseSfPfNoticeFragment fragment = new BaseSfPfNoticeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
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
    public int getLayoutId() {
        return R.layout.basewtnoticefg_layout;
    }

    /**
     * Cached HTML sections read by setContent: remark holds getAttention(), content holds
     * getNoticeContent(). They are filled in init and overwritten by each "bean" event.
     */
    private String remark = "";
    private String guidance = "";
    private String Describe = "";
    private String position = "";
    private String content = "";

    /**
     * These are the same list instances handed to the adapters, so they are cleared and refilled
     * in place and never reassigned; the adapters see changes only after notifyDataSetChanged.
     */
    private List<SfPfUnderlyDeBean.DataBean.AnnxBean> elist = new ArrayList<>();
    private List<SfPfUnderlyDeBean.DataBean.AnnxBean> unlist = new ArrayList<>();

    @Override
    public void init() {
        // register with the event bus
        EventBus.getDefault().register(this);

        // Requires the arguments set by newInstance; a fragment built any other way has no
        // arguments and this line throws.
        type = getArguments().getString("type");
        // The activity's static bean must already be set, or the getData() calls below throw.
        bean = SfPfUnderlyDeActivity.bean;
        if ("标的介绍".equals(type)) {
            li_notice.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            li_notice.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        tv_address.setVisibility(View.GONE);
        remark = bean.getData().getAttention();
        guidance = bean.getData().getGuidance();

        Describe = bean.getData().getDescribe();
        position = bean.getData().getProvinceName();
        content = bean.getData().getNoticeContent();

        // Both attachment getters must return non-null lists, because ArrayList.addAll rejects
        // null.
        unlist.clear();
        unlist.addAll(bean.getData().getAnnx());
        elist.clear();
        elist.addAll(bean.getData().getNoticeannx());
        // Single-column layout with a wide viewport and overview mode, no caching and no zoom, so
        // the loaded HTML fits the screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        // setMixedContentMode exists only from Lollipop, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());


        // Same settings as webView, except that zoom is enabled.
        tv_name.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tv_name.getSettings().setLoadsImagesAutomatically(true);
        tv_name.getSettings().setUseWideViewPort(true);
        tv_name.getSettings().setLoadWithOverviewMode(true);
        tv_name.getSettings().setAppCacheEnabled(false);
        tv_name.getSettings().setSupportZoom(true);
        tv_name.getSettings().setDefaultFontSize(16);
        tv_name.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        tv_name.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv_name.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        tv_name.setWebViewClient(new ArticleWebViewClient());


        // The adapters wrap elist and unlist directly, so later in-place edits show after a
        // notify.
        rcv_cl.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        noticeClAdapter = new BaseSfpfNoticeClAdapter(elist, mContext);
        rcv_cl.setAdapter(noticeClAdapter);

        rcv_clun.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        unNoticeClAdapter = new BaseSfpfNoticeClAdapter(unlist, mContext);
        rcv_clun.setAdapter(unNoticeClAdapter);

        noticeClAdapter.setOnItemClickListener(new BaseSfpfNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips the tap when the list is empty or the path is empty or null; the "".equals
                // check cannot throw on a null path, because equals(null) returns false.
                if (elist == null || elist.size() <= 0) {
                    return;
                }
                if ("".equals(elist.get(position).getPath())) {
                    return;
                }
                if (null == elist.get(position).getPath()) {
                    return;
                }
                AssetsWebViewActivity.startPreviewOffice(mContext, elist.get(position).getPath());
            }
        });

        unNoticeClAdapter.setOnItemClickListener(new BaseSfpfNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same guards as the list above, applied to the annx attachments.
                if (unlist == null || unlist.size() <= 0) {
                    return;
                }
                if ("".equals(unlist.get(position).getPath())) {
                    return;
                }
                if (null == unlist.get(position).getPath()) {
                    return;
                }
                AssetsWebViewActivity.startPreviewOffice(mContext, unlist.get(position).getPath());
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Balances the register call in init, so events stop reaching a fragment whose views and
        // adapters are gone.
        super.onDestroyView();
        // unregister from the event bus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because setContent changes views. Only events with message "bean"
     * are handled; the parameter shadows the bean field, and its data replaces the cached text and
     * both attachment lists before the redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeEventBean bean) {
        if ("bean".equals(bean.getMsg())) {
            remark = bean.getPfbean().getData().getAttention();
            guidance = bean.getPfbean().getData().getGuidance();
            Describe = bean.getPfbean().getData().getDescribe();
            position = bean.getPfbean().getData().getProvinceName();
            content = bean.getPfbean().getData().getNoticeContent();

            unlist.clear();
            unlist.addAll(bean.getPfbean().getData().getAnnx());
            elist.clear();
            elist.addAll(bean.getPfbean().getData().getNoticeannx());
            setContent();
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Depends on init having created both adapters, since setContent notifies them.
        setContent();
    }

    /**
     * "标的介绍" shows the annx list and loads Describe into tv_name; "拍卖公告" shows the noticeannx list
     * and loads content into webView; "竞买须知" loads guidance and "重要提示" loads remark into webView,
     * with both lists hidden. Any empty or null text is replaced by a centred placeholder page.
     */
    private void setContent() {
        if ("标的介绍".equals(type)) {
            if (unlist != null && unlist.size() > 0) {
                // In this section the noticeannx container is always hidden, whatever elist holds.
                li_cl.setVisibility(View.GONE);
                li_clun.setVisibility(View.VISIBLE);
            } else {
                li_cl.setVisibility(View.GONE);
                li_clun.setVisibility(View.GONE);
            }
            // Notified even when the list is hidden, so rows removed by an event do not linger.
            unNoticeClAdapter.notifyDataSetChanged();
            if (!"".equals(Describe) && null != Describe) {
                // The text goes through HtmlUtil.getHtmlData and is loaded with a null base URL as
                // UTF-8 HTML.
                tv_name.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(Describe), "text/html", "utf-8", null);
            } else {
                // Inline placeholder page with large centred text, used when Describe is empty or
                // null.
                String scontent = "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无标的介绍</span></p>";
                tv_name.loadDataWithBaseURL(null, scontent, "text/html", "utf-8", null);
            }
        } else if ("拍卖公告".equals(type)) {
            if (elist != null && elist.size() > 0) {
                li_cl.setVisibility(View.VISIBLE);
                noticeClAdapter.notifyDataSetChanged();
            } else {
                li_cl.setVisibility(View.GONE);
            }

            if (!"".equals(content) && null != content) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(content), "text/html", "utf-8", null);
            } else {
                String scontent = "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无拍卖公告</span></p>";
                webView.loadDataWithBaseURL(null, scontent, "text/html", "utf-8", null);
            }
        } else if ("竞买须知".equals(type)) {
            li_clun.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            if (!"".equals(guidance) && null != guidance) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(guidance), "text/html", "utf-8", null);
            } else {
                String scontent = "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无竞买须知</span></p>";
                webView.loadDataWithBaseURL(null, scontent, "text/html", "utf-8", null);
            }
        } else if ("重要提示".equals(type)) {
            li_cl.setVisibility(View.GONE);
            li_clun.setVisibility(View.GONE);
            if (!"".equals(remark) && null != remark) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(remark), "text/html", "utf-8", null);
            } else {
                String scontent = "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无重要提示</span></p>";
                webView.loadDataWithBaseURL(null, scontent, "text/html", "utf-8", null);
            }
        }
    }
}
