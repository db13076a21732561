/*
 * Shows one of five judicial-auction detail pages (auction or sale notice, bidding or sale
 * instructions, important tips, lot introduction, confirmation) inside one shared layout, chosen
 * by the type argument given to newInstance. init reads the arguments, shows only the container
 * for that page, asks the presenter for the matching data, and then sets up the picture list, both
 * WebViews and the attachment list. The presenter answers through one of the four Get...Success
 * callbacks. These fill the text views, load HTML into a WebView, or refill the picture and
 * attachment lists that back the two adapters. The id argument is used both in every request and
 * in the lot link on the confirmation page.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Judicial.Adapter.BaseNoticeAdapter;
import cn.org.alroria.auction.Judicial.Adapter.NoticeMaterialAdapter;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Contract.BaseJudicialFgContract;
import cn.org.alroria.auction.Judicial.Model.JudicialDealBean;
import cn.org.alroria.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.alroria.auction.Judicial.Presenter.BaseJudicialFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 司法拍卖公告、须知、重要提示、标的介绍及确认书
 */

public class SfBaseNoticeFragment extends BaseFragment<BaseJudicialFgContract.View, BaseJudicialFgContract.Presenter> implements BaseJudicialFgContract.View {
    @BindView(R.id.base_judicial_webnotice)
    WebView web_notice;//公告、须知、重要提示
    @BindView(R.id.base_judicial_lideal)
    LinearLayout li_deal;//确认书
    @BindView(R.id.base_judicial_liunderly)
    LinearLayout li_underly;//标的介绍
    @BindView(R.id.web_underdetails_introduce)
    WebView web_underdetails_introduce;//标的介绍html富文本
    @BindView(R.id.base_judicial_tvunit)
    TextView tv_nuit;//法院单位
    @BindView(R.id.base_judicial_tvunderlyname)
    TextView tv_underlyname;//标的名称
    @BindView(R.id.base_judicial_tvurl)
    TextView tv_url;//拍品链接
    @BindView(R.id.base_judicial_tvnoticetime)
    TextView tv_noticetime;//网络公告时间
    @BindView(R.id.base_judicial_tvcameartime)
    TextView tv_cameartime;//网络开拍时间
    @BindView(R.id.base_judicial_tvendtime)
    TextView tv_endtime;//网络结束时间
    @BindView(R.id.base_judicial_tvresult)
    TextView tv_result;//网络拍卖成交结果
    @BindView(R.id.base_judicial_tvresultcontent)
    TextView tv_content;//网络拍卖成交结果
    @BindView(R.id.base_judicial_tvresulttime)
    TextView tv_time;//网络拍卖成交结果
    @BindView(R.id.img_recycler)
    RecyclerView img_recycler;
    @BindView(R.id.li_introduce_enclosure)
    LinearLayout li_introduce_enclosure;
    @BindView(R.id.rcv_introduce_enclosure)
    RecyclerView rcv_introduce_enclosure;

