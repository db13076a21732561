/*
 * Runs the motor-vehicle home screen. The top area holds a banner, a one-row category grid and a
 * showcase strip, and below it sits a three-page pager whose custom tab labels are restyled as
 * pages change. init builds the pager and sends three presenter requests. The presenter answers
 * through the contract callbacks, which fill the banner, category and showcase views.
 * Pull-to-refresh clears the banner lists and repeats the same requests, while EventBus messages
 * either collapse the app bar or select a tab. The EventBus registration made in init is undone in
 * onDestroy.
 */
package cn.org.alroria.auction.Vehicles.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.WebUnderlyActivity;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Bean.HomeImagesBean;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.BannerImageLoader;
import cn.org.alroria.auction.Utils.BannerJumpUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.adapter.ViechleCategoryAdapter;
import cn.org.alroria.auction.Vehicles.adapter.ViechleTopicAdapter;
import cn.org.alroria.auction.Vehicles.bean.CommonSecondaryBean;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.Vehicles.bean.ShowCaseBean;
import cn.org.alroria.auction.Vehicles.bean.ViechleUnderlyData;
import cn.org.alroria.auction.Vehicles.contract.ViechleHomeContract;
import cn.org.alroria.auction.Vehicles.fragment.ViechleAuctionFragment;
import cn.org.alroria.auction.Vehicles.fragment.ViechleNoticeFragment;
import cn.org.alroria.auction.Vehicles.fragment.ViechleUnderlyGridFragment;
import cn.org.alroria.auction.Vehicles.presenter.ViechlePresenter;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.pagesdk.PageManger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 机动车主页
 */

