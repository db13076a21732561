/*
 * Drives the app's home screen: a banner carousel, a scrolling notice bar, navigation icons shown
 * both as a horizontal strip and as a two-page grid pager, and two tabbed child pages (auctions
 * and lots) under a collapsing app bar. `init` wires the views and listeners, then fires presenter
 * requests; the presenter answers through the `Get*Success` callbacks, which fill the shared lists
 * (`urlList`/`ivlist` for the banner, `mNavigationList`/`vpTypeItemList`/`heightCache` for
 * navigation) and refresh the adapters. A version check can lead to an APK download, either
 * through `UpdateService` or on a worker thread here that reports progress in a notification and
 * hands the finished file back to the main thread through `handler` for installation. EventBus is
 * registered in `init` and unregistered in `onDestroy`, and the fragment both posts and receives
 * events over it.
 */
package cn.org.alroria.auction.Home;

import android.animation.ValueAnimator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionActivity;
import cn.org.alroria.auction.Home.Activity.CjNoticeActivity;
import cn.org.alroria.auction.Home.Activity.NoticeActivity;
import cn.org.alroria.auction.Home.Activity.SearchActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyListActivity;
import cn.org.alroria.auction.Home.Activity.WeiChatQRCodeActivity;
import cn.org.alroria.auction.Home.Adapter.HomeNavigationPageAdapter;
import cn.org.alroria.auction.Home.Adapter.HomeTopNavigationAdapter;
import cn.org.alroria.auction.Home.Adapter.MyPagerAdapter;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;
import cn.org.alroria.auction.Home.Bean.HomeImagesBean;
import cn.org.alroria.auction.Home.Bean.HomeNavigationBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.UpgradeInfoBean;
import cn.org.alroria.auction.Home.Bean.VpNavigationItem;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.HomeFgContract;
import cn.org.alroria.auction.Home.Fragment.HomeAuctionFragment;
import cn.org.alroria.auction.Home.Fragment.HomeUnderlyGridFragment;
import cn.org.alroria.auction.Home.Presenter.HomeImgFgPresenter;
import cn.org.alroria.auction.Push.ali.AliPushUtil;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.AppUtils;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.BannerImageLoader;
import cn.org.alroria.auction.Utils.BannerJumpUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.FileUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.SwitchEnvironment;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.activity.VerhickesActivity;
import cn.org.alroria.auction.Vehicles.bean.EventCollapseState;
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;
import cn.org.alroria.auction.ggzy.activity.WebGgzyActivity;
import cn.org.alroria.auction.recyclable.activity.WebRecyclableActivity;
import cn.org.alroria.auction.service.UpdateService;
import cn.org.alroria.auction.widget.AlertNewVersionDialog;
import cn.org.alroria.auction.widget.AlertYsXyDialog;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MarqueeTextView;
import cn.org.alroria.auction.widget.decoration.SpacesItemDecoration;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushControlService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own MVP view: `createView` returns this, so presenter results arrive on the
 * `Get*Success` methods below, and it also serves as the pull-to-refresh listener.
 */