    /**
     * type picks the visible page and, in the instruction callback, whether the hot tip or the
     * guidance is loaded; id identifies the lot; both are overwritten from the arguments in init.
     */
    private String type = "", id = "";
    private BaseNoticeAdapter adapter;
    private NoticeMaterialAdapter materialAdapter;
    /**
     * Backs BaseNoticeAdapter; it is refilled in place and never replaced, so the adapter keeps
     * seeing the same list object.
     */
    private List<JudicialGoodsBean.PicturesBean> mlist = new ArrayList<>();
    /**
     * Backs NoticeMaterialAdapter; the attachment click handler reads the file path from here by
     * position.
     */
    private List<JudicialGoodsBean.EnclosuresBean> elist = new ArrayList<>();
    /**
     * Full picture URLs, built in the same order as mlist, so a tapped adapter position indexes
     * the same picture here.
     */
    private List<String> urllist = new ArrayList<>();
    /**
     * Rebuilt from urllist on every picture tap and handed to the preview.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * Binds the picture adapter to mlist and, on a tap, opens a full-screen preview of all
     * pictures that starts at the tapped one; e.g. with three pictures, tapping the third gives
     * position 2 and the preview opens on urllist.get(2).
     */
    private void initImgRecycler() {
        img_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseNoticeAdapter(mlist, getContext());
        img_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cleared first so repeated taps do not append the URLs a second time.
                mThumbViewInfoList.clear();
                for (int j = 0; j < urllist.size(); j++) {
                    mThumbViewInfoList.add(new UserViewInfo(urllist.get(j)));
                }
                // With no URLs yet, e.g. before the goods callback, the tap does nothing.
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder.from(getActivity())
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setOnVideoPlayerListener(new VideoClickListener() {
                                @Override
                                public void onPlayerVideo(final String videoUrl) {

                                }
                            })
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            }
        });
    }

    /**
     * The system can recreate a fragment and restores its argument bundle, so type and id are
     * passed as arguments and read back in init rather than held only in fields.
     */
    public static SfBaseNoticeFragment newInstance(String type, String id) {
        SfBaseNoticeFragment fragment = new SfBaseNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basenotice_fg_layout;
    }

    //获取拍卖结果
    private void setDealData() {
        getPresenter().GetJudicialDealData(String.valueOf(id), false, true);
    }

    //获取标的介绍
    private void setGoodsData() {
        getPresenter().GetJudicialGoodsData(String.valueOf(id), false, true);
    }

    //获取须知及重要提示
    private void setInstructionData() {
        getPresenter().GetJudicialInstructionData(String.valueOf(id), false, true);
    }

    //获取网络拍卖公告
    private void setNoticeData() {
        getPresenter().GetJudicialNoticeData(String.valueOf(id), false, true);
    }

    //拍卖结果
    @Override
    public void GetJudicialDealSuccess(JudicialDealBean judicialDealBean) {
        if (judicialDealBean != null) {
            tv_nuit.setText("" + judicialDealBean.getCourtName());
            tv_underlyname.setText("" + judicialDealBean.getName());
            // The lot link is the fixed page address with this fragment's id inserted.
            tv_url.setText("https://sf.auction-platform.example/lot/" + id + ".html");
            tv_noticetime.setText("网络公告时间：" + DateUtil.getNMillon(judicialDealBean.getNoticeTime()));
            tv_cameartime.setText("网络开拍时间：" + DateUtil.getNMillon(judicialDealBean.getStartTime()));
            tv_endtime.setText("网络结束时间：" + DateUtil.getNMillon(judicialDealBean.getEndTime()));
            String result = "用户姓名：<font color='#C13939'>" + judicialDealBean.getBarginUserName() + "</font>通过竞买号"
                    + "<font color='#C13939'>" + judicialDealBean.getNowPriceNum() + "</font>于"
                    + "<font color='#C13939'>" + DateUtil.getYMillon(judicialDealBean.getEndTime()) + "</font>在"
                    + "<font color='#C13939'>" + judicialDealBean.getCourtName() + "</font>于示范机构网络平台展开的"
                    + "<font color='#C13939'>" + judicialDealBean.getName() + "</font>司法拍卖项目公开竞价中，以最高价胜出。" +
                    "该标的的网络拍卖成交价格：<font color='#C13939'> ￥" + new BigDecimal(judicialDealBean.getBargainPrice()) +
                    "(" + NumberUtils.moneyToChinese(judicialDealBean.getBargainPrice()) + ")</font>";
            // Html.fromHtml turns the font tags into coloured spans; setting the raw string would
            // show the tags as text.
            tv_result.setText(Html.fromHtml(result));
            String content = "在网络拍卖中竞买成功的用户，必须依照标的《竞买须知》、《拍卖公告》要求，按时完成余款交付、办理相关手续。标的物最终成交以"
                    + "<font color='#C13939'>" + judicialDealBean.getCourtName() + "</font>出具拍卖成交裁定为准。";
            tv_content.setText(Html.fromHtml(content));
            tv_time.setText("网络竞价结果确认时间：" + DateUtil.getCMillon(judicialDealBean.getEndTime()));
        }
    }

    //标的介绍
    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean judicialGoodsBean) {
        // Fills the lot introduction page: pictures refill mlist and urllist together, the remark
        // goes to the introduction WebView, and the attachment section follows the attachment
        // list.
        if (judicialGoodsBean != null) {
            if (judicialGoodsBean.getPictures() != null) {
                mlist.clear();
                urllist.clear();
                mlist.addAll(judicialGoodsBean.getPictures());
                // The adapter is told about the new pictures before urllist is rebuilt; the click
                // handler reads urllist only when an item is tapped.
                adapter.notifyDataSetChanged();
                for (int i = 0; i < mlist.size(); i++) {
                    // Each stored file path is joined to ApiS.sfbaseUrl; two pictures give two
                    // URLs in the same order as mlist.
                    urllist.add(ApiS.sfbaseUrl + mlist.get(i).getFilePath());
                }
            }
            // "".equals(null) is false, so a null remark passes the first test and is stopped by
            // the second; neither test can throw.
            if (!"".equals(judicialGoodsBean.getRemark()) && judicialGoodsBean.getRemark() != null) {
                web_underdetails_introduce.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialGoodsBean.getRemark()), "text/html", "utf-8", null);
            }
            // Hidden when the list is null or empty, overriding the VISIBLE that init set for this
            // page.
            if (judicialGoodsBean.getEnclosures() != null && judicialGoodsBean.getEnclosures().size() > 0) {
                elist.clear();
                li_introduce_enclosure.setVisibility(View.VISIBLE);
                elist.addAll(judicialGoodsBean.getEnclosures());
                materialAdapter.notifyDataSetChanged();
            } else {
                li_introduce_enclosure.setVisibility(View.GONE);
            }
        }
    }

    //须知及重要提示
    @Override
    public void GetJudicialInstructionSuccess(JudicialInstructionBean judicialInstructionBean) {
        if (judicialInstructionBean != null) {
            if ("重要提示".equals(type)) {
                if (!"".equals(judicialInstructionBean.getHotTip()) && judicialInstructionBean.getHotTip() != null) {
                    web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialInstructionBean.getHotTip()), "text/html", "utf-8", null);
                } else {
                    web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">"
                            + "暂无重要提示" + "</span></p>", "text/html", "utf-8", null);
                }
            } else {
                if (!"".equals(judicialInstructionBean.getGuidance()) && judicialInstructionBean.getGuidance() != null) {
                    web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialInstructionBean.getGuidance()), "text/html", "utf-8", null);
                } else {
                    web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">"
                            + "暂无须知" + "</span></p>", "text/html", "utf-8", null);
                }
            }
        }
    }

    //竞拍公告
    @Override
    public void GetJudicialNoticeSuccess(JudicialNoticeBean judicialNoticeBean) {
        if (judicialNoticeBean != null) {
            if (!"".equals(judicialNoticeBean.getNoticeContent()) && judicialNoticeBean.getNoticeContent() != null) {
                web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialNoticeBean.getNoticeContent()), "text/html", "utf-8", null);
            } else {
                web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">"
                        + "暂无公告" + "</span></p>", "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public BaseJudicialFgContract.Presenter createPresenter() {
        return new BaseJudicialFgPresenter(getContext());
    }

    @Override
    public BaseJudicialFgContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        // Each branch sets all four containers, so exactly one page area shows; a type matching no
        // branch keeps the layout defaults and sends no request.
        if ("竞拍公告".equals(type) || "变卖公告".equals(type)) {
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            li_introduce_enclosure.setVisibility(View.GONE);
            setNoticeData();
        } else if ("竞买须知".equals(type) || "变卖须知".equals(type)) {
            li_introduce_enclosure.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setInstructionData();
        } else if ("重要提示".equals(type)) {
            li_introduce_enclosure.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setInstructionData();
        } else if ("标的介绍".equals(type)) {
            li_introduce_enclosure.setVisibility(View.VISIBLE);
            mlist.clear();
            web_notice.setVisibility(View.GONE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.VISIBLE);
            setGoodsData();
        } else if ("确认书".equals(type)) {
            li_introduce_enclosure.setVisibility(View.GONE);
            web_notice.setVisibility(View.GONE);
            li_deal.setVisibility(View.VISIBLE);
            li_underly.setVisibility(View.GONE);
            setDealData();
        }

        initImgRecycler();
        // Both WebViews get the same settings: single-column layout, wide viewport with overview
        // mode to fit content to the screen width, JavaScript off, no caching, and a default font
        // size of 16.
        WebSettings webSettings = web_notice.getSettings();
        WebSettings webSettings1 = web_underdetails_introduce.getSettings();

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(false);    //是否允许脚本支持（有些html5页面必须设置js才支持，否则无法显示）
        webSettings.setUseWideViewPort(true); // 适应分辨率
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);// 是否使用缓存
        webSettings.setDefaultFontSize(16);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_notice.requestFocus();     //请求焦点
        // setMixedContentMode exists only from API 21, hence the version check; it lets non-HTTPS
        // resources load inside the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_notice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_notice.setWebViewClient(new ArticleWebViewClient());


        webSettings1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings1.setLoadsImagesAutomatically(true);
        webSettings1.setJavaScriptEnabled(false);    //是否允许脚本支持（有些html5页面必须设置js才支持，否则无法显示）
        webSettings1.setUseWideViewPort(true); // 适应分辨率
        webSettings1.setLoadWithOverviewMode(true);
        webSettings1.setAppCacheEnabled(false);// 是否使用缓存
        webSettings1.setDefaultFontSize(16);
        webSettings1.setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_underdetails_introduce.requestFocus();     //请求焦点
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_underdetails_introduce.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_underdetails_introduce.setWebViewClient(new ArticleWebViewClient());

        // The attachment list uses elist; tapping an item opens its file path with
        // AssetsWebViewActivity.startPreviewOffice.
        rcv_introduce_enclosure.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        materialAdapter = new NoticeMaterialAdapter(elist, mContext);
        rcv_introduce_enclosure.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener(new NoticeMaterialAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on an attachment whose path is null or empty does nothing.
                if (elist != null && elist.size() > 0 && !"".equals(elist.get(position).getFilePath()) && elist.get(position).getFilePath() != null) {
                    AssetsWebViewActivity.startPreviewOffice(mContext, elist.get(position).getFilePath());
                }
            }
        });
    }
}
