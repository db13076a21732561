/*
 * Shows the detail page for one auction lot whose id arrives as the "id" intent extra. init() sets
 * up the banner, the two-column info grid, the click handlers and the collapsing-header effects,
 * then asks the presenter for the lot data. The presenter answers through GetUnderlyDeSuccess,
 * which fills the banner URL and caption lists, the info grid and the price/status header. It also
 * stores the strings that the appointment, message and web click handlers later pass on as intent
 * extras. The first successful load builds the four notice tabs, and later loads post the bean on
 * the default EventBus instead. Pull-to-refresh, and coming back after the appointment button sent
 * the user to login, both reload the data; one MsgMqttSocket is shared through a static, lazily
 * created instance that onRestart reconnects.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Activity.WebUnderlyActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyPagerAdapter;
import cn.org.alroria.auction.Home.Bean.NoticeEventBean;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Contract.SfPfUnderlyDeContract;
import cn.org.alroria.auction.Judicial.Fragment.BaseSfPfNoticeFragment;
import cn.org.alroria.auction.Judicial.Presenter.SfPfUnderlyDePresenter;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.MoreBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyJudicialImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.widget.MsgMqttSocket;
import cn.org.alroria.auction.widget.TestImageLoader;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.ZoomMediaLoader;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the contract view (createView returns this) and the owner of the presenter built in
 * createPresenter, so presenter results arrive in GetUnderlyDeSuccess on this instance.
 */
public class SfPfUnderlyDeActivity extends BaseActivity<SfPfUnderlyDeContract.View, SfPfUnderlyDeContract.Presenter> implements SfPfUnderlyDeContract.View{


