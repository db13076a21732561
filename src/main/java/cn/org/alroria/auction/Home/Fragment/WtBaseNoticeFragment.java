/*
 * Renders one tab of an auction item's detail page, where the tab is picked by the "type"
 * argument: item introduction, auction announcement, bidding notes or important tips. init
 * registers with EventBus, copies text, attachment lists and image paths from the static
 * UnderlyingDetailsActivity.Ubean, configures both WebViews and creates the list adapters.
 * setContent then draws the chosen tab from those fields. It runs on lazy load and again whenever
 * a NoticeEventBean with message "bean" delivers fresh data. Vehicle and artwork events fill the
 * attribute section only on the introduction tab, and each of the two handlers hides that section
 * only when the other's list is also hidden.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.BaseWtNoticeClAdapter;
import cn.org.alroria.auction.Home.Adapter.BaseWtUnNoticeClAdapter;
import cn.org.alroria.auction.Home.Adapter.UndelyArtWorkIntroduceMsgAdapter;
import cn.org.alroria.auction.Home.Adapter.UndelyIntroduceImgAdapter;
import cn.org.alroria.auction.Home.Adapter.UndelyViechleIntroduceMsgAdapter;
import cn.org.alroria.auction.Home.Adapter.UndelyViechleIntroduceReportAdapter;
import cn.org.alroria.auction.Home.Bean.ArtWorkBean;
import cn.org.alroria.auction.Home.Bean.NoticeEventBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Bean.ViechleIdInfo;
import cn.org.alroria.auction.Home.Bean.ViechleMsgInfo;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.alroria.auction.Home.data.ArtWorkDataHelper;
import cn.org.alroria.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ArticleWebViewClient;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.decoration.SpacesItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ClassName WtBaseNoticeFragment
 * 委托报名 竞买须知  附件下载===基础===
 */
public class WtBaseNoticeFragment  extends BaseFragment {

    /**
     * Container and list for the announcement's attachments (elist); shown only on the
     * announcement tab and only when elist is non-empty.
     */
    @BindView(R.id.basewt_notice_licl)
    LinearLayout li_notice_enclosure;
    @BindView(R.id.basewt_notice_rcv)
    RecyclerView rcv_notice_enclosure;
    private BaseWtNoticeClAdapter noticeClAdapter;