public class VerhickesActivity extends BaseActivity<ViechleHomeContract.View, ViechleHomeContract.Presenter>
        implements ViechleHomeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager vp;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.sl_banner)
    ShadowLayout sl_banner;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.category_recyclerView)
    RecyclerView category_recyclerView;

    @BindView(R.id.topic_recyclerView)
    RecyclerView topic_recyclerView;

    @BindView(R.id.fl_topic)
    FrameLayout fl_topic;

    @BindView(R.id.rl_topic_three)
    RelativeLayout rl_topic_three;
    @BindView(R.id.iv_topic_left)
    ImageView iv_topic_left;
    @BindView(R.id.iv_topic_mid)
    ImageView iv_topic_mid;
    @BindView(R.id.iv_topic_right)
    ImageView iv_topic_right;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;

    @BindView(R.id.ll_lot)
    View ll_lot;
    @BindView(R.id.tv_lot)
    TextView tv_lot;
    @BindView(R.id.iv_tab_lot)
    ImageView iv_tab_lot;
    @BindView(R.id.ll_auction)
    View ll_auction;
    @BindView(R.id.tv_auction)
    TextView tv_auction;
    @BindView(R.id.iv_tab_auction)
    ImageView iv_tab_auction;
    @BindView(R.id.ll_notice)
    View ll_notice;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.iv_tab_notice)
    ImageView iv_tab_notice;

    /**
     * Page titles. Their order must match flist, the 0/1/2 cases in currentIndex and the indexes
     * used by the ll_lot, ll_auction and ll_notice click handlers.
     */
    private List<String> titlelist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    private List<Fragment> flist = new ArrayList<>();
    /**
     * Read from the "type" extra in init and defaults to 0 when the extra is absent, as it is when
     * the screen is opened through startMotorVerhickesActivity.
     */
    private int type = 0;

    private ViechleTopicAdapter viechleTopicAdapter;

    /**
     * First resets all three custom tab labels to 16sp normal text with the indicator hidden, then
     * makes the selected one 20sp bold with its indicator shown. For example, index 2 leaves lot
     * and auction at 16sp and makes notice 20sp bold with iv_tab_notice visible. An index outside
     * 0 to 2 leaves all three in the reset state.
     */
    private void currentIndex(int index) {
        tv_lot.setTextSize(16);
        tv_lot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        iv_tab_lot.setVisibility(View.GONE);
        tv_auction.setTextSize(16);
        tv_auction.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        iv_tab_auction.setVisibility(View.GONE);
        tv_notice.setTextSize(16);
        tv_notice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        iv_tab_notice.setVisibility(View.GONE);
        switch (index) {
            case 0:
                tv_lot.setTextSize(20);
                tv_lot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_tab_lot.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_auction.setTextSize(20);
                tv_auction.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_tab_auction.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_notice.setTextSize(20);
                tv_notice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_tab_notice.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Starts the screen with no "type" extra, so init reads type as 0.
     */
    public static void startMotorVerhickesActivity(Context context) {
        Intent homeIntent = new Intent(context, VerhickesActivity.class);
        context.startActivity(homeIntent);
    }

    @Override
    public ViechlePresenter createPresenter() {
        return new ViechlePresenter(this);
    }

    @Override
    public ViechleHomeContract.View createView() {
        return this;
    }

    /**
     * Banner items, kept in the same order as urlList, so a click on banner position n opens
     * ivlist.get(n).
     */
    private List<HomeImagesBean> ivlist = new ArrayList<>();
    private void initBannerView() {
        // The banner takes its images from urlList, which GetBannerSuccess fills before calling
        // this method. start() has to come after the loader, images and listener are set.
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片集合
        banner.setImages(urlList);
        //设置点击监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Skips the jump when there are no banner items to index into.
                if (ivlist != null && ivlist.size() > 0) {
                    BannerJumpUtil.jump(VerhickesActivity.this, ivlist.get(position), bindLifecycle());
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Lays the categories out in a single row with one column per item. Callers pass only
     * non-empty lists, because GridLayoutManager rejects a span count below 1. A click posts an
     * EventFlag with flag 0 and the category's secondary name; this activity's own
     * onEventMainThread(EventFlag) receives it too, collapsing the app bar and selecting tab 0.
     */
    private void initCategoryView(final List<CommonSecondaryBean> categoryList) {
        category_recyclerView.setLayoutManager(new GridLayoutManager(this, categoryList.size()));
        BaseQuickAdapter<CommonSecondaryBean, BaseViewHolder> adapter = new ViechleCategoryAdapter(categoryList);
        category_recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventFlag flag = new EventFlag(0, categoryList.get(position).getSecondaryName());
                //发通知
                EventBus.getDefault().post(flag);
            }
        });

    }

    /**
     * Exactly three showcases use the fixed left, middle and right image layout with corner radius
     * 12, and the grid is hidden. Any other count fills a one-row grid with one column per item
     * (callers pass two or more). Every image or grid click opens that showcase's topic through
     * jumpTopicWeb.
     */
    private void initTopicView(final List<ShowCaseBean> showCaseList) {
        topic_recyclerView.setLayoutManager(new GridLayoutManager(this, showCaseList.size()));
        if (showCaseList.size() == 3) {
            rl_topic_three.setVisibility(View.VISIBLE);
            topic_recyclerView.setVisibility(View.GONE);
            GlideImageLoader.loadeRoundImageWithCorner(this, iv_topic_left, showCaseList.get(0).getShowcasePic(), 12);
            GlideImageLoader.loadeRoundImageWithCorner(this, iv_topic_mid, showCaseList.get(1).getShowcasePic(), 12);
            GlideImageLoader.loadeRoundImageWithCorner(this, iv_topic_right, showCaseList.get(2).getShowcasePic(), 12);
            iv_topic_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpTopicWeb(showCaseList.get(0).getTopicId());
                }
            });
            iv_topic_mid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpTopicWeb(showCaseList.get(1).getTopicId());
                }
            });
            iv_topic_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpTopicWeb(showCaseList.get(2).getTopicId());
                }
            });
        } else {
            rl_topic_three.setVisibility(View.GONE);
            topic_recyclerView.setVisibility(View.VISIBLE);
            // The spacing decoration is added only on the first grid build, so later refreshes do
            // not stack extra spacing. Its column count stays the one taken from that first list.
            if (topic_recyclerView.getItemDecorationCount() == 0) {
                topic_recyclerView.addItemDecoration(new GridSpaceItemDecoration(showCaseList.size(), SizeUtils.dp2px(10), false));
            }
            viechleTopicAdapter = new ViechleTopicAdapter(showCaseList);
            topic_recyclerView.setAdapter(viechleTopicAdapter);
            viechleTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    jumpTopicWeb(showCaseList.get(position).getTopicId());
                }
            });
        }
    }

    /**
     * Builds the topic page address on ApiS.baseUrl; for example, topicId 42 gives baseUrl +
     * "/pages/activity/m_activity_detail.html?topicId=42". The address is handed to
     * WebUnderlyActivity in the "url" extra.
     */
    private void jumpTopicWeb(int topicId) {
        String url = ApiS.baseUrl + "/pages/activity/m_activity_detail.html?topicId=" + topicId;
        Intent intent = new Intent(VerhickesActivity.this, WebUnderlyActivity.class).putExtra("url", url);
        startActivity(intent);
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //滑动监听
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the current pager page to the index the search screen expects. Page 0 and
                // page 1 both map to 0, and page 2 maps to 1.
                int position = vp.getCurrentItem();
                if (position > 0) {
                    position = position - 1;
                }
                ViechleSearchActivity.startViechleSearchActivity(VerhickesActivity.this, position);
            }
        });
        //下拉刷新
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // GetBannerSuccess appends to urlList, so both banner lists are emptied first.
                // Without this, each refresh would repeat every banner image.
                urlList.clear();
                ivlist.clear();
                setDataRequest();
                // Other EventBus subscribers are told to reload through "refresh_viechle". The
                // refresh indicator closes at once instead of waiting for the responses.
                EventBus.getDefault().post(new MessageEvent("refresh_viechle"));
                refreshlayout.finishRefresh();
            }
        });

        ll_lot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(0);
            }
        });
        ll_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(1);
            }
        });
        ll_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(2);
            }
        });

    }

    /**
     * Sends three independent requests. Their results come back through GetBannerSuccess,
     * GetViechleSecondarySuccess and GetShowCaseListDataSuccess, in whatever order the presenter
     * delivers them.
     */
    private void setDataRequest() {
        setGetBannerListRequest();
        setViechleSecondaryRequest();
        setShowCaseListRequest();
    }

    /**
     * Banner图请求获取数据
     */
    private void setGetBannerListRequest() {
        //获取Banner数据
        getPresenter().GetBannerData(false, false);
    }
    /**
     * 专场请求获取数据
     */
    private void setShowCaseListRequest() {
        //获取ShowCase数据
        getPresenter().getShowCaseListData(false, true);
    }

    /**
     * 获取机动车二级分类
     */
    private void setViechleSecondaryRequest() {
        //机动车标的列表
        Map<String, Object> map = new HashMap<>();
        map.put("standardType", "5");
        getPresenter().GetViechleSecondaryData(map, false, true);
    }

    /**
     * This contract callback, like GetViechleLotsSuccess and GetNoticeListSuccess below, is left
     * empty because this screen does not show that data.
     */
    @Override
    public void GetAuctionListSuccess(BaseResponse<List<HotToBean>> response) {
    }
    @Override
    public void GetShowCaseListDataSuccess(BaseResponse<List<ShowCaseBean>> response) {
        if (response != null) {
            List<ShowCaseBean> showCaseBeans = response.getData();
            // The showcase strip appears only for two or more items; a null list, an empty list or
            // a single item hides fl_topic. A null response leaves the visibility as it was.
            if (showCaseBeans != null && showCaseBeans.size() > 1) {
                fl_topic.setVisibility(View.VISIBLE);
                initTopicView(showCaseBeans);
            } else {
                fl_topic.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void GetViechleSecondarySuccess(List<CommonSecondaryBean> list) {
        if (list != null && !list.isEmpty()) {
            //保存缓存
            SpManager.setViechleType(JsonUtil.parseListToJson(list));
            initCategoryView(list);
        }
    }
    @Override
    public void GetViechleLotsSuccess(List<ViechleUnderlyData> list) {

    }
    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response) {

    }

    /**
     * Full banner image addresses, each made by prefixing an item's imgUrl with ApiS.baseUrl, in
     * the same order as ivlist.
     */
    private List<String> urlList = new ArrayList<>();

    @Override
    public void GetBannerSuccess(BaseResponse<List<HomeImagesBean>> response) {

        // With non-empty data, this replaces ivlist, appends one address per item and sets the
        // banner up again; otherwise it hides the banner container. For example, an imgUrl of
        // "/a.png" becomes ApiS.baseUrl + "/a.png".
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            sl_banner.setVisibility(View.VISIBLE);
            ivlist = response.getData();
            for (int i = 0; i < response.getData().size(); i++) {
                urlList.add(ApiS.baseUrl + response.getData().get(i).getImgUrl());
            }
            initBannerView();
        } else {
            sl_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        // Paired with the unregister call in onDestroy, so event delivery stops once the activity
        // is gone.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        initListener();

        titlelist.add("标的");
        titlelist.add("拍卖会");
        titlelist.add("公告");

        // Fragment order matches titlelist: index 0 is the lot grid, 1 is auctions and 2 is
        // notices.
        flist.add(ViechleUnderlyGridFragment.newInstance(""));
        flist.add(ViechleAuctionFragment.newInstance(""));
        flist.add(ViechleNoticeFragment.newInstance(""));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
        vp.setAdapter(myPagerAdapter);
        // A limit equal to the page count (3) keeps every page alive while switching between them.
        vp.setOffscreenPageLimit(titlelist.size());

        //修改Banner高度，使其高度为宽度的0.34
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Height is 0.34 of the screen width less 24dp. For example, a 1080px width at density 3
        // gives (1080 − 72) × 0.34 = 342.72, cast to 342px.
        layoutParams.height = (int)((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24)) * 0.34);
        banner.setLayoutParams(layoutParams);
        // Requests go out last, after the listeners and views they fill are ready.
        setDataRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verhickes_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        // In each lifecycle override, the PageManger begin and end calls bracket the super call,
        // and LaunchManager marks the step by name.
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

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * desc: 滚动到顶部通知，收起AppBar
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if ("scroll_top".equals(messageEvent.getMessage())) {
            appbarlayout.setExpanded(false,false);
        }
    }

    /**
     * 机动车标的跳转
     *
     * @param flag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag flag) {
        // flag.getFlag() is used directly as the tab index; category clicks in initCategoryView
        // post 0.
        if (tabLayout != null) {
            appbarlayout.setExpanded(false, false);
            tabLayout.getTabAt(flag.getFlag()).select();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer, such as the banner jump, are ended when the
        // activity is destroyed.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
