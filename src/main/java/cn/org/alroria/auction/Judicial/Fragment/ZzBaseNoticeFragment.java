/*
 * Shows one tab of a judicial-auction lot's detail pages, chosen by the "type" argument:
 * announcement or guidance HTML, an important-tip remark, a fixed deposit-notice text, a lot
 * introduction with pictures and attachments, or a list of authorization files. init() picks the
 * views to show for the type and asks the presenter for notice or goods data by lot id. The
 * presenter answers through GetJudicialNoticeSuccess or GetJudicialGoodsSuccess, which fill the
 * shared lists and refresh their adapters. Vehicle details arrive separately as EventBus events
 * and only fill the page for the "标的介绍" type. The EventBus registration made in init() is undone
 * in onDestroyView().
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Adapter.UndelyViechleIntroduceMsgAdapter;
import cn.org.alroria.auction.Home.Adapter.UndelyViechleIntroduceReportAdapter;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Home.Bean.ViechleIdInfo;
import cn.org.alroria.auction.Home.Bean.ViechleMsgInfo;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.alroria.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.alroria.auction.Judicial.Adapter.BaseNoticeAdapter;
import cn.org.alroria.auction.Judicial.Adapter.NoticeMaterialAdapter;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Contract.BaseZzFgContract;
import cn.org.alroria.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.alroria.auction.Judicial.Presenter.BaseZzFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.ContentUtils;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.decoration.SpacesItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * MVP view for BaseZzFgContract: BaseFragment builds the presenter from createPresenter() and
 * binds views via ButterKnife from getLayoutId()'s layout, and the presenter reports results back
 * through the contract callbacks below.
 */
public class ZzBaseNoticeFragment extends BaseFragment<BaseZzFgContract.View, BaseZzFgContract.Presenter> implements BaseZzFgContract.View {

    /**
     * Shared by every type except "标的介绍" and "授权书", which hide it. It shows notice content,
     * guidance, the goods remark or the fixed deposit text, depending on type.
     */
    @BindView(R.id.base_judicial_webnotice)
    WebView web_notice;//公告、须知或重要提示
    @BindView(R.id.base_judicial_tvnoticetime)
    TextView tv_noticetime;//公告时间
    @BindView(R.id.base_judicial_tvunit)
    TextView tv_nuit;//拍卖单位
    @BindView(R.id.base_judicial_tvunderlyname)
    TextView tv_underlyname;//标的名称
    @BindView(R.id.base_judicial_tvresultcontent)
    TextView tv_content;//成交结果
    @BindView(R.id.base_judicial_tvresult)
    TextView tv_result;//成交结果  数字描述
    @BindView(R.id.base_judicial_tvresulttime)
    TextView tv_time;//成交时间
    /**
     * Hidden by every branch of init() and never shown again in this class.
     */
    @BindView(R.id.base_judicial_lideal)
    LinearLayout li_deal;
    @BindView(R.id.base_judicial_tvcameartime)
    TextView tv_cameartime;//看样时间
    @BindView(R.id.base_judicial_tvurl)
    TextView tv_url;//拍卖行链接
    @BindView(R.id.base_judicial_tvendtime)
    TextView tv_endtime;//截止时间
    /**
     * Shown only for "标的介绍"; it holds the introduction web view and the picture list.
     */
    @BindView(R.id.base_judicial_liunderly)
    LinearLayout li_underly;
    @BindView(R.id.web_underdetails_introduce)
    WebView web_underdetails_introduce;//标的介绍
    @BindView(R.id.rcv_introduce_enclosure)
    RecyclerView rcv_introduce_enclosure;//相关附件
    @BindView(R.id.li_introduce_enclosure)
    LinearLayout li_introduce_enclosure;//标的相关附件
    /**
     * Lot pictures for "标的介绍"; its adapter is created in initImgRecycler().
     */
    @BindView(R.id.img_recycler)
    RecyclerView img_recycler;