    /**
     * Tab selector read from the arguments in init; every branch in setContent and the event
     * handlers compares it against the literal tab titles.
     */
    private String type = "";
    /**
     * Container for the introduction's attachments (unlist); shown only on the introduction tab
     * when unlist is non-empty.
     */
    @BindView(R.id.li_introduce_enclosure)
    LinearLayout li_introduce_enclosure;
    @BindView(R.id.rcv_introduce_enclosure)
    RecyclerView rcv_introduce_enclosure;
    private BaseWtUnNoticeClAdapter unNoticeClAdapter;
    /**
     * Refreshed from each bean, but no method here reads it.
     */
    private String standardType="";//资产细分类
    /**
     * Image entries backing the introduction image list; replaced by the bean's picture list, so
     * the adapter must be created after init has assigned it.
     */
    private List<UnderlyDeBean.PicLargeBean> imgList = new ArrayList<>();
    @BindView(R.id.img_recycler)
    RecyclerView img_recycler;
    private UndelyIntroduceImgAdapter undelyIntroduceImgAdapter;
    /**
     * Snapshot of the detail data taken from UnderlyingDetailsActivity.Ubean in init; later
     * updates arrive through NoticeEventBean instead.
     */
    private UnderlyDeBean bean;
    /**
     * Text bodies per tab, each kept as "" rather than null when init finds no value, so
     * setContent's empty checks pick the placeholder page.
     */
    private String remark = "";
    private String guidance = "";
    private String Describe = "";
    private String position = "";
    private String content = "";
    /**
     * Shared WebView for the announcement, bidding-notes and important-tips tabs; hidden on the
     * introduction tab.
     */
    @BindView(R.id.basewt_notice_fg_web)
    AdvancedWebView webView;
    /**
     * Announcement attachments; cleared and refilled in place so noticeClAdapter, which was built
     * on this same list, sees the change after notifyDataSetChanged.
     */
    private List<UnderlyDeBean.NoticeEnclosure> elist = new ArrayList<UnderlyDeBean.NoticeEnclosure>();
    @BindView(R.id.viechle_msg_recycler)
    RecyclerView viechle_msg_recycler;
    private UndelyViechleIntroduceMsgAdapter undelyViechleMsgAdapter;
    @BindView(R.id.art_msg_recycler)
    RecyclerView art_msg_recycler;
    private UndelyArtWorkIntroduceMsgAdapter undelyArtMsgAdapter;
    /**
     * Separate WebView inside the introduction section that shows the Describe HTML.
     */
    @BindView(R.id.web_underdetails_introduce)
    AdvancedWebView web_underdetails_introduce;
    /**
     * Attribute section holding the vehicle and artwork lists; visible while either of those lists
     * is visible.
     */
    @BindView(R.id.li_introduce_attribute)
    View li_introduce_attribute;
    @BindView(R.id.view_introduce)
    LinearLayout li_introduce_view;
    @BindView(R.id.viechle_report_recycler)
    RecyclerView viechle_report_recycler;
    private UndelyViechleIntroduceReportAdapter undelyViechleIdImgAdapter;
    /**
     * Introduction attachments; like elist, mutated in place because unNoticeClAdapter holds this
     * list.
     */
    private List<UnderlyDeBean.EnclosuresBean> unlist = new ArrayList<UnderlyDeBean.EnclosuresBean>();
    //车辆 vin
    @BindView(R.id.ll_vin)
    View ll_vin;
    //车辆 engine
    @BindView(R.id.ll_engine)
    View ll_engine;
    //车辆 address
    @BindView(R.id.ll_address)
    View ll_address;
    //车辆 value，v，e，a
    @BindView(R.id.tv_vin_value)
    TextView tv_vin_value;
    @BindView(R.id.tv_engine_value)
    TextView tv_engine_value;
    @BindView(R.id.tv_address_value)
    TextView tv_address_value;

    //图片预览
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    /**
     * Full image URLs kept index-aligned with imgList, so a tapped row's position is also its
     * index in the preview.
     */
    private List<String> urllist = new ArrayList<>();