public class HomeFragment extends BaseFragment<HomeFgContract.View, HomeFgContract.Presenter> implements HomeFgContract.View, OnRefreshListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_scrolltv)
    MarqueeTextView tv_scroll;
    @BindView(R.id.home_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.home_fg_rltitle)
    RelativeLayout rl_scroll;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_root)
    FrameLayout ll_root;
    @BindView(R.id.ll_top_bar)
    View ll_top_bar;
    @BindView(R.id.ib_qr)
    ImageButton ib_qr;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.ll_auction)
    View ll_auction;
    @BindView(R.id.tv_auction)
    TextView tv_auction;
    @BindView(R.id.iv_tab_auction)
    ImageView iv_tab_auction;
    @BindView(R.id.ll_lot)
    View ll_lot;
    @BindView(R.id.tv_lot)
    TextView tv_lot;
    @BindView(R.id.iv_tab_lot)
    ImageView iv_tab_lot;
    @BindView(R.id.tv_home_recyclable)
    View tv_home_recyclable;
    @BindView(R.id.tv_home_sf)
    View tv_home_sf;
    @BindView(R.id.tv_home_public_resources)
    View tv_home_public_resources;
    @BindView(R.id.tv_home_vehicle)
    View tv_home_vehicle;
    @BindView(R.id.rcv_top_horz)
    RecyclerView rcv_top_horz;
    @BindView(R.id.indicator_right)
    View indicator_right;

    @BindView(R.id.vp_type)
    ViewPager2 vp_type;
    @BindView(R.id.indicator_left)
    View indicator_left;
    @BindView(R.id.sl_banner)
    ShadowLayout sl_banner;
    @BindView(R.id.sl_navigation)
    View sl_navigation;
    @BindView(R.id.iv_vp_bg)
    ImageView iv_vp_bg;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Serves the auction and lot child fragments to `viewPager`, using the titles in `mlist` and
     * the pages in `flist`.
     */
    private MyPagerAdapter myPagerAdapter;
    private HomeTopNavigationAdapter homeTopNavigationAdapter;
    private HomeNavigationPageAdapter homeNavigationPageAdapter;
    /**
     * Kept as fields so that `setExpanded` can scroll whichever child page is current back to its
     * top.
     */
    private HomeAuctionFragment homeAuctionFragment;
    private HomeUnderlyGridFragment homeUnderlyGridFragment;


    /**
     * One notification id is shared by the download progress, the completion notice and every
     * cancel call, so each update replaces the one before it.
     */
    private final int NEW_MESSAGE_ID = 0;
    /**
     * The `what` value that `downLoadAak` sends to `handler` once the APK is on disk; `handler`
     * only installs when the message matches it.
     */
    private static int HANDLER_LABEL = 0;
    /**
     * Channel id used both when the channel is registered and when the notification builder is
     * created; the two must match for the notification to show on Android 8.0 and later.
     */
    private static final String MESSAGES_CHANNEL = "messages";
    /**
     * Created in `prepareDownLoad` and then mutated from the download thread on every chunk, so it
     * is only valid after a download has started.
     */
    private NotificationCompat.Builder builder;
    /**
     * 保存更新包路径
     */
    private String updateFile;
    /**
     * NotificationManager
     */
    private NotificationManager notificationManager;
    /**
     * Set by `downLoadAak` on its worker thread; nothing else in this class reads it.
     */
    private HttpURLConnection connection;
    /**
     * Absolute image URLs handed to the banner. It is only appended to in `GetHomeImgSuccess`, so
     * `onRefresh` clears it before requesting again.
     */
    private List<String> urlList = new ArrayList<>();

    /**
     * The raw banner entries that a click position is resolved against in `initBannerView`.
     */
    private List<HomeImagesBean> ivlist = new ArrayList<>();
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    /**
     * True when the version check returned tip "2". It is passed to the update dialog and decides
     * whether download progress is also shown inside that dialog.
     */
    private boolean isupdate = false;
    /**
     * Dialog message for the update prompt; it falls back to a fixed text when the server sends
     * none.
     */
    private String content = "";
    private AlertNewVersionDialog newVersionDialog;
    /**
     * Full navigation list in server order. The horizontal strip shows it directly, and
     * `navigationJump` uses it to work out an icon's 1-based position for analytics.
     */
    private List<HomeNavigationBean> mNavigationList = new ArrayList<>();
    /**
     * Notice text kept so that tapping the notice bar can show it in full in a dialog.
     */
    private String scrollContent = "";
    /**
     * Follows the app bar state; it is set in `onStateChanged` and reset in `setExpanded`.
     */
    public boolean isCollapsed = false;
    boolean isGoneIng = false;
    /**
     * Decides whether `GetVersionSuccess` shows the update dialog; for tip "1" it depends on how
     * many times the user has already dismissed the prompt.
     */
    private boolean canShowUpdateDialog = true;
    /**
     * 文件类型数据源
     */
    private List<WtTypeBean> mtypelist = new ArrayList<>();


    /**
     * 资源页面 item数据
     */
    private List<VpNavigationItem> vpTypeItemList = new ArrayList<>();

    /**
     * Measured height in pixels of each navigation grid page, keyed by page index. It is filled by
     * `preMeasurePages` and read while swiping to resize `vp_type`.
     */
    private SparseIntArray heightCache = new SparseIntArray();


    @Override
    public HomeFgContract.Presenter createPresenter() {
        // The presenter gets the fragment context and drives every network request this class
        // makes.
        return new HomeImgFgPresenter(mContext);
    }

    @Override
    public HomeFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.homefragment_layout;
    }

    /**
     * 预先测量每一页的高
     */
    private void preMeasurePages(ViewPager2 viewPager) {
        // Clears any previous cache up front, so heights from an earlier navigation list never mix
        // with those of the new one.
        if (viewPager == null) return;
        heightCache.clear();

        // 获取内部的 RecyclerView（ViewPager2 内部实现是 RecyclerView）
        View child = viewPager.getChildAt(0);
        // ViewPager2 hosts its pages in a RecyclerView at child index 0; that RecyclerView is
        // needed as the parent for creating holders, so the method gives up if it is missing.
        if (!(child instanceof RecyclerView)) return;
        

        RecyclerView recyclerView = (RecyclerView) child;
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter == null) return;


        // Each page is built and bound through the adapter but never attached. This yields every
        // page's natural height even for pages not yet laid out, such as page two while page one
        // is showing.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // 创建 ViewHolder 但不绑定到 RecyclerView
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);

            // 测量该页的高度
            View itemView = holder.itemView;
            // The width is forced to the pager's width and the height is left unbounded, so the
            // result is the height the page's content needs at that width. A pager width of 0 (not
            // yet laid out) would give a wrong height, which is why the caller posts this.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            itemView.measure(widthSpec, heightSpec);
            // 缓存高度
            heightCache.put(i, itemView.getMeasuredHeight());
        }


        // Starts the pager at the first page's height, since page 0 is the one selected after a
        // data refresh.
        if (heightCache != null && heightCache.size() > 0) {
            //默认第一页
            if (heightCache.get(0) > 0) {
                ViewGroup.LayoutParams lpDefault = vp_type.getLayoutParams();
                lpDefault.height = heightCache.get(0);
                vp_type.setLayoutParams(lpDefault);
            }
        }

    }


    /**
     * 测量ViewPager高度动画
     */


    private void anim(int vh, int vb) {
        ValueAnimator va = ValueAnimator.ofInt(vh, vb);
        va.setDuration(200);// 动画时长
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获得当前动画的高度值
                int value = (int) animation.getAnimatedValue();
                // 获得ViewPager的布局参数
                ViewGroup.LayoutParams params = vp_type.getLayoutParams();
                params.height = value;

                // 设置当前布局参数
                vp_type.setLayoutParams(params);
            }
        });
        va.start();
    }


    /**
     * 首页导航栏数据请求
     */
    private void getHomeNavigation() {
        // Results come back in `GetHomeNavigationSuccess`.
        getPresenter().GetHomeNavigationData(false, true);
    }

    /**
     * Built on the thread that creates the fragment. It carries the end of a background download
     * back there so that installation and dialog updates happen off the download thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Ignores other message codes and does nothing until `downLoadAak` has recorded a file
            // path.
            if (msg.what == HANDLER_LABEL && !TextUtils.isEmpty(updateFile))
                installAPK(updateFile);
            return false;
        }
    });

    @Override
    public void init() {

        // Shows or sets up the environment switch on `tv_switch`.
        SwitchEnvironment.buildEnvironment(mContext, tv_switch);

        // Paired with the unregister in `onDestroy`. Registering twice would throw, so `init` must
        // run once per instance.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setEnableLoadMore(false);

        mlist.add("拍卖会");
        mlist.add("标的");

        homeAuctionFragment = new HomeAuctionFragment();
        homeUnderlyGridFragment = HomeUnderlyGridFragment.newInstance();
        flist.add(homeAuctionFragment);
        flist.add(homeUnderlyGridFragment);
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mlist, flist);
        viewPager.setAdapter(myPagerAdapter);
        // A limit of 2 keeps both child pages alive, so switching tabs never recreates a child
        // fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab header styling in step with swipes as well as with taps on
                // `ll_auction` and `ll_lot`.
                currentIndex(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //==================================navigation  初始化=============================================================

        //横向
        homeTopNavigationAdapter = new HomeTopNavigationAdapter(mNavigationList, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Adds 25dp spacing between icons in the horizontal strip.
        rcv_top_horz.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(25), 0));
        rcv_top_horz.setLayoutManager(linearLayoutManager);
        rcv_top_horz.setAdapter(homeTopNavigationAdapter);
        // Positions come from `mNavigationList`, which is the strip adapter's own data source, so
        // the index lines up with the tapped item.
        homeTopNavigationAdapter.setOnItemClickListener(new HomeTopNavigationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                //jump
                navigationJump(mNavigationList.get(position));
            }
        });

        //竖向
        homeNavigationPageAdapter = new HomeNavigationPageAdapter(vpTypeItemList, mContext);
        vp_type.setAdapter(homeNavigationPageAdapter);
        // The grid adapter hands back the bean itself, because a grid position is relative to its
        // page and not to the full list.
        homeNavigationPageAdapter.setOnItemClickListener(new HomeNavigationPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, HomeNavigationBean typeNavigationBean, int position) {
                //jump
                navigationJump(typeNavigationBean);

            }
        });
        //添加切换过程 监听
        vp_type.setOffscreenPageLimit(1);
        // Resizes `vp_type` while swiping between its two grid pages, so a shorter second page
        // does not leave blank space below it.
        vp_type.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The last height applied, so identical values don't trigger another layout pass.
            private int currentHeight = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Only runs when both pages have a cached height above 0. With a single page,
                // `heightCache.get(1)` returns 0 and the pager keeps its initial height.
                if (heightCache == null || heightCache.size() == 0 || heightCache.get(0) <= 0 || heightCache.get(1) <= 0) {
                    return;
                }

                View view = null;


                // Looks up the live page view, which is only used for the offset-0 case below.
                if (vp_type.getChildAt(0) instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) vp_type.getChildAt(0);

                    if (rv.getLayoutManager() != null)
                        view = rv.getLayoutManager().findViewByPosition(position);


                }
                if (view != null && vp_type != null) {
                    View finalView = view;
                    // Posted so that the measuring and the layout change happen after the current
                    // scroll frame and not inside the callback.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            finalView.measure(View.MeasureSpec.makeMeasureSpec(vp_type.getWidth(), View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            int newHeight = 0;

                            if (heightCache != null && heightCache.size() > 0) {
                                LogUtils.i("heightCache", heightCache.get(0), heightCache.get(1));


                            }


                            int height = finalView.getMeasuredHeight();
                            // At rest the page's own measured height is used. Otherwise the height
                            // is blended linearly from page 0 to page 1; for example, with page
                            // heights 600 and 400 and an offset of 0.25, this gives 600 -
                            // (int)(200 × 0.25) = 550.
                            if (positionOffset == 0) {
                                newHeight = finalView.getMeasuredHeight();
                            } else {

                                // 按滑动比例在两页高度之间过渡
                                newHeight = heightCache.get(0) - (int) ((heightCache.get(0) - heightCache.get(1)) * (positionOffset));
                            }


                            LogUtils.i("onPageScrolled", "position:" + position + "  positionOffset:" + positionOffset + "  positionOffsetPixels:" + positionOffsetPixels + "  currentHeight:" + currentHeight + "  newHeight:" + newHeight);

                            // Heights are only applied between the page-1 and page-0 heights, and
                            // only when they change. A page taller than page 0 at rest, or the
                            // second page taller than the first, therefore leaves the height as it
                            // was.
                            if (newHeight >= heightCache.get(1) && newHeight <= heightCache.get(0) && newHeight != currentHeight) {
                                ViewGroup.LayoutParams lp = vp_type.getLayoutParams();
                                lp.height = newHeight;
                                vp_type.setLayoutParams(lp);
                                currentHeight = newHeight;
                            }


                        }
                    });


                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);


                // Only two indicator views exist, matching the at-most-two pages that
                // `GetHomeNavigationSuccess` builds; the selected side gets the highlight
                // drawable.
                if (position == 0) {
                    indicator_left.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_1_bg);
                    indicator_right.setBackgroundResource(R.drawable.shape_solid_d8d8d8_corner_1_bg);
                } else {

                    indicator_left.setBackgroundResource(R.drawable.shape_solid_d8d8d8_corner_1_bg);
                    indicator_right.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_1_bg);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        //=====================================================================================

        banner.post(() -> {
            // Posted so that the banner exists and has layout params. Its height is 34% of the
            // screen width minus 24dp; on a 1080px-wide screen at density 3, that is (1080 − 72) ×
            // 0.34 = 342px.
            if (banner != null) {
                ViewGroup.LayoutParams lp = banner.getLayoutParams();
                lp.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24)) * 0.34);
                banner.setLayoutParams(lp);
            }
        });

        setUrlData();
        setVersionData();
        //配置极光推送
        if (SpManager.getFlag()) {
            // While the stored flag is set, a consent dialog is shown first. Confirming stores a
            // device id and user agent (when they are absent), clears the flag and starts the
            // SDKs; refusing closes every activity. Once the flag is cleared, later launches skip
            // straight to Umeng and Ali push.
            new AlertYsXyDialog(mContext).builder().setMakeSureButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SpManager.getDeviceId())) {
                        SpManager.setDeviceId(DeviceUtils.getUniqueDeviceId());
                    }
                    if (TextUtils.isEmpty(SpManager.getUserAgent())) {
                        //获取userAgent后面的内容
                        String ua = "Android " + Build.VERSION.RELEASE + ";" + DeviceUtils.getUniqueDeviceId();

                        SpManager.setUserAgent(ua);
                    }
                    SpManager.setFlag(false);
                    initJpush();
                    initUmeng();
                    regToWx();
                    registerAliPush();
                }
            }).setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.finishAllActivities();
                }
            }).show();
        } else {
            initUmeng();
            registerAliPush();
        }
        // The app bar's behavior is only attached after layout, hence the post. A drag callback
        // that always returns true lets the user drag the bar by touching it directly.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                if (appBarLayout != null) {
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                    if (behavior != null) {
                        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return true;
                            }
                        });
                    }
                }
            }
        });

        // Fires the remaining first-screen requests. Each one is answered by its matching
        // `Get*Success` callback, so their order does not matter.
        getHomeNavigation();
        setTypeData();
        setUpInfo();
        initListener();

        // Removes an APK left over from an earlier download, so `downApk` cannot install an older
        // build that is still on disk.
        File apkFile = AppUtils.getApkFile(getContext());
        if (apkFile != null && apkFile.exists()) {
            FileUtils.deleteFile(apkFile);
        }


        //推送连接监听
        PushServiceFactory.getPushControlService().setConnectionChangeListener(new PushControlService.ConnectionChangeListener() {
            @Override
            public void onConnect() {
                LogUtils.d("MyMessageReceiver", "onConnect");
            }

            @Override
            public void onDisconnect(String errorCode, String errorMessage) {
                LogUtils.d("MyMessageReceiver", "onDisconnect", errorCode, errorMessage);
            }
        });
    }

    /**
     * Uploads the Ali push device id as the JSON body {"registrationId": id}. `LinkedHashMap`
     * keeps the key order stable, and the result arrives in the empty `GetPfPushSaveSuccess`.
     */
    private void setPushSaveData() {

        String deviceId = AliPushUtil.getPushDeviceId(mContext);
        LogUtils.v("deviceId:" + deviceId);
        Map map = new LinkedHashMap();
        map.put("registrationId", deviceId);
        String jsonMapRequest = JsonUtil.parseMapToJson(map);
        okhttp3.RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonMapRequest);
        getPresenter().GetPfPushSaveSuccess(body, false, true);

    }

    /**
     * 注册阿里云通知
     */
    private void registerAliPush() {

        // On success, the push device id is stored locally and also uploaded when a user is logged
        // in. The activity check guards against the callback arriving after the screen has been
        // torn down; a failed registration is silently ignored.
        PushServiceFactory.getCloudPushService().register(mContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    SpManager.setAliPushDeviceId(deviceId);
                    if (SpManager.getIsLogin()) {
                        if (getActivity() != null && !getActivity().isDestroyed())
                            setPushSaveData();
                    }

                }
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });


    }

    /**
     * Asks for the type list with platform "wt"; `GetTypeSuccess` caches the result in
     * preferences.
     */
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "wt");
        getPresenter().GetWtTypeData(map, false, true);
    }


    /**
     * Requests the notice-bar settings that `GetUpInfoSuccess` applies; this runs again on every
     * pull-to-refresh.
     */
    private void setUpInfo() {

        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        getPresenter().GetUpInfoData(map, false, true);


    }

    /**
     * 检查版本更新
     */
    private void setVersionData() {
        // Sends the running version so that the server can decide which update tip to return in
        // `GetVersionSuccess`.
        Map<String, Object> map = new HashMap<>();
        map.put("appVersion", ApiS.Version);
        //0：安卓 1：ios
        map.put("type", "0");
        getPresenter().GetVersionData(map, false, true);

    }

    @Override
    public void onDestroy() {
        // Removes any downloaded APK and cancels its notification before the fragment is
        // destroyed.
        deleteFile();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setUrlData() {
        // Results arrive in `GetHomeImgSuccess`, which appends to `urlList`.
        getPresenter().GetHomeImgData(false, false);
    }

    /**
     * Sets up Umeng crash reporting with launch logging off, then initializes Umeng for phone
     * devices; this runs on every launch after consent.
     */
    private void initUmeng() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableLaunchLog", false);
        UMCrash.initConfig(bundle);
        UMConfigure.init(getContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Only reached from the consent dialog's confirm button, so JPush starts just in the session
     * where consent was given.
     */
    private void initJpush() {
        //极光推送初始化
        JPushInterface.init(getContext());
        JCollectionAuth.setAuth(ApplicationUtil.getContext(), true);
    }


    /**
     * The banner reads `urlList` at the moment this runs, so it must be called after the list is
     * filled. A click logs the card's title, 1-based position and id, then hands the bean to
     * `BannerJumpUtil` together with a transformer bound to the fragment's DESTROY event.
     */
    private void initBannerView() {
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setIndicatorGravity(6);
        banner.setImages(urlList);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (ivlist != null && ivlist.size() > 0) {

                    Map<String, Object> plmap = new HashMap<>();
                    plmap.put("card_title", ivlist.get(position).getTitle());
                    plmap.put("card_position", String.valueOf(position + 1));
                    plmap.put("carousel_id", ivlist.get(position).getId());
                    MobclickAgent.onEventObject(mContext, "Carousel_Click", plmap);
                    BannerJumpUtil.jump(mContext, ivlist.get(position), bindLifecycle());
                }

            }
        });

        banner.start();
    }

    /**
     * The selected tab gets 20sp bold text and a visible indicator, and the other gets 16sp normal
     * text with its indicator hidden.
     */
    private void currentIndex(int index) {
        if (index == 0) {
            tv_auction.setTextSize(20);
            tv_auction.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            iv_tab_auction.setVisibility(View.VISIBLE);

            tv_lot.setTextSize(16);
            tv_lot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            iv_tab_lot.setVisibility(View.GONE);

        } else {
            tv_auction.setTextSize(16);
            tv_auction.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            iv_tab_auction.setVisibility(View.GONE);

            tv_lot.setTextSize(20);
            tv_lot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            iv_tab_lot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers all click and scroll listeners; called once from `init`.
     */
    private void initListener() {

        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("istype", "home"));
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> plmap = new HashMap<>();
                // "More" follows the current child page: page 0 opens the auction list, and any
                // other page opens the full lot list with id "0". The source is recorded for
                // analytics.
                if (viewPager.getCurrentItem() == 0) {
                    plmap.put("From", "首页拍卖会");
                    startActivity(new Intent(mContext, AuctionActivity.class));
                } else {
                    plmap.put("From", "首页标的");
                    mContext.startActivity(new Intent(mContext, UnderlyListActivity.class).putExtra("title", "全部").putExtra("id", "0"));
                }
                MobclickAgent.onEventObject(mContext, "More_Btn_Click", plmap);
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The tab row turns white when the app bar is fully collapsed and light grey
                // otherwise, and the state is broadcast so other screens can react.
                if (state == State.COLLAPSED) {
                    if (rl_tab != null)
                        rl_tab.setBackgroundColor(getResources().getColor(R.color.white));
                    isCollapsed = true;
                } else {

                    if (rl_tab != null)
                        rl_tab.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                    isCollapsed = false;
                }
                EventBus.getDefault().post(new EventCollapseState(0, isCollapsed));
            }

            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int i) {
                // Does nothing until navigation data has loaded, since the strip would otherwise
                // be shown empty.
                if (mNavigationList == null || mNavigationList.size() == 0 || ll_top_bar == null)
                    return;
                Rect bounds = new Rect();
                ll_top_bar.getGlobalVisibleRect(bounds);
                // The horizontal icon strip appears only once the top bar has scrolled completely
                // off screen (visible bottom at or above 0), so exactly one set of navigation
                // icons is visible at a time.
                if (bounds.bottom <= 0) {
                    rcv_top_horz.setVisibility(View.VISIBLE);
                } else {
                    rcv_top_horz.setVisibility(View.GONE);
                }
            }
        });
        rl_scroll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showScrollDialog(scrollContent);
            }
        });
        ll_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        ll_lot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);

            }
        });
        ib_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, WeiChatQRCodeActivity.class));
            }
        });

        // Posts an event for another screen to handle instead of opening an activity here.
        tv_home_sf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMainFlag(5));
                Map<String, Object> plmap = new HashMap<>();
                plmap.put("icon_name", "司法拍卖");
                MobclickAgent.onEventObject(mContext, "Zone_Click", plmap);
            }
        });
        tv_home_public_resources.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> plmap = new HashMap<>();
                plmap.put("icon_name", "公共资源");
                MobclickAgent.onEventObject(mContext, "Zone_Click", plmap);
                // The current time in milliseconds is appended as a query parameter, so each
                // launch loads a distinct URL; the same pattern is used for the other web entries.
                WebGgzyActivity.startWebGgzyActivity(mContext, ApiS.baseUrl + "/toapp-web/publicResources?timestamp=" + DateUtil.millis());
            }
        });
        tv_home_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> plmap = new HashMap<>();
                plmap.put("icon_name", "机动车");
                MobclickAgent.onEventObject(mContext, "Zone_Click", plmap);
                VerhickesActivity.startMotorVerhickesActivity(mContext);
            }
        });
        tv_home_recyclable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> plmap = new HashMap<>();
                plmap.put("icon_name", "工业循环物资");
                MobclickAgent.onEventObject(mContext, "Zone_Click", plmap);
                WebRecyclableActivity.startWebRecyclableActivity(mContext, ApiS.baseUrl + "/toapp-web/recycleStock?timestamp=" + DateUtil.millis(), "1");
            }
        });


    }

    /**
     * 导航点击跳转
     */
    private void navigationJump(HomeNavigationBean typeNavigationBean) {
        // Logs the tap, then routes it. Checks run in order and the first match wins: `typeNum` is
        // tested before `functionNum`, so a bean matching both goes to the `typeNum` target.
        // `indexOf` + 1 gives a 1-based position, or 0 when the bean is not in `mNavigationList`.
        if (typeNavigationBean == null)
            return;
        Map<String, Object> plmap = new HashMap<>();
        plmap.put("icon_name", typeNavigationBean.getName());
        plmap.put("icon_position", String.valueOf(mNavigationList.indexOf(typeNavigationBean) + 1));
        MobclickAgent.onEventObject(mContext, "Nav_Icon_Click", plmap);


        if ("5".equals(typeNavigationBean.getTypeNum())) {
            VerhickesActivity.startMotorVerhickesActivity(mContext);
        } else if ("20".equals(typeNavigationBean.getTypeNum())) {
            WebRecyclableActivity.startWebRecyclableActivity(mContext, ApiS.baseUrl + "/toapp-web/recycleStock?timestamp=" + DateUtil.millis(), "1");
        } else if ("901".equals(typeNavigationBean.getFunctionNum())) {
            WebGgzyActivity.startWebGgzyActivity(mContext, ApiS.baseUrl + "/toapp-web/publicResources?timestamp=" + DateUtil.millis());
        } else if ("801".equals(typeNavigationBean.getFunctionNum())) {
            WebRecyclableActivity.startWebRecyclableActivity(mContext, ApiS.baseUrl + "/toapp-web/recycleStock/collaboration?timestamp=" + DateUtil.millis(), "2");
        } else if ("401".equals(typeNavigationBean.getFunctionNum())) {
            startActivity(new Intent(mContext, AssetsInvestmentActivity.class));
        } else if ("501".equals(typeNavigationBean.getFunctionNum())) {
            startActivity(new Intent(mContext, NoticeActivity.class).putExtra("type", 0));
        } else if ("601".equals(typeNavigationBean.getFunctionNum())) {
            CjNoticeActivity.startCjNoticeActivity(mContext);
        } else {
            // Any bean matching none of the codes opens the lot list filtered by its own name and
            // `typeNum`.
            mContext.startActivity(new Intent(mContext, UnderlyListActivity.class).putExtra("title", typeNavigationBean.getName()).putExtra("id", typeNavigationBean.getTypeNum()));
        }
    }

    /**
     * Uses `getActivity()` for the dialog context, so it must only run while the fragment is
     * attached.
     */
    private void showScrollDialog(String scrollContent) {
        new CustomSingleAlertDialog(getActivity())
                .builder()
                .setTitle("公告")
                .setMsg(scrollContent)
                .setConfirmText("知道了")
                .show();
    }

    /**
     * Reloads the notice bar and the banner, and tells other subscribers to refresh. Type and
     * navigation data are only fetched again if an earlier load left them empty. `finishRefresh`
     * is called at once, so the spinner does not wait for any response.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        setUpInfo();
        // Cleared before the request because `GetHomeImgSuccess` appends; without this, refreshed
        // banner URLs would pile up after the old ones.
        urlList.clear();
        setUrlData();
        EventBus.getDefault().post(new MessageEvent("refresh"));
        if (mtypelist.size() == 0) {
            setTypeData();
        }
        if (mNavigationList.size() == 0) {
            getHomeNavigation();
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Runs on the main thread. A "scroll_home_top" message collapses the app bar instantly,
     * without animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("scroll_home_top".equals(event.getMessage())) {
            appBarLayout.setExpanded(false, false);
        }
    }

    /**
     * Expands the app bar with animation, then returns the visible child page to its top: the
     * auction page through `setExpanded` and the lot grid through `scrollTop`.
     */
    public void setExpanded() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, true);
            isCollapsed = false;
            if (viewPager != null) {
                if (viewPager.getCurrentItem() == 0) {
                    if (homeAuctionFragment != null) {
                        homeAuctionFragment.setExpanded();
                    }
                } else if (viewPager.getCurrentItem() == 1) {
                    if (homeUnderlyGridFragment != null) {
                        homeUnderlyGridFragment.scrollTop();
                    }
                }
            }
        }

    }

    // 安装APK
    private void installAPK(String path) {
        // Hands the file to the system installer, then removes the download notification.
        AppUtils.installAPK(mContext, path);
        if (notificationManager != null) {
            notificationManager.cancel(NEW_MESSAGE_ID);
        }
    }

    /**
     * Only acts when the APK file exists: it deletes the file, cancels the notification and hides
     * the dialog's progress bar. The dialog change goes through `handler` because this can be
     * called from the download thread.
     */
    private void deleteFile() {
        File apkFile = AppUtils.getApkFile(mContext);
        if (apkFile != null && apkFile.exists()) {
            FileUtils.deleteFile(apkFile);


            if (notificationManager != null)
                notificationManager.cancel(NEW_MESSAGE_ID);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (newVersionDialog != null) {
                        newVersionDialog.setPbarVisility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * `type` is the version tip, so it is only ever "1" or "2" here. An APK already on disk is
     * installed directly with no download. Otherwise tip "1" downloads through `UpdateService`
     * with the URL as "FileSrc", and tip "2" downloads in this fragment with notification
     * progress.
     */
    private void downApk(String downUrl, String type) {
        File apkFile = AppUtils.getApkFile(mContext);
        if (apkFile != null && apkFile.exists()) {
            AppUtils.installAPK(mContext, apkFile.getPath());

        } else {
            if ("1".equals(type)) {
                Intent intent = new Intent(mContext, UpdateService.class);
                intent.putExtra("FileSrc", downUrl);
                mContext.startService(intent);
            } else {
                prepareDownLoad(downUrl);
            }
            // The toast is shown for both download routes, but not when an existing file is
            // installed.
            ToastUtil.showLongToast("应用后台下载中，请勿关闭应用");
        }
    }


    private void prepareDownLoad(String downUrl) {
        createMessageNotificationChannel();
        // The channel must be created first: it registers the channel and also assigns
        // `notificationManager`, which the download thread uses on every progress update.
        builder = new NotificationCompat.Builder(mContext, MESSAGES_CHANNEL);

        /**
         * 设置图标
         */
        builder.setSmallIcon(R.drawable.icon_app);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_app));

        /**
         * 设置标题
         */
        builder.setContentTitle("应用版本升级");
        /**
         * //创建时间
         */
        builder.setWhen(System.currentTimeMillis());
        /**
         * 设置通知时间
         */
        builder.setShowWhen(true);
        /**
         * 设置是否自动取消，即点击之后便会关闭
         */
        builder.setAutoCancel(false);
        /**
         * 设置仅第一次推送提示音
         */
        builder.setOnlyAlertOnce(true);


        // The network transfer runs on a new thread, so the main thread is never blocked. Progress
        // and completion come back through `builder`, `notificationManager` and `handler`.
        new Thread(() -> downLoadAak(downUrl)).start();

    }

    /**
     * Streams the APK to `AppUtils.getApkFile` in 8 KB chunks and updates the notification (and
     * the dialog for tip "2") after each chunk. It then records the path and signals `handler` to
     * install. Any exception deletes the partial file through `deleteFile`. A non-200 response
     * writes nothing and triggers no install.
     */
    private void downLoadAak(String downloadUrl) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            URL url = new URL(downloadUrl);
            connection = (HttpURLConnection) url.openConnection();
            // A 50-second read timeout applies. Asking for "identity" encoding keeps the body
            // uncompressed, so `getContentLength` matches the bytes actually read and the
            // percentage reaches 100.
            connection.setRequestMethod("GET");
            connection.setReadTimeout(50000);
            // 不使用压缩传输
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Referer", ApiS.baseUrl + "/Android_5.5.1");
            // Sends the user agent stored at consent time ("Android <release>;<device id>").
            connection.setRequestProperty("User-Agent", SpManager.getUserAgent());
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //获取网络流
                InputStream is = connection.getInputStream();
                //用BufferedInputStream包装网络流
                bis = new BufferedInputStream(is);

                File file = AppUtils.getApkFile(mContext);
                // `createNewFile` only runs when the file is absent; `FileOutputStream` truncates
                // an existing file either way.
                if (file != null && !file.exists()) {
                    //创建文件
                    file.createNewFile();
                }

                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bos = new BufferedOutputStream(fileOutputStream);
                byte[] b = new byte[1024 * 8];
                int len;
                long tmpDownCount = 0;//已经下载的字节数
                // Returns -1 when the server sends no length. The `fileCount > 0` check below then
                // skips every progress update, but the file is still saved and installed.
                long fileCount = connection.getContentLength();//字节总数
                while ((len = bis.read(b)) != -1) {
                    bos.write(b, 0, len);
                    //得到当前已经下载的字节数
                    tmpDownCount += len;
                    //获取当前下载量
                    if (fileCount > 0) {
                        // Percentage of bytes read so far; for example, 3,000,000 of 12,000,000
                        // bytes gives (3,000,000 / 12,000,000) × 100 = 25.
                        int pro = (int) (((float) tmpDownCount / fileCount) * 100);
                        builder.setProgress(100, pro, false);
                        // Only forced updates (tip "2") mirror progress into the dialog, posted to
                        // the handler's thread because this loop runs on the worker thread.
                        if (isupdate) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (newVersionDialog != null) {
                                        newVersionDialog.setProgress(pro);
                                    }
                                }
                            });
                        }

                        builder.setContentText("正在下载" + pro + "%");
                        notificationManager.notify(NEW_MESSAGE_ID, builder.build());
                    }

                }


                // 完成提示
                builder.setContentText("下载完成,点击安装");
                // The completion text reuses the same notification id, so it replaces the progress
                // notification.
                notificationManager.notify(NEW_MESSAGE_ID, builder.build());

                // The path is set before the message is sent, because `handleMessage` ignores the
                // message while `updateFile` is empty.
                updateFile = file.getAbsolutePath();
                handler.sendEmptyMessage(HANDLER_LABEL);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an unreachable host, a timeout or a write error, removes
            // whatever was written so that `downApk` won't later install a partial file.
            deleteFile();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    deleteFile();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    deleteFile();
                }
            }
        }
    }

    /**
     * 创建通知渠道， Android 8.0后必须使用渠道
     */
    private void createMessageNotificationChannel() {
        // Always assigns `notificationManager`. The channel is only registered on Android 8.0 and
        // later, where notifications need one; older versions ignore the channel id on the
        // builder.
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);

            NotificationChannel messageChannel = null;
            //重要性级别
            messageChannel = new NotificationChannel(MESSAGES_CHANNEL,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }

    /**
     * 注册到微信
     */
    private void regToWx() {
        // Stores the WeChat API object in the shared `ApplicationUtil.api` field, registers the
        // app with it, and is only called from the consent dialog's confirm path.
        ApplicationUtil.api = WXAPIFactory.createWXAPI(ApplicationUtil.mContext, "YOUR_WECHAT_APP_ID", true); // 初始化api
        ApplicationUtil.api.registerApp("YOUR_WECHAT_APP_ID");
    }


    @Override
    public void GetHomeImgSuccess(BaseResponse<List<HomeImagesBean>> mData) {
        // With at least one entry, the banner is shown and rebuilt. Relative image paths get
        // `ApiS.baseUrl` in front, so "/img/a.png" becomes baseUrl + "/img/a.png". Entries that
        // are null or have no image URL add nothing to `urlList`. An empty or missing response
        // hides the banner container.
        if (mData != null && mData.getData() != null && mData.getData().size() > 0) {
            sl_banner.setVisibility(View.VISIBLE);
            ivlist.clear();
            ivlist.addAll(mData.getData());
            for (int i = 0; i < mData.getData().size(); i++) {
                if (mData.getData().get(i) != null && !TextUtils.isEmpty(mData.getData().get(i).getImgUrl())) {
                    if (!mData.getData().get(i).getImgUrl().startsWith("http")){
                        urlList.add(ApiS.baseUrl + mData.getData().get(i).getImgUrl());
                    }else {
                        urlList.add(mData.getData().get(i).getImgUrl());
                    }
                }
            }

            initBannerView();

        } else {
            sl_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void GetHomeNavigationSuccess(BaseObjectBean<List<HomeNavigationBean>> bean) {

        // Splits the list into grid pages: indexes 0 to 9 (ten icons) go to page one and
        // everything after goes to page two. For example, 14 icons give pages of 10 and 4, and 25
        // icons give 10 and 15, since there is no third page. An empty response hides the
        // navigation area.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            sl_navigation.setVisibility(View.VISIBLE);
            //控制分页，
            List<HomeNavigationBean> pageOlist = new ArrayList<>();
            List<HomeNavigationBean> pageTowlist = new ArrayList<>();

            for (int i = 0; i < bean.getData().size(); i++) {
                if (i <= 9) {
                    pageOlist.add(bean.getData().get(i));
                } else {
                    pageTowlist.add(bean.getData().get(i));
                }

            }


            //填充横向导航数据
            mNavigationList.clear();
            // The strip gets the full list unpaged, and it is also the list `navigationJump`
            // searches for positions.
            mNavigationList.addAll(bean.getData());
            homeTopNavigationAdapter.notifyDataSetChanged();

            //填充纵向导航数据
            vpTypeItemList.clear();
            VpNavigationItem vpNavigationItemOne = new VpNavigationItem();
            vpNavigationItemOne.setTypeList(pageOlist);
            vpTypeItemList.add(vpNavigationItemOne);
            // A second grid page is only added when there are more than ten icons. With one page,
            // `heightCache` has no entry 1 and swipe resizing stays off.
            if (pageTowlist.size() > 0) {
                VpNavigationItem vpNavigationItemTwo = new VpNavigationItem();
                vpNavigationItemTwo.setTypeList(pageTowlist);
                vpTypeItemList.add(vpNavigationItemTwo);
            }

            // Posted so that `vp_type` has been laid out with a real width before the pages are
            // rebound and measured; `preMeasurePages` measures against that width.
            vp_type.post(new Runnable() {
                @Override
                public void run() {
                    homeNavigationPageAdapter.notifyDataSetChanged();
                    preMeasurePages(vp_type);

                }
            });


        } else {
            sl_navigation.setVisibility(View.GONE);
        }

    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> mData) {
        // Successful data is kept in memory and persisted as JSON. An empty or null result
        // persists the built-in list from `DataUtils.getHomeBfList()`, so the preference is
        // written on every response.
        if (mData != null && mData.size() > 0) {
            mtypelist.clear();
            mtypelist.addAll(mData);
            SpManager.setWtType(JsonUtil.parseListToJson(mData));
        } else {
            SpManager.setWtType(JsonUtil.parseListToJson(DataUtils.getHomeBfList()));
        }

    }

    @Override
    public void GetUpInfoSuccess(UpgradeInfoBean mData) {
        // A null bean or status leaves the notice bar unchanged. Status "0" stops and hides it;
        // any other value shows it, scrolls it and stores the text for the tap dialog.
        if (mData != null)
            if (mData.getStatus() != null) {
                //1滚动，0不滚动
                if (mData.getStatus().equals("0")) {
                    tv_scroll.stopScroll();
                    rl_scroll.setVisibility(View.GONE);
                } else {
                    tv_scroll.startScroll();
                    rl_scroll.setVisibility(View.VISIBLE);
                    scrollContent = mData.getContent();
                    tv_scroll.setText(mData.getContent());
                }
            }
    }

    /**
     * 版本信息返回
     */
    @Override
    public void GetVersionSuccess(AppVersionBean data) {
        // Handles the tip values: "3" shows a dialog whose button closes the activity; "1" and "2"
        // show the update prompt when allowed; any other value does nothing.
        if (data != null) {
            //3：此版本已无法使用
            if ("3".equals(data.getTip())) {
                // The confirm action calls `getActivity().finish()`, so the fragment must still be
                // attached when the button is pressed.
                new CustomSingleAlertDialog(mContext)
                        .builder()
                        .setTitle("提示")
                        .setMsg("此版本目前无法使用，请前往电脑端操作，给您带来的不便，敬请谅解")
                        .setConfirmText("关闭")
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getActivity().finish();
                            }
                        }).show();

            } else if ("1".equals(data.getTip()) || "2".equals(data.getTip())) {
                // Tip "2" always prompts. Tip "1" prompts only while the user has dismissed fewer
                // than three times for the current version.
                if ("2".equals(data.getTip())) {
                    isupdate = true;
                    canShowUpdateDialog = true;
                } else {
                    isupdate = false;
                    // Only applies when the stored version equals the running one. Otherwise the
                    // counter resets to 0 and the version is stored, and this first check shows
                    // nothing; for example, after an app update the next check records the new
                    // version silently, and the check after that prompts.
                    if(SpManager.getUpdateVersion().equals(ApiS.Version)){
                        if(SpManager.getUpdateTipCount()<3){
                            canShowUpdateDialog = true;
                        }else {
                            canShowUpdateDialog = false;
                        }
                    }else {
                        SpManager.setUpdateTipCount(0);
                        SpManager.setUpdateVersion(ApiS.Version);
                        canShowUpdateDialog = false;
                    }
                }


                // Null and empty content both fall back to the default message.
                if (data.getContent() != null && !"".equals(data.getContent()))
                    content = data.getContent();
                else
                    content = "您的版本需要更新！";
                if(canShowUpdateDialog){
                    newVersionDialog = new AlertNewVersionDialog(mContext);
                    newVersionDialog.builder()
                            .setIsNegative(isupdate)
                            .setMsg(content)
                            .setVersion(data.getAppVersion())
                            .setPositiveButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Without a download path the user is told to use an app store
                                    // instead; with one, `downApk` chooses the route from the tip.
                                    if (data.getDownloadPath() != null && !"".equals(data.getDownloadPath())) {
                                        downApk(data.getDownloadPath(), data.getTip());
                                    } else {
                                        ToastUtil.showShortToast("请前往应用市场下载。");
                                    }

                                }
                            }).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each dismissal stores the current version and adds one to the
                            // dismissal count, which the tip "1" branch compares against 3.
                            SpManager.setUpdateVersion(ApiS.Version);
                            SpManager.setUpdateTipCount(SpManager.getUpdateTipCount()+1);
                        }
                    }).show();
                }

            }

        }
    }

    /**
     * The result of the push-id upload from `setPushSaveData` is not inspected.
     */
    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> bean) {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle() {
        // Disposes streams that use this transformer when the fragment reaches DESTROY; it is
        // passed to `BannerJumpUtil.jump` for banner clicks.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }
}