    @BindView(R.id.li_introduce_attribute)
    View li_introduce_attribute;//车辆信息版块
    @BindView(R.id.ll_vin)
    View ll_vin;//车架号所在行
    @BindView(R.id.tv_vin_value)
    TextView tv_vin_value;//车架号
    @BindView(R.id.ll_engine)
    View ll_engine;//发动机号
    @BindView(R.id.tv_engine_value)
    TextView tv_engine_value;//发动机号
    @BindView(R.id.ll_address)
    View ll_address;//车辆所有人所在地
    @BindView(R.id.tv_address_value)
    TextView tv_address_value;//车辆所有人所在地
    @BindView(R.id.viechle_msg_recycler)
    RecyclerView viechle_msg_recycler;

    @BindView(R.id.viechle_report_recycler)
    RecyclerView viechle_report_recycler;

    /**
     * Wrapper for the announcement attachment list; GetJudicialNoticeSuccess shows it only when
     * the notice has at least one annex.
     */
    @BindView(R.id.ll_notice_annex)
    View ll_notice_annex;

    @BindView(R.id.rcv_notice_annex)
    RecyclerView rcv_notice_annex;


    /**
     * Used only for "授权书"; init() makes it visible and initAuthorizationRecycler() attaches its
     * adapter.
     */
    @BindView(R.id.authorization_recycler)
    RecyclerView authorization_recycler;

    /**
     * Created lazily on the first vehicle event with items; later events only swap its data.
     */
    private UndelyViechleIntroduceMsgAdapter undelyViechleMsgAdapter;
    private UndelyViechleIntroduceReportAdapter undelyViechleIdImgAdapter;


    //页面类型：公告、须知、重要提示、保证金须知、标的介绍、授权书
    private String type = "";
    //标的id
    private String id = "";
    /**
     * Null unless init() ran the "标的介绍" branch, which is why GetJudicialGoodsSuccess checks it
     * before notifying.
     */
    private BaseNoticeAdapter adapter;
    /**
     * Kept parallel to urllist: entry i of urllist is the file path of mlist entry i, so an
     * adapter position also indexes the preview list.
     */
    private List<JudicialGoodsBean.PicturesBean> mlist = new ArrayList<>();
    private List<JudicialGoodsBean.EnclosuresBean> elist = new ArrayList<>();
    private List<String> urllist = new ArrayList<>();
    private NoticeMaterialAdapter materialAdapter;
    /**
     * Assigned nowhere in this class; it keeps its empty initial value.
     */
    private String standardType = "";
    private NoticeMaterialAdapter noticeClAdapter;
    /**
     * Backing list for noticeClAdapter; it is cleared and refilled on each notice response that
     * has annexes.
     */
    private List<JudicialGoodsBean.EnclosuresBean> annexList = new ArrayList<>();
    /**
     * Scratch list reused by both click listeners; each click clears and rebuilds it before
     * opening the preview.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    private BaseNoticeAdapter authorizationAdapter;
    /**
     * Parallel to authorizationUrlList in the same way mlist is to urllist.
     */
    private List<JudicialGoodsBean.PicturesBean> authorizationList = new ArrayList<>();
    private List<String> authorizationUrlList = new ArrayList<>();