    /**
     * Builds the vertical image list and opens a full-screen preview at the tapped image when a
     * row is clicked.
     */
    private void initImgRecycler() {
        // Nested scrolling is turned off so the list scrolls with its enclosing layout rather than
        // on its own.
        img_recycler.setNestedScrollingEnabled(false);
        img_recycler.setLayoutManager(new LinearLayoutManager(img_recycler.getContext()));
        undelyIntroduceImgAdapter = new UndelyIntroduceImgAdapter(imgList);
        img_recycler.setAdapter(undelyIntroduceImgAdapter);
        undelyIntroduceImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview data is rebuilt from urllist on every tap, so it always reflects the
                // latest event's images.
                mThumbViewInfoList.clear();
                for (int i = 0; i < urllist.size(); i++) {
                    UserViewInfo info = new UserViewInfo(urllist.get(i));
                    mThumbViewInfoList.add(info);
                }
                // With no URLs there is nothing to preview, so the tap does nothing.
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.from(getActivity());
                    builder.setData(mThumbViewInfoList);
                    // The adapter position is used as the start index; with three images, tapping
                    // row 1 opens the second URL and the indicator reads 2/3 in Number mode.
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setDrag(true);
                    // Video playback callback left empty; preview items are plain image URLs.
                    builder.setOnVideoPlayerListener(new VideoClickListener() {
                        @Override
                        public void onPlayerVideo(String videoUrl) {
                        }
                    });
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            }
        });

    }

    /**
     * Reapplies the same settings init gives webView; setContent calls it each time the
     * announcement tab renders.
     */
    private void initWebView() {
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Cache is off here and LOAD_NO_CACHE below makes each load ignore cached content.
        webView.getSettings().setAppCacheEnabled(false);  //不使用缓存，只从网络获取数据.
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        // Mixed-content mode exists only from API 21 (Lollipop), hence the version check;
        // ALWAYS_ALLOW lets http resources load inside the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //第三方也显示
        }
        webView.setWebViewClient(new ArticleWebViewClient());
    }

    /**
     * 提供一个静态方法，用于创建实例
     * 传入type参数，用于切换显示的内容
     */
    public static WtBaseNoticeFragment newInstance(String param) {
        // The tab title is stored under "type", the key init reads back.
        WtBaseNoticeFragment fragment = new WtBaseNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No presenter or view contract is used; all data comes from the activity's static bean and
     * EventBus events.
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
        return R.layout.fragment_wt_layout;
    }

    // 动态设置资产详情上面各个按钮对应的内容
    private void setContent() {
        if ("标的介绍".equals(type)) {// 标的介绍
            li_notice_enclosure.setVisibility(View.GONE);
            // The attachment block is shown only when unlist has entries; with an empty list it
            // stays GONE so no blank header appears.
            if ((unlist != null && unlist.size() > 0)) {
                li_introduce_enclosure.setVisibility(View.VISIBLE);
            }else{
                li_introduce_enclosure.setVisibility(View.GONE);
            }
            unNoticeClAdapter.notifyDataSetChanged();
            // Describe can become null after a NoticeEventBean, so both "" and null hide the
            // description WebView.
            if("".equals(Describe)||Describe==null){
                web_underdetails_introduce.setVisibility(View.GONE);
            }else{
                web_underdetails_introduce.setVisibility(View.VISIBLE);
                // HtmlUtil.getHtmlData wraps the fragment before loading; a null base URL loads
                // the markup as a standalone page.
                web_underdetails_introduce.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(Describe), "text/html", "utf-8", null);
            }

        } else if ("拍卖公告".equals(type)) {//拍卖公告
            // Only this branch reapplies the WebView settings before loading.
            initWebView();
            if (elist != null && elist.size() > 0) {
                li_notice_enclosure.setVisibility(View.VISIBLE);
                noticeClAdapter.notifyDataSetChanged();
            } else {
                li_notice_enclosure.setVisibility(View.GONE);
            }

            // Empty text falls back to a centred placeholder page instead of an empty WebView; the
            // bidding-notes and tips branches below do the same.
            if (!"".equals(content)) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(content), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null,"<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无拍卖公告</span></p>", "text/html", "utf-8", null);
            }
        } else if ("竞买须知".equals(type)) {//竞买须知
            // Both attachment blocks are hidden, since attachments belong only to the introduction
            // and announcement tabs.
            li_introduce_enclosure.setVisibility(View.GONE);
            li_notice_enclosure.setVisibility(View.GONE);
            if (!"".equals(guidance)) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(guidance), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null,"<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无竞买须知</span></p>", "text/html", "utf-8", null);
            }
        } else if ("重要提示".equals(type)) {//重要提示
            li_notice_enclosure.setVisibility(View.GONE);
            li_introduce_enclosure.setVisibility(View.GONE);

            if (!"".equals(remark)) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(remark), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null,"<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无重要提示</span></p>", "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Shows the vehicle report list, or hides it for a null or empty list. The adapter, layout
     * manager and 10dp spacing are set up only on the first non-empty call; later calls swap data
     * with setNewData, so repeated events do not stack decorations.
     */
    private  void viechleIdImgUi(List<ViechleIdInfo> list) {
        if (list!=null&&list.size()>0) {
            viechle_report_recycler.setNestedScrollingEnabled(false);
            viechle_report_recycler.setVisibility(View.VISIBLE);
            if (undelyViechleIdImgAdapter == null) {
                undelyViechleIdImgAdapter = new UndelyViechleIntroduceReportAdapter(getActivity(),list);
                viechle_report_recycler.setLayoutManager(new LinearLayoutManager(viechle_report_recycler.getContext()));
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
     * Same create-once, then setNewData pattern for the vehicle attribute list, laid out as a
     * two-column grid; a null or empty list hides the grid.
     */
    private  void viechleMsgUi(List<ViechleMsgInfo> list) {
                if (list!=null&&list.size()>0) {
                    // The view reference is checked before use, so a call without a bound view has
                    // no effect.
                    if(viechle_msg_recycler!=null) {
                      viechle_msg_recycler.setNestedScrollingEnabled(false);
                      viechle_msg_recycler.setVisibility(View.VISIBLE);
                        if (undelyViechleMsgAdapter == null) {
                            undelyViechleMsgAdapter = new UndelyViechleIntroduceMsgAdapter(list);
                            viechle_msg_recycler.setLayoutManager(new GridLayoutManager(viechle_msg_recycler.getContext(), 2));
                            viechle_msg_recycler.setAdapter(undelyViechleMsgAdapter);
                        } else {
                            undelyViechleMsgAdapter.setNewData(list);
                        }
                    }
                } else {
                    if(viechle_msg_recycler!=null) {
                        viechle_msg_recycler.setVisibility(View.GONE);
                    }
                }
            }


    /**
     * Sets up this fragment. It must register with EventBus before any later update can arrive,
     * and onDestroyView removes that registration.
     */
    @Override
    public void init() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // getArguments is expected to hold "type", as newInstance stores it.
        type = getArguments().getString("type");

        bean = UnderlyingDetailsActivity.Ubean;
        // The introduction tab uses its own layout with the description WebView; every other tab
        // uses the shared webView.
        if ("标的介绍".equals(type)){
            li_introduce_view.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }else {
            li_introduce_view.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        // Each text field is copied only when non-null, so missing values stay "" and select the
        // placeholder page.
        if (bean != null) {
            if (bean.getRemark() != null) {
                remark = bean.getRemark();//重要提示
            }
            if (bean.getGuidance() != null) {
                guidance = bean.getGuidance();//竞买须知
            }

            if (bean.getDescribe() != null) {
                Describe = bean.getDescribe();//描述
            }

            if (bean.getPosition() != null) {
                position = bean.getPosition();//位置
            }

            if(bean.getContent()!=null){
                content = bean.getContent();//拍卖公告
            }

            // unlist and elist are cleared first so a repeated init does not duplicate
            // attachments.
            unlist.clear();

            if(bean.getEnclosures()!=null) {//附件
                unlist.addAll(bean.getEnclosures());
            }

            elist.clear();
            if (bean.getNoticeEnclosure() != null) {//附件
                elist.addAll(bean.getNoticeEnclosure());
            }

            standardType = bean.getStandardType();//资产细分类
            if (bean.getPicOriginal() != null) {
                // imgList is replaced before initImgRecycler below, so the adapter is built on the
                // bean's pictures.
                imgList = bean.getPicOriginal();//图片展示
                for (int i = 0; i < imgList.size(); i++) {
                    // Each URL is ApiS.baseUrl followed directly by the file path, with no
                    // separator added; a path "/a.jpg" becomes baseUrl + "/a.jpg".
                    String url = ApiS.baseUrl + imgList.get(i).getFilePath();
                    urllist.add(url);
                }
            }
        }
        // Same settings as initWebView, applied once here so the tabs that do not call initWebView
        // still get them.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);  //不使用缓存，只从网络获取数据.
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //第三方也显示
        }
        webView.setWebViewClient(new ArticleWebViewClient());


        // The description WebView receives the same settings separately, as it is a different
        // view.
        web_underdetails_introduce.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_underdetails_introduce.getSettings().setLoadsImagesAutomatically(true);
        web_underdetails_introduce.getSettings().setUseWideViewPort(true);
        web_underdetails_introduce.getSettings().setLoadWithOverviewMode(true);
        web_underdetails_introduce.getSettings().setAppCacheEnabled(false);  //不使用缓存，只从网络获取数据.
        web_underdetails_introduce.getSettings().setSupportZoom(false);
        web_underdetails_introduce.getSettings().setDefaultFontSize(16);
        web_underdetails_introduce.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_underdetails_introduce.getSettings().setJavaScriptEnabled(true);
        web_underdetails_introduce.requestFocus();
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            web_underdetails_introduce.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //第三方也显示
        }
        web_underdetails_introduce.setWebViewClient(new ArticleWebViewClient());

        // Runs after the bean fields are read, so the image adapter starts with imgList already
        // filled.
        initImgRecycler();

        // The adapters wrap elist and unlist directly, so later in-place edits only need a
        // notifyDataSetChanged.
        rcv_notice_enclosure.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        noticeClAdapter = new BaseWtNoticeClAdapter(elist,mContext);
        rcv_notice_enclosure.setAdapter(noticeClAdapter);
        noticeClAdapter.setOnItemClickListener(new BaseWtNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click is ignored when the list is empty or the entry's file path is empty or
                // null; otherwise the path is opened in the office-document preview activity.
                if(elist!=null&&elist.size()>0){
                    if(!"".equals(elist.get(position).getFilePath())&&elist.get(position).getFilePath()!=null){
                        AssetsWebViewActivity.startPreviewOffice(mContext,elist.get(position).getFilePath());
                    }
                }
            }
        });

        rcv_introduce_enclosure.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        unNoticeClAdapter = new BaseWtUnNoticeClAdapter(unlist,mContext);
        rcv_introduce_enclosure.setAdapter(unNoticeClAdapter);
        unNoticeClAdapter.setOnItemClickListener(new BaseWtUnNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same guard for introduction attachments before opening the preview.
                if(unlist!=null&&unlist.size()>0){
                    if(!"".equals(unlist.get(position).getFilePath())&&unlist.get(position).getFilePath()!=null){
                        AssetsWebViewActivity.startPreviewOffice(mContext,unlist.get(position).getFilePath());
                    }
                }
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in onDestroyView, matching the register call in init, so no events reach
        // views that no longer exist.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, as it touches views. Only events whose message is "bean" are
     * handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeEventBean event) {
        if (event != null && "bean".equals(event.getMsg())) {
            // Unlike init, the fields are copied as given, so a null from the event replaces the
            // previous value. Only Describe is checked for null later, in setContent.
            if (event.getBean() != null) {
              remark = event.getBean().getRemark();//重要提示
              guidance = event.getBean().getGuidance();//竞买须知
              Describe = event.getBean().getDescribe();//描述
              position = event.getBean().getPosition();//位置
              content = event.getBean().getContent();//拍卖公告
              standardType = event.getBean().getStandardType();//资产细分类
              unlist.clear();
              if (event.getBean().getEnclosures() != null) {
                  unlist.addAll(event.getBean().getEnclosures());
              }
              elist.clear();
              if (event.getBean().getNoticeEnclosure() != null) {
                  elist.addAll(event.getBean().getNoticeEnclosure());//附件
              }
              // urllist is cleared before rebuilding so it stays index-aligned with the new
              // imgList; if the event has no pictures, both the URL list and the image adapter
              // keep no new entries.
              urllist.clear();
              if (event.getBean().getPicOriginal() != null) {
                 imgList = event.getBean().getPicOriginal();//图片展示
                    for (int i = 0; i < imgList.size(); i++) {
                        String url = ApiS.baseUrl + imgList.get(i).getFilePath();
                        urllist.add(url);
                    }
                 // The adapter gets the new list object because imgList was reassigned rather than
                 // filled in place.
                 undelyIntroduceImgAdapter.setNewData(imgList);
              }
           }
         // The tab is redrawn even when the event carries no bean, using whatever the fields
         // already hold.
         setContent();
      }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setContent();
    }

    /**
     * Vehicle details apply only on the introduction tab; other tabs, or a null event, take the
     * hiding branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ViechleUnderlyDeBean event) {
        if (event != null&&"标的介绍".equals(type)) {
            li_introduce_attribute.setVisibility(View.VISIBLE);
                // The attribute rows come from ViechleUnderlyDataHelper and go to the two-column
                // grid.
                List<ViechleMsgInfo> list = ViechleUnderlyDataHelper.buildViechleIntroduceMsg(event);
                viechleMsgUi(list);
            ll_vin.setVisibility(View.VISIBLE);
            // An empty or null VIN shows "未知" instead of a blank row; the engine number and
            // address below follow the same rule.
            if(!TextUtils.isEmpty(event.getVinCode())) {
                tv_vin_value.setText(event.getVinCode());
            }else{
                tv_vin_value.setText("未知");
            }
            ll_engine.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(event.getEngineNumber())) {
                tv_engine_value.setText(event.getEngineNumber());
            }else{
                tv_engine_value.setText("未知");
            }
            ll_address.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(event.getAddress())) {
                tv_address_value.setText(event.getAddress());
            }else{
                tv_address_value.setText("未知");
            }
                //报告
            List<ViechleIdInfo> listId = ViechleUnderlyDataHelper.buildViechleIntroduceIdMsg(event);
            viechleIdImgUi(listId);
        }else {
            // The attribute section stays visible if the artwork list is showing, so a vehicle
            // event on another tab does not hide artwork data.
            if(art_msg_recycler.getVisibility() == View.GONE){
                li_introduce_attribute.setVisibility(View.GONE);
            }else{
                li_introduce_attribute.setVisibility(View.VISIBLE);
            }
            // The vehicle rows are null-checked before hiding.
            if(ll_vin!=null) {
                ll_vin.setVisibility(View.GONE);
            }
            if(ll_engine!=null) {
                ll_engine.setVisibility(View.GONE);
            }
            if(ll_address!=null) {
                ll_address.setVisibility(View.GONE);
            }
            if(viechle_msg_recycler!=null) {
                viechle_msg_recycler.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Artwork details, likewise limited to the introduction tab; the artwork rows reuse the
     * ViechleMsgInfo row type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArtWorkBean event) {
        if (event != null&&"标的介绍".equals(type)) {
            li_introduce_attribute.setVisibility(View.VISIBLE);
            List<ViechleMsgInfo> list = ArtWorkDataHelper.buildArtWorkMsg(event);
            if(art_msg_recycler!=null) {
                art_msg_recycler.setVisibility(View.VISIBLE);
                art_msg_recycler.setNestedScrollingEnabled(false);
                // The adapter and layout manager are created once; later events only replace the
                // data.
                if (undelyArtMsgAdapter == null) {
                    undelyArtMsgAdapter = new UndelyArtWorkIntroduceMsgAdapter(list);
                    art_msg_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                    art_msg_recycler.setAdapter(undelyArtMsgAdapter);
                } else {
                    undelyArtMsgAdapter.setNewData(list);
                }
            }
        }else {
            // The artwork list is hidden, and the attribute section stays visible only if the
            // vehicle grid is still showing.
            if(art_msg_recycler!=null) {
                art_msg_recycler.setVisibility(View.GONE);
            }
            if(viechle_msg_recycler.getVisibility() == View.GONE){
                li_introduce_attribute.setVisibility(View.GONE);
            }else{
                li_introduce_attribute.setVisibility(View.VISIBLE);
            }
        }
    }

}