    /**
     * Lot id; init overwrites the "" default with the intent extra, which is null when the extra
     * is absent. It is sent with every data request and forwarded to the message and appointment
     * screens.
     */
    private String id="";
    /**
     * Relative path of the lot's first video, or "" when the response has none; when non-empty,
     * banner page 0 is the video and the play icon shows only on that page.
     */
    private String videourl="";
    /**
     * Opened in WebUnderlyActivity when tv_link is tapped; replaced by each response and may be
     * null.
     */
    private String linkurl="";
    /**
     * These fields stay "" until the first successful load, then hold values copied from the
     * latest response; pic is the absolute URL of the first picture and seetime is the JSON form
     * of the see-time list.
     */
    private String ViewStatus="";
    private String status="";
    private String pic="";
    private String seetime="";
    private String phone="";
    private String customer="";
    private String companyid="";

    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.sfpfunderdetails_ivvedio)
    ImageView iv_video;
    @BindView(R.id.pfunderlyingde_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sfpfunderdetails_ivbanner)
    Banner banner;
    @BindView(R.id.sfpf_de_tvbz)
    TextView tv_bz;
    @BindView(R.id.fl_bottom)
    View fl_bottom;
    @BindView(R.id.sfpf_underly_tvky)
    TextView tv_ky;
    @BindView(R.id.underdetaild_rcvmsg)
    RecyclerView rcv_msg;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.view_status_bg)
    View view_status_bg;
    @BindView(R.id.sfpfunderdetails_tvtime)
    TextView tv_time;
    @BindView(R.id.sfpfunderdetails_tvstarttype)
    TextView tv_type;
    @BindView(R.id.sfpfunderdetails_tvmoney)
    TextView tv_money;
    @BindView(R.id.sfpfunderdrtails_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.pfunderdetails_tv_hall)
    ImageView tv_ly;
    @BindView(R.id.sfpfunderdetails_tvname)
    TextView tv_name;
    @BindView(R.id.pfunderly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.underdetails_tvlink)
    TextView tv_link;
    @BindView(R.id.underdetails_tv_fzjg)
    TextView tv_fzjg;
    @BindView(R.id.underdetails_tv_czjg)
    TextView tv_czjg;
    @BindView(R.id.pf_de_vrrl)
    RelativeLayout rlvr;

    @BindView(R.id.pfunderly_de_tablayout)
    TabLayout tab;
    @BindView(R.id.pfunderly_de_viewpager)
    ViewPager vp;
    @BindView(R.id.fl_tab)
    FrameLayout fl_tab;
    @BindView(R.id.fl_head_bg)
    FrameLayout fl_head_bg;
    @BindView(R.id.iv_back_one)
    ImageView iv_back_one;
    @BindView(R.id.line_title)
    View line_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_banner) RelativeLayout rl_banner;

    private UnderlyPagerAdapter myPagerAdapter;
    /**
     * Scroll distance over which the header fades in and the floating back arrow fades out;
     * computed once in initOffsetChange from the laid-out banner height.
     */
    private float mSlidingDistance;

    /**
     * Banner URLs, index-aligned with titleList: the video URL first when a video exists, then one
     * entry per picture.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * One caption per banner page; an empty string hides the caption view for that page.
     */
    private List<String> titleList = new ArrayList<>();

    /**
     * Items handed to the full-screen preview; rebuilt from urlList on every banner click.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList=new ArrayList<>();

    private UnderlyMoreAdapter msgadapter;
    /**
     * Latest successful response, public and static so it can be read without a reference to this
     * activity; replaced on every successful load and also posted on the EventBus after the first
     * one.
     */
    public static SfPfUnderlyDeBean bean;
    /**
     * Shared socket created by getInstance and reused by every instance of this activity.
     */
    private static MsgMqttSocket msgMqttSocket;
    private String vrurl="";
    /**
     * 0 until the first successful load builds the tabs; afterwards non-zero, so later loads
     * broadcast the bean instead of rebuilding the pager.
     */
    private int istab=0;
    /**
     * Set to 1 when the appointment button redirects to login; onResume resets it and reloads, so
     * the appointment state is refreshed after the user returns.
     */
    private int istype=0;

    /**
     * Tab titles and their fragments, kept index-aligned and filled only by setTabView.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    /**
     * Rows of the info grid; the adapter holds this same list, so setBdMsgData changes it in place
     * and then notifies.
     */
    private List<MoreBean> moreList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.sfpf_underly_layout;
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    public void init() {
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this,true);

        // Posted so it runs after layout: banner.getHeight() and the measured toolbar would still
        // be 0 inside init. initStatusBar must run first because it sets the toolbar minimum
        // height that initOffsetChange subtracts.
        rl_title.post(() -> {
            initStatusBar();
            initOffsetChange();
        });
        // Registers the loader the preview library uses, before any banner click can open a
        // preview.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        id = getIntent().getStringExtra("id");
        refreshLayout.setEnableLoadMore(false);
        initBanner();
        initMsgRecycler();
        initListener();
        // Initial load; the refresh handler sends the same request with false as the second flag.
        getPresenter().GetUnderlyDeData(id, true, true);
        // Creates the shared socket on the first call; the returned instance is not used here.
        getInstance();
    }

    /**
     * Fade distance is the banner height divided by 1.2 minus the collapsed toolbar height, e.g. a
     * 900 px banner and a 207 px minimum give 750 - 207 = 543 px.
     */
    public void initOffsetChange() {
        int minHei = toolbarLayout.getMinimumHeight();
        mSlidingDistance = (float) ((float) banner.getHeight() / 1.2 - minHei);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Fully collapsed gives a white tab strip and a visible divider; any other state
                // (expanded or in between) makes the strip transparent and hides the divider.
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    fl_tab.setBackgroundColor(getResources().getColor(R.color.white));
                    line_title.setVisibility(View.VISIBLE);
                } else {
                    fl_tab.setBackgroundColor(getResources().getColor(R.color.trans));
                    line_title.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int i) {
                // The offset i becomes more negative as the bar scrolls up; with a 543 px
                // distance, i = -271 gives about 0.5 alpha for both the header and the arrow, and
                // at i = -543 the header is opaque and the arrow is fully faded.
                fl_head_bg.setAlpha(Math.abs(i / mSlidingDistance));
                iv_back_one.setAlpha(1 - Math.abs(i / mSlidingDistance));
                // Once the arrow is fully transparent it is set GONE, which also stops it from
                // taking taps; it returns as soon as the bar scrolls back.
                if (1 - Math.abs(i / mSlidingDistance) <= 0) {
                    iv_back_one.setVisibility(View.GONE);
                } else {
                    iv_back_one.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initBanner() {
        // Fixes the banner container at a 4:3 ratio of screen width, e.g. 1080 px wide gives
        // (int)(1080 * 0.75) = 810 px; the cast requires the parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        int wei = ScreenUtils.getScreenWidth();
        int hei = (int) (wei * 0.75);
        layoutParams.height = hei;
        rl_banner.setLayoutParams(layoutParams);

        banner.setBannerStyle(2);
        banner.setImageLoader(new MyJudicialImageLoader());
        banner.setIndicatorGravity(7);

        banner.setBlurTransformation(true);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The play icon shows only on page 0 and only when a video path is present, since
                // the video is always the first banner entry.
                if (videourl != null && !"".equals(videourl)) {
                    if (i == 0) {
                        iv_video.setVisibility(View.VISIBLE);
                    } else {
                        iv_video.setVisibility(View.GONE);
                    }
                } else {
                    iv_video.setVisibility(View.GONE);
                }

                if (titleList.size() == titleList.size()) {
                    // The page index is used directly into titleList, which GetUnderlyDeSuccess
                    // fills with exactly one entry per banner URL.
                    if (!"".equals(titleList.get(i))) {
                        tv_bz.setVisibility(View.VISIBLE);
                        tv_bz.setText(titleList.get(i));
                    } else {
                        tv_bz.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Each click rebuilds the preview list from urlList; with a video, item 0 also
                // gets the video URL so the preview can play it, while the other items stay
                // images.
                mThumbViewInfoList.clear();
                if(videourl!=null&&!"".equals(videourl)){
                    for (int i = 0; i <urlList.size() ; i++) {
                        UserViewInfo userViewInfo=new UserViewInfo(urlList.get(i));
                        if(i==0){
                            userViewInfo.setVideoUrl(ApiS.baseUrl+videourl);
                        }
                        mThumbViewInfoList.add(userViewInfo);
                    }
                }else {
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo userViewInfo = new UserViewInfo(urlList.get(i));
                        mThumbViewInfoList.add(userViewInfo);
                    }
                }

                // The preview opens at the clicked position only when at least one URL exists,
                // with number-style paging.
                if(mThumbViewInfoList.size()>0){
                    GPreviewBuilder builder=GPreviewBuilder.from(SfPfUnderlyDeActivity.this);
                    builder.setData(mThumbViewInfoList);
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setDrag(true);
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

    private void initListener() {
        fl_back.setOnClickListener(v -> finish());

        // Runs after layout so the behavior attached to the app bar is available; the callback
        // returns true, which allows the app bar to be dragged directly.
        appBarLayout.post(() -> {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
            if (behavior != null) {
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        tv_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever linkurl holds at tap time, which is "" before the first load and
                // may be null if the response had none.
                startActivity(new Intent(SfPfUnderlyDeActivity.this, WebUnderlyActivity.class).putExtra("url",linkurl));
            }
        });

        rlvr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SfPfUnderlyDeActivity.this, WebUnderlyActivity.class).putExtra("url",vrurl));
            }
        });

        tv_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message screen requires login; it gets the lot id together with the creator
                // and company id from the last response.
                if(SpManager.getIsLogin()){
                    startActivity(new Intent(SfPfUnderlyDeActivity.this, pFMessageDeActivity.class).putExtra("id",id)
                            .putExtra("customer",customer).putExtra("companyid",companyid));
                }else {
                    startActivity(new Intent(SfPfUnderlyDeActivity.this, LoginActivity.class));
                }
            }
        });


        tv_ky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The appointment screen receives the stored response fields plus the name and
                // company text currently shown on screen, so it reflects the last successful load.
                if(SpManager.getIsLogin()){
                    startActivity(new Intent(SfPfUnderlyDeActivity.this, SfKyAppointmentActivity.class)
                            .putExtra("id",id).putExtra("viewstatus",ViewStatus)
                            .putExtra("name",tv_name.getText().toString()).putExtra("status",status)
                            .putExtra("pic",pic).putExtra("seetime",seetime).putExtra("phone",phone)
                            .putExtra("jg",tv_fzjg.getText().toString()));
                }else {
                    // Marks the login detour so onResume reloads the lot when this screen comes
                    // back to the front.
                    istype=1;
                    startActivity(new Intent(SfPfUnderlyDeActivity.this, LoginActivity.class));
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the same lot; GetUnderlyDeSuccess stops the spinner.
                getPresenter().GetUnderlyDeData(id, false, true);
            }
        });
    }

    private void initMsgRecycler(){
        // Two-column grid with 10 dp spacing between cells; rows come from moreList.
        rcv_msg.setLayoutManager(new GridLayoutManager(this,2));
        int space = SizeUtils.dp2px(10);
        rcv_msg.addItemDecoration(new GridSpaceItemDecoration(2, space, false));
        msgadapter = new UnderlyMoreAdapter(moreList,this);
        rcv_msg.setAdapter(msgadapter);
    }

    /**
     * Sizes the fading header and the title bar to the status bar height plus 45 dp and pads them
     * down by the status bar, e.g. 72 px + 135 px at density 3 = 207 px. The toolbar minimum
     * height is set to the same value so collapsing stops at the title bar. Any exception, such as
     * layout params that are not margin params, is printed and ignored.
     */
    private void initStatusBar() {
        try {
            int statusbarHeight = BarUtils.getStatusBarHeight();
            ViewGroup.MarginLayoutParams headLayoutParams = (ViewGroup.MarginLayoutParams) fl_head_bg.getLayoutParams();
            headLayoutParams.height = statusbarHeight + SizeUtils.dp2px(45);
            fl_head_bg.setPadding(0, statusbarHeight, 0, 0);
            fl_head_bg.setLayoutParams(headLayoutParams);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            layoutParams.height = statusbarHeight + SizeUtils.dp2px(45);
            rl_title.setPadding(0, statusbarHeight, 0, 0);
            rl_title.setLayoutParams(layoutParams);
            toolbarLayout.setMinimumHeight(headLayoutParams.height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void GetUnderlyDeSuccess(SfPfUnderlyDeBean dataBean) {
        // Ends the refresh spinner before any checks, so it stops even when the response or its
        // data is null.
        refreshLayout.finishRefresh();
        if (dataBean != null) {
            if (dataBean.getData() != null) {
                bean=dataBean;
                customer=dataBean.getData().getCreator();
                companyid=dataBean.getData().getCompanyId();
                ViewStatus=dataBean.getData().getViewStatus();

                if(urlList==null){
                    urlList=new ArrayList<>();
                }
                // Both lists are cleared together so their indexes stay aligned for the caption
                // lookup.
                urlList.clear();
                titleList.clear();

                // Only the first video is used; with none, videourl is reset so a stale video does
                // not stay on page 0.
                if(dataBean.getData().getVideo()!=null&&dataBean.getData().getVideo().size()>0){
                    videourl=dataBean.getData().getVideo().get(0).getPath();
                }else {
                    videourl="";
                }

                // The video gets an empty caption so titleList keeps one entry per banner URL.
                if(videourl!=null&&!"".equals(videourl)){
                    urlList.add(ApiS.baseUrl+videourl);
                    titleList.add("");
                }

                // pic is replaced only when pictures exist; each picture adds its absolute URL and
                // its remark as the caption.
                if(dataBean.getData().getPic()!=null&&dataBean.getData().getPic().size()>0){
                    pic=ApiS.baseUrl+dataBean.getData().getPic().get(0).getPath();
                    for (int i = 0; i < dataBean.getData().getPic().size(); i++) {
                        urlList.add(ApiS.baseUrl+dataBean.getData().getPic().get(i).getPath());
                        titleList.add(dataBean.getData().getPic().get(i).getRemark());
                    }
                }

                setBdMsgData(dataBean);

                phone=dataBean.getData().getTelephone();
                // Converts the see-time list to a JSON string so it can travel as a single string
                // extra to the appointment screen.
                seetime= JsonUtil.parseListToJson(dataBean.getData().getSeeTime());
                tv_name.setText(dataBean.getData().getName());

                linkurl=dataBean.getData().getLinkUrl();
                vrurl=dataBean.getData().getVrUrl();

                tv_fzjg.setText(""+dataBean.getData().getCompanyName());
                tv_czjg.setText(""+dataBean.getData().getCourtName());

                // The VR entry shows only with a non-empty VR URL.
                if(vrurl!=null&&!"".equals(vrurl)){
                    rlvr.setVisibility(View.VISIBLE);
                }else {
                    rlvr.setVisibility(View.GONE);
                }

                // The first load builds the tabs; each later load posts a NoticeEventBean tagged
                // "bean" on the default EventBus so any subscriber can pick up the new data.
                if(istab==0){
                    istab++;
                    setTabView();
                }else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new NoticeEventBean("bean", bean));
                }

                // The bottom bar is shown in both cases; a view status of "1" enables the
                // appointment button with the red background, and any other value disables it,
                // makes it grey and sets its closed label.
                if ("1".equals(dataBean.getData().getViewStatus())) {
                    fl_bottom.setVisibility(View.VISIBLE);
                    tv_ky.setEnabled(true);
                    tv_ky.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_8_bg);
                } else {
                    fl_bottom.setVisibility(View.VISIBLE);
                    tv_ky.setEnabled(false);
                    tv_ky.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_8_bg);
                    tv_ky.setText("看样已截止");
                }
                status=dataBean.getData().getLotStatus();

                // The end time is passed through but no branch of setStatus reads it.
                setStatus(dataBean.getData().getLotStatus(),dataBean.getData().getStartTime(),dataBean.getData().getStartPrice(),dataBean.getData().getEndTime(),dataBean.getData().getNowPrice());

                // The images are set and the banner restarted only after both lists are complete,
                // so the page listener always finds a caption for each page.
                banner.setImages(urlList);
                banner.start();
            }
        }
    }

    /**
     * Rebuilds the info grid as eight label/value rows in a fixed order: platform, starting price,
     * assessed price, location, contact, phone, type and pre-emption right. Prices are formatted
     * by NumberUtils with a currency suffix, and a null or empty assessed price shows a "none"
     * value. The pre-emption row reads "yes" only for "1".
     */
    private void setBdMsgData(SfPfUnderlyDeBean dataBean){
        moreList.clear();
        moreList.add(new MoreBean("拍卖平台", dataBean.getData().getPlatform()));
        moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(dataBean.getData().getStartPrice()) + "元"));
        if(dataBean.getData().getAssessPrice()!=null&&!"".equals(dataBean.getData().getAssessPrice())){
            moreList.add(new MoreBean("评估价",NumberUtils.numberfMoney(dataBean.getData().getAssessPrice())+"元"));
        }else {
            moreList.add(new MoreBean("评估价","无"));
        }
        moreList.add(new MoreBean("标的所在地",dataBean.getData().getProvinceName()+dataBean.getData().getCityName()));
        moreList.add(new MoreBean("联系人",dataBean.getData().getLinkman()));
        moreList.add(new MoreBean("联系方式",dataBean.getData().getLinkPhoneNumber()));
        moreList.add(new MoreBean("标的类型",dataBean.getData().getStandardName()+"-"+dataBean.getData().getSecondaryName()));

        if("1".equals(dataBean.getData().getHasPrior())){
            moreList.add(new MoreBean("优先购买权人","有"));
        }else {
            moreList.add(new MoreBean("优先购买权人","无"));
        }

        if(msgadapter!=null){
            msgadapter.notifyDataSetChanged();
        }

    }

    /**
     * Works in two steps: first a colour for the price (dark for codes 50 to 90, red otherwise,
     * then overridden to blue for 30), then the branch for the exact code sets the icon,
     * background, start time, label and amount. A code matching no branch changes only the colour,
     * so the icon and texts from the previous call stay. For example, "70" gives dark text, the
     * stop icon, the starting-price label and the formatted starting price.
     */
    @SuppressLint("SetTextI18n")
    private void setStatus(String status,String start,String startprice,String end,String nowprice){
        if("90".equals(status)||"50".equals(status)||"60".equals(status)||"70".equals(status)||"80".equals(status)){
            tv_money.setTextColor(getResources().getColor(R.color.color_19233C));
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_19233C));
        }else {
            tv_money.setTextColor(getResources().getColor(R.color.color_e1363a));
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_e1363a));
        }

        if("30".equals(status)){
            iv_status.setImageResource(R.drawable.icon_detail_in_minute);
            view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_minute_bg);

            // The start time is a millisecond string parsed with Long.valueOf, which throws
            // NumberFormatException on non-numeric text; a null or empty value leaves the previous
            // time text in place.
            if(start!=null&&!"".equals(start)){
                String starttime= DateUtil.getCMillon(Long.valueOf(start));
                tv_time.setText("开始时间"+starttime);
            }

            tv_money.setTextColor(getResources().getColor(R.color.color_2194AD));
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_2194AD));

            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startprice));
        }else if("40".equals(status)){

            view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_progress_bg);
            iv_status.setImageResource(R.drawable.icon_detail_in_progress);

            if(start!=null&&!"".equals(start)){
                String starttime= DateUtil.getCMillon(Long.valueOf(start));
                tv_time.setText("开始时间"+starttime);
            }

            tv_type.setText("当前价");
            tv_money.setText(NumberUtils.numberfMoney(nowprice==null||"".equals(nowprice)?startprice:nowprice));
        }else if("50".equals(status)){
            iv_status.setImageResource(R.drawable.icon_detail_flow);
            view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);

            if(start!=null&&!"".equals(start)){
                String starttime= DateUtil.getCMillon(Long.valueOf(start));
                tv_time.setText("开始时间"+starttime);
            }
            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startprice));
        }else if("60".equals(status)){
            iv_status.setImageResource(R.drawable.icon_detail_completed);
            view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);

            if(start!=null&&!"".equals(start)){
                String starttime= DateUtil.getCMillon(Long.valueOf(start));
                tv_time.setText("开始时间"+starttime);
            }

            // Status 60 shows the current price under the deal-price label, and status 40 under
            // the current-price label (the starting price while there is no current price). Every
            // other branch shows the starting price.
            tv_type.setText("成交价");
            tv_money.setText(NumberUtils.numberfMoney(nowprice));
        }else if("70".equals(status)){
            iv_status.setImageResource(R.drawable.icon_detail_stop);
            view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);

            if(start!=null&&!"".equals(start)){
                String starttime= DateUtil.getCMillon(Long.valueOf(start));
                tv_time.setText("开始时间"+starttime);
            }
            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startprice));
        }else if("80".equals(status)){
            iv_status.setImageResource(R.drawable.icon_detail_draw_back);
            view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);

            if(start!=null&&!"".equals(start)){
                String starttime=DateUtil.getCMillon(Long.valueOf(start));
                tv_time.setText("开始时间"+starttime);
            }

            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startprice));
        }else if("90".equals(status)){
            iv_status.setImageResource(R.drawable.icon_detail_suspended);
            view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
            if(start!=null&&!"".equals(start)){
                String starttime= DateUtil.getCMillon(Long.valueOf(start));
                tv_time.setText("开始时间"+starttime);
            }
            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startprice));
        }
    }

    /**
     * Builds four fixed tabs, one BaseSfPfNoticeFragment per title through newInstance(title), and
     * gives both lists to the pager adapter. The istab guard keeps it to a single call per
     * instance, so the page-change listener is added only once.
     */
    private void setTabView() {
        mlist.clear();
        flist.clear();

        mlist.add("拍卖公告");
        mlist.add("标的介绍");
        mlist.add("竞买须知");
        mlist.add("重要提示");

        for (int i = 0; i < mlist.size(); i++) {
            flist.add(BaseSfPfNoticeFragment.newInstance(mlist.get(i)));
        }

        myPagerAdapter = new UnderlyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);

        TabLayoutUtil.build(tab).setLongClickableFalse();
    }


    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart",true);
        super.onRestart();
        // The socket is null only if getInstance has not run yet; if it exists but lost its
        // connection while the screen was stopped, it reconnects.
        if(msgMqttSocket!=null){
            if(!msgMqttSocket.isConnected()){
                msgMqttSocket.connect();
            }
        }
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // Reloads only after the appointment button's login detour, then clears the flag so a
        // normal resume does not reload.
        if(istype==1){
            istype=0;
            getPresenter().GetUnderlyDeData(id, true, true);
        }
        // Autoplay resumes here and is stopped in onStop, so the banner does not cycle while the
        // screen is not visible.
        if(banner!=null){
            banner.startAutoPlay();
        }
        LaunchManager.onTracePage(this, "page_onResume",false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop",true);
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin and end page-trace calls wrap each super lifecycle call, so each traced span
        // covers the base class's own work for that step.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    /**
     * Lazily creates one socket, locking on MsgMqttSocket.class and checking for null twice so
     * that two concurrent first calls create only one. It uses the application context and the
     * user name stored at that moment; later calls return the same socket.
     */
    public static MsgMqttSocket getInstance() {

        if (msgMqttSocket == null) {
            synchronized (MsgMqttSocket.class) {
                if (msgMqttSocket == null) {
                    msgMqttSocket = new MsgMqttSocket(ApplicationUtil.mContext, SpManager.getUserName());
                }
            }
        }

        return msgMqttSocket;
    }

    @Override
    public SfPfUnderlyDeContract.Presenter createPresenter() {
        // The presenter is given this view so its results come back to GetUnderlyDeSuccess.
        return new SfPfUnderlyDePresenter(this);
    }

    @Override
    public SfPfUnderlyDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the base class's bindToLifecycle transformer to apply to its
        // observable streams.
        return bindToLifecycle();
    }

}