    /**
     * Sets up the authorization file list. A tap opens a full-screen image preview of every
     * authorization file, starting at the tapped one.
     */
    private void initAuthorizationRecycler() {
        authorization_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        authorizationAdapter = new BaseNoticeAdapter(authorizationList, getContext());
        authorization_recycler.setAdapter(authorizationAdapter);
        authorizationAdapter.setOnItemClickListener(new BaseNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rebuilt on every tap so the preview always reflects the latest response. With
                // three files, tapping position 1 opens the preview at the second URL.
                mThumbViewInfoList.clear();
                for (int i = 0; i < authorizationUrlList.size(); i++) {
                    UserViewInfo info = new UserViewInfo(authorizationUrlList.get(i));
                    mThumbViewInfoList.add(info);
                }
                // With no URLs loaded yet (the response has not arrived or had no files), a tap
                // does nothing.
                if (mThumbViewInfoList != null && mThumbViewInfoList.size() > 0) {
                    // The video callback is left empty because only image URLs are passed in here.
                    GPreviewBuilder.from(getActivity())
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(position) // 默认显示选择下标
                            .setSingleFling(true)
                            .setDrag(true)
                            .setOnVideoPlayerListener(new VideoClickListener() {
                                @Override
                                public void onPlayerVideo(String videoUrl) {

                                }
                            })
                            .setType(GPreviewBuilder.IndicatorType.Number) // 设置指示器类型
                            .start();
                }
            }
        });
    }


    /**
     * Wires the picture list and the enclosure list used by "标的介绍". It must run before
     * setGoodsData() so the adapters exist when the goods response arrives.
     */
    private void initImgRecycler() {
        img_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseNoticeAdapter(mlist, getContext());
        img_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Builds the preview from urllist rather than mlist, so the tapped position relies
                // on both lists being filled in the same order.
                mThumbViewInfoList.clear();
                for (int i = 0; i < urllist.size(); i++) {
                    UserViewInfo info = new UserViewInfo(urllist.get(i));
                    mThumbViewInfoList.add(info);
                }
                if (mThumbViewInfoList != null && mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder.from(getActivity())
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(position) // 默认显示选择下标
                            .setSingleFling(true)
                            .setDrag(true)
                            .setOnVideoPlayerListener(new VideoClickListener() {
                                @Override
                                public void onPlayerVideo(String videoUrl) {

                                }
                            })
                            .setType(GPreviewBuilder.IndicatorType.Number) // 设置指示器类型
                            .start();
                }
            }
        });
        // Enclosures open as office documents via AssetsWebViewActivity instead of the image
        // preview.
        rcv_introduce_enclosure.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        materialAdapter = new NoticeMaterialAdapter(elist, mContext);
        rcv_introduce_enclosure.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener(new NoticeMaterialAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (elist != null && elist.size() > 0) {
                    // "".equals(null) is false, so an empty path fails the first test and a null
                    // path fails the second; either way the tap is ignored.
                    if (!"".equals(elist.get(position).getFilePath()) && elist.get(position).getFilePath() != null) {
                        AssetsWebViewActivity.startPreviewOffice(mContext, elist.get(position).getFilePath());
                    }
                }
            }
        });
    }

    /**
     * Only supported way to create this fragment: init() reads both keys from the arguments Bundle
     * and would fail if no arguments had been set.
     */
    public static ZzBaseNoticeFragment newInstance(String type, String id) {
        Bundle args = new Bundle();
        ZzBaseNoticeFragment fragment = new ZzBaseNoticeFragment();
        args.putString("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basenotice_fg_layout;
    }

    @Override
    public BaseZzFgContract.Presenter createPresenter() {
        return new BaseZzFgPresenter(getContext());
    }

    @Override
    public BaseZzFgContract.View createView() {
        return this;
    }

    /**
     * RxLifecycle transformer that ends any stream composed with it when the fragment next pauses,
     * so a response arriving after pause is dropped.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * Decides the layout for the given type and starts the matching request; a type matching no
     * branch changes no visibility and sends no request, though both web views are still
     * configured below.
     */
    @Override
    public void init() {
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroyView().
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        // Announcement types also get the annex list; its adapter is created here because
        // GetJudicialNoticeSuccess notifies noticeClAdapter without a null check.
        if ("竞拍公告".equals(type) || "变卖公告".equals(type)) {
            li_introduce_enclosure.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            rcv_notice_annex.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            noticeClAdapter = new NoticeMaterialAdapter(annexList, mContext);
            rcv_notice_annex.setAdapter(noticeClAdapter);
            noticeClAdapter.setOnItemClickListener(new NoticeMaterialAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (annexList != null && annexList.size() > 0) {
                        if (!"".equals(annexList.get(position).getFilePath()) && annexList.get(position).getFilePath() != null) {
                            AssetsWebViewActivity.startPreviewOffice(mContext, annexList.get(position).getFilePath());
                        }
                    }
                }
            });
            setNoticeData();
        } else if ("竞买须知".equals(type) || "变卖须知".equals(type)) {
            li_introduce_enclosure.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setNoticeData();
        } else if ("重要提示".equals(type)) {
            li_introduce_enclosure.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setGoodsData();
        } else if ("保证金须知".equals(type)) {
            li_introduce_enclosure.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            // No request is made for this type; the content comes from a constant wrapped by
            // HtmlUtil.
            web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(ContentUtils.BZJXZSTRING), "text/html", "utf-8", null);
        } else if ("标的介绍".equals(type)) {
            li_introduce_enclosure.setVisibility(View.VISIBLE);
            // Cleared before the adapter is built so a re-run of init() starts with an empty list.
            mlist.clear();
            web_notice.setVisibility(View.GONE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.VISIBLE);
            initImgRecycler();
            setGoodsData();
        } else if ("授权书".equals(type)) {
            // Cleared here and again when the response arrives, so old files are not shown twice.
            authorizationList.clear();
            li_introduce_enclosure.setVisibility(View.GONE);
            web_notice.setVisibility(View.GONE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            authorization_recycler.setVisibility(View.VISIBLE);
            initAuthorizationRecycler();
            setGoodsData();
        }
        // Both web views get identical settings: single-column layout, scripts off, no caching, 16
        // as the default font size.
        web_notice.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_notice.getSettings().setLoadsImagesAutomatically(true);
        web_notice.getSettings().setJavaScriptEnabled(false);
        web_notice.getSettings().setUseWideViewPort(true);
        web_notice.getSettings().setLoadWithOverviewMode(true);
        web_notice.getSettings().setAppCacheEnabled(false);
        web_notice.getSettings().setDefaultFontSize(16);
        web_notice.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_notice.requestFocus();
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_notice.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_notice.setWebViewClient(new ArticleWebViewClient());

        web_underdetails_introduce.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_underdetails_introduce.getSettings().setLoadsImagesAutomatically(true);
        web_underdetails_introduce.getSettings().setJavaScriptEnabled(false);
        web_underdetails_introduce.getSettings().setUseWideViewPort(true);
        web_underdetails_introduce.getSettings().setLoadWithOverviewMode(true);
        web_underdetails_introduce.getSettings().setAppCacheEnabled(false);
        web_underdetails_introduce.getSettings().setDefaultFontSize(16);
        web_underdetails_introduce.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_underdetails_introduce.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_underdetails_introduce.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_underdetails_introduce.setWebViewClient(new ArticleWebViewClient());
    }

    /**
     * Requests the goods data for the current lot; the answer reaches GetJudicialGoodsSuccess.
     */
    private void setGoodsData() {
        Map<String, Object> map = new HashMap<>();
        // String.valueOf on a null id yields the text "null", so a missing id argument is still
        // sent as a value.
        map.put("lotId", String.valueOf(id));
        getPresenter().GetJudicialGoodsData(map, false, true);
    }

    /**
     * Requests the notice data for the current lot; the answer reaches GetJudicialNoticeSuccess.
     */
    private void setNoticeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", String.valueOf(id));
        getPresenter().GetJudicialNoticeData(map, false, true);
    }

    /**
     * Called with the notice response; a null response leaves the page unchanged.
     */
    @Override
    public void GetJudicialNoticeSuccess(JudicialNoticeBean judicialNoticeBean) {
        if (judicialNoticeBean != null) {
            if ("竞拍公告".equals(type) || "变卖公告".equals(type)) {
                    // Null or empty content falls back to an inline "暂无公告" placeholder instead of
                    // a blank web view.
                    if (!"".equals(judicialNoticeBean.getNoticeContent()) && judicialNoticeBean.getNoticeContent() != null) {
                        web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialNoticeBean.getNoticeContent()), "text/html", "utf-8", null);
                    } else {
                        web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无公告</span></p>", "text/html", "utf-8", null);
                    }

                // A null or empty annex list hides the annex block without clearing annexList, so
                // it still holds the previous items.
                if (judicialNoticeBean.getAnnex() != null && judicialNoticeBean.getAnnex().size() > 0) {
                    ll_notice_annex.setVisibility(View.VISIBLE);
                    annexList.clear();
                    annexList.addAll(judicialNoticeBean.getAnnex());
                    noticeClAdapter.notifyDataSetChanged();
                }else {
                    ll_notice_annex.setVisibility(View.GONE);
                }
            } else {
                // Every other type that requested notice data, i.e. the guidance types, reads
                // getGuidance(), falling back to an inline placeholder.
                if (!"".equals(judicialNoticeBean.getGuidance()) && judicialNoticeBean.getGuidance() != null) {
                    web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialNoticeBean.getGuidance()), "text/html", "utf-8", null);
                } else {
                    web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无须知</span></p>", "text/html", "utf-8", null);
                }
            }
        }
    }

    /**
     * Left empty; this view makes no instruction request.
     */
    @Override
    public void GetJudicialInstructionSuccess(JudicialInstructionBean judicialInstructionBean) {

    }

    /**
     * Called with the goods response; which part is used depends on type, and only "标的介绍" reaches
     * the final branch through init().
     */
    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean judicialGoodsBean) {
        if (judicialGoodsBean != null) {
            if ("重要提示".equals(type)) {
                if (!"".equals(judicialGoodsBean.getRemark()) && judicialGoodsBean.getRemark() != null) {
                    web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialGoodsBean.getRemark()), "text/html", "utf-8", null);
                } else {
                    web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无重要提示</span></p>", "text/html", "utf-8", null);
                }
           }else if ("授权书".equals(type)) {

                // Both lists are cleared even if the new response has no files, so an empty
                // response leaves the recycler with stale rows until its adapter is next notified.
                authorizationList.clear();
                authorizationUrlList.clear();
                if(judicialGoodsBean.getAuthorizationFile() != null && judicialGoodsBean.getAuthorizationFile().size() > 0){
                    authorizationList.addAll(judicialGoodsBean.getAuthorizationFile());
                    if (authorizationAdapter != null) {
                        authorizationAdapter.notifyDataSetChanged();
                    }
                   // URLs are appended in list order so preview index i matches adapter position
                   // i.
                   if(authorizationList != null && authorizationList .size() > 0){
                       for (int i = 0; i < authorizationList .size(); i++) {
                           authorizationUrlList.add(authorizationList.get(i).getFilePath());
                       }
                   }
                }

            } else {
                // The picture lists are rebuilt only when getPictures() is non-null, while the
                // items themselves come from getPicOriginal().
                if(judicialGoodsBean.getPictures() != null) {
                    mlist.clear();
                    urllist.clear();

                   // mlist is filled and the adapter notified before urllist is built; both happen
                   // in this call, before any tap can read them.
                   if (judicialGoodsBean.getPicOriginal() != null && judicialGoodsBean.getPicOriginal().size()>0) {
                       mlist.addAll( judicialGoodsBean.getPicOriginal());
                       if (adapter != null) {
                           adapter.notifyDataSetChanged();
                       }
                       if(mlist != null && mlist .size() > 0){
                           for (int i = 0; i < mlist .size(); i++) {
                               urllist.add(mlist.get(i).getFilePath());
                           }
                       }
                   }
                }
                // A missing description leaves the introduction web view with whatever it showed
                // before.
                if (!"".equals(judicialGoodsBean.getDescription()) && judicialGoodsBean.getDescription() != null) {
                    web_underdetails_introduce.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(judicialGoodsBean.getDescription()), "text/html", "utf-8", null);
                }
                // The enclosure block follows the data: shown with items, hidden when the list is
                // null or empty, overriding the VISIBLE set in init().
                if(judicialGoodsBean.getEnclosures()!= null && judicialGoodsBean.getEnclosures().size() > 0){
                    elist.clear();
                    li_introduce_enclosure.setVisibility(View.VISIBLE);
                    elist.addAll(judicialGoodsBean.getEnclosures());
                    if (materialAdapter != null) {
                        materialAdapter.notifyDataSetChanged();
                    }
                }else {
                    li_introduce_enclosure.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Unregisters from EventBus after the view is destroyed, matching the registration in init().
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Receives vehicle details posted on the main thread and fills the vehicle section only on the
     * "标的介绍" page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ViechleUnderlyDeBean event) {
        if (event != null && "标的介绍".equals(type)) {
            li_introduce_attribute.setVisibility(View.VISIBLE);
            viechleMsgUi(ViechleUnderlyDataHelper.buildViechleIntroduceMsg(event));
            ll_vin.setVisibility(View.VISIBLE);
            // Each field shows "未知" when it is null or empty; an event with a blank VIN still
            // shows the VIN row with that text.
            if (!TextUtils.isEmpty(event.getVinCode())) {
                tv_vin_value.setText(event.getVinCode());
            } else {
                tv_vin_value.setText("未知");
            }
            ll_engine.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(event.getEngineNumber())) {
                tv_engine_value.setText(event.getEngineNumber());
            } else {
                tv_engine_value.setText("未知");
            }
            ll_address.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(event.getAddress())) {
                tv_address_value.setText(event.getAddress());
            } else {
                tv_address_value.setText("未知");
            }
            viechleIdImgUi(ViechleUnderlyDataHelper.buildViechleIntroduceIdMsg(event));

        } else {
            // Every other type, or a null event, hides the vehicle block and its rows.
            li_introduce_attribute.setVisibility(View.GONE);
            ll_vin.setVisibility(View.GONE);
            ll_engine.setVisibility(View.GONE);
            ll_address.setVisibility(View.GONE);
            viechle_msg_recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the vehicle ID-image list, or hides it when the built list is null or empty.
     */
    private void viechleIdImgUi(List<ViechleIdInfo> list) {
        if (list != null && list.size() > 0) {
            viechle_report_recycler.setNestedScrollingEnabled(false);
            viechle_report_recycler.setVisibility(View.VISIBLE);
            // The first non-empty list creates the adapter, layout manager and spacing together;
            // creating them on later calls would stack another decoration and gap.
            if (undelyViechleIdImgAdapter == null) {
                undelyViechleIdImgAdapter = new UndelyViechleIntroduceReportAdapter(getActivity(), list);
                viechle_report_recycler.setLayoutManager(new LinearLayoutManager(viechle_report_recycler.getContext()));
                // SizeUtils.dp2px(10.0F) is the vertical gap passed to SpacesItemDecoration, with 0 as the
                // other spacing.
                viechle_report_recycler.addItemDecoration(new SpacesItemDecoration(0, SizeUtils.dp2px(10.0F)));
                viechle_report_recycler.setAdapter(undelyViechleIdImgAdapter);
            } else {
                undelyViechleIdImgAdapter.setNewData(list);
            }
        } else {
            viechle_report_recycler.setVisibility(View.GONE);
        }
    }


    /**
     * Shows vehicle attributes as a two-column grid, or hides the grid when the list is null or
     * empty.
     */
    private void viechleMsgUi(List<ViechleMsgInfo> list) {
        if (list != null && list.size() > 0) {
            viechle_msg_recycler.setVisibility(View.VISIBLE);
            if (undelyViechleMsgAdapter == null) {
                undelyViechleMsgAdapter = new UndelyViechleIntroduceMsgAdapter(list);
                // With 2 spans, 5 attribute items take 3 rows, the last holding one item.
                viechle_msg_recycler.setLayoutManager(new GridLayoutManager(viechle_msg_recycler.getContext(), 2));
                viechle_msg_recycler.setAdapter(undelyViechleMsgAdapter);
            } else {
                undelyViechleMsgAdapter.setNewData(list);
            }
        } else {
            viechle_msg_recycler.setVisibility(View.GONE);
        }
    }

}
