package cn.org.alroria.auction.Home.Activity;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.UndelyViechleMsgAdapter;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.MyCompeteActivity;
import cn.org.alroria.auction.My.Activity.SwitchAccountActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.MyJudicialImageLoader;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.bean.EventMainFlag;
import cn.org.alroria.auction.video.LandLayoutVideo;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;
import cn.org.alroria.auction.widget.guideview.Guide;
import com.blankj.utilcode.util.e;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.b.c;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter>
        implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {

    public static UnderlyDeBean Ubean;
    public static String meetid = "";
    @BindView(R.id.underly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.underdetails_ivbanner)
    Banner banner;
    @BindView(R.id.empty_title_view)
    RelativeLayout empty_title_view;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.fl_head_bg)
    FrameLayout fl_head_bg;
    @BindView(R.id.fl_more)
    FrameLayout fl_more;
    @BindView(R.id.fl_sc)
    FrameLayout fl_sc;
    @BindView(R.id.fl_share)
    FrameLayout fl_share;
    private Guide guide;
    @BindView(R.id.underdetaild_hallmask)
    View hall_mask;
    @BindView(R.id.ic_close_apply_tip)
    ImageView ic_close_apply_tip;
    @BindView(R.id.bid_ivadd)
    ImageView iv_add;
    @BindView(R.id.iv_arrow)
    ImageButton iv_arrow;
    @BindView(R.id.iv_bid_entrance)
    ImageView iv_bid_entrance;
    @BindView(R.id.iv_cp_logo)
    ImageButton iv_cp_logo;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_empty_back;
    @BindView(R.id.iv_live_logo)
    ImageView iv_live_logo;
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;
    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;
    @BindView(R.id.iv_speak)
    ImageView iv_speak;
    @BindView(R.id.underdetails_ivvedio)
    ImageView iv_video;
    @BindView(R.id.iv_vr_logo)
    ImageView iv_vr_logo;
    @BindView(R.id.process_1)
    LinearLayout li_process1;
    @BindView(R.id.process_2)
    LinearLayout li_process2;
    @BindView(R.id.process_3)
    LinearLayout li_process3;
    @BindView(R.id.process_4)
    LinearLayout li_process4;
    @BindView(R.id.process_5)
    LinearLayout li_process5;
    @BindView(R.id.process_6)
    LinearLayout li_process6;
    @BindView(R.id.underdetails_bx_litwotype)
    LinearLayout li_typezf;
    @BindView(R.id.ll_cash_deposit)
    View ll_cash_deposit;
    private PopupWindow popupWindow;
    @BindView(R.id.underlyingde_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.underdetails_rlmsg)
    RelativeLayout rl_companymsg;
    @BindView(R.id.underlyingdetails_top_rlfwf)
    RelativeLayout rl_fwf;
    @BindView(R.id.rl_speak)
    RelativeLayout rl_speak;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_account_type)
    TextView tv_account_type;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    @BindView(R.id.underdetails_tvbxck)
    TextView tv_bxck;
    @BindView(R.id.underdetails_bx_tvtype)
    TextView tv_bxtype;
    @BindView(R.id.tv_company_bank)
    TextView tv_company_bank;
    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.tv_pm_to_see)
    TextView tv_pm_to_see;
    @BindView(R.id.underdetails_price_tvall)
    TextView tv_price_all;
    @BindView(R.id.tv_re_apply)
    TextView tv_re_apply;
    @BindView(R.id.tv_to_homepage)
    TextView tv_to_homepage;
    @BindView(R.id.tv_viechle_see_tip)
    TextView tv_viechle_see_tip;
    private TextView tv_view;
    @BindView(R.id.rl_auction)
    View underdetails_tv_see_auction;
    @BindView(R.id.video_player)
    LandLayoutVideo video_player;
    private int id = -1;
    private int pricecount = 0;
    private List<String> urlList = new ArrayList<>();
    private String videourl = "";
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 100 is the delayed trigger for the hide animation; iv_arrow cancels it when
            // the user hides the view by hand.
            if (msg.what == 100) {
                startOutAnimat();
            }
        }
    };

    private void initBanner() {
        //根据手机宽度 设置轮播图的 高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        // The banner height is three quarters of the value from ScreenUtils.getScreenWidth(); for example 1080 gives 810
        // pixels.
        int picHeight = (int) (ScreenUtils.getScreenWidth() * 0.75);
        layoutParams.height = picHeight;
        rl_banner.setLayoutParams(layoutParams);

        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new MyJudicialImageLoader());
        //设置指示器位置
        banner.setIndicatorGravity(7);
        banner.setBlurTransformation(true);
        //显示视频 第一个 隐藏后面几个
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (videourl == null || "".equals(videourl)) {
                    iv_video.setVisibility(View.GONE);
                } else {
                    // The play icon shows only while page 0 is selected and a video URL is set; an
                    // empty or null videourl hides it on every page.
                    if (position == 0) {
                        iv_video.setVisibility(View.VISIBLE);
                    } else {
                        iv_video.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The preview list is rebuilt from urlList on every click, so it always mirrors
                // the current images and never collects duplicates across clicks.
                mThumbViewInfoList.clear();
                if (videourl == null || "".equals(videourl)) {
                    for (int i = 0; i < urlList.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(urlList.get(i)));
                    }
                } else {
                    // Only the first preview item carries the video URL, matching the banner where
                    // page 0 is the video slide; every later item is a plain image.
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo userViewInfo = new UserViewInfo(urlList.get(i));
                        if (i == 0) {
                            // The media hosts are matched by substring: a URL already holding one
                            // of them is used as is, any other is taken as a path and prefixed
                            // with ApiS.baseUrl, so a full URL on another host would get a second
                            // base in front.
                            if (videourl.contains("testmedia.demo-host.example") || videourl.contains("media.demo-host.example")) {//防止地址出现2个baseUrl
                                userViewInfo.setVideoUrl(videourl);
                            } else {
                                userViewInfo.setVideoUrl(ApiS.baseUrl + videourl);
                            }
                        }
                        mThumbViewInfoList.add(userViewInfo);
                    }
                }

                // With no images the preview is not opened at all, so a click on an empty banner
                // does nothing.
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.a(UnderlyingDetailsActivity.this);
                    builder.a(mThumbViewInfoList);
                    builder.a(position);
                    builder.b(true);
                    builder.a(true);
                    builder.a(new c() {
                        @Override
                        public void onPlayerVideo(String videoUrl) {

                        }
                    });
                    builder.a(GPreviewBuilder.IndicatorType.Number);
                    builder.a();
                }
            }
        });
    }

    private void initListener() {
        // refreshLayout.setEnableLoadMore(false) and refreshLayout.a(this) register this activity as the g
        // listener of the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.a(this);
        tv_nologin.setOnClickListener(this);
        tv_price_all.setOnClickListener(this);
        fl_back.setOnClickListener(this);
        fl_sc.setOnClickListener(this);
        fl_share.setOnClickListener(this);
        fl_more.setOnClickListener(this);
        rl_companymsg.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_minus.setOnClickListener(this);
        tv_bid.setOnClickListener(this);
        underdetails_tv_see_auction.setOnClickListener(this);
        li_process1.setOnClickListener(this);
        li_process2.setOnClickListener(this);
        li_process3.setOnClickListener(this);
        li_process4.setOnClickListener(this);
        li_process5.setOnClickListener(this);
        li_process6.setOnClickListener(this);
        rl_fwf.setOnClickListener(this);
        tv_jnfwf.setOnClickListener(this);
        tv_jnwk.setOnClickListener(this);
        tv_bxck.setOnClickListener(this);
        tv_bxtype.setOnClickListener(this);
        li_typezf.setOnClickListener(this);
        iv_speak.setOnClickListener(this);
        rl_speak.setOnClickListener(this);
        iv_publicity.setOnClickListener(this);
        tv_pm_to_see.setOnClickListener(this);
        hall_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow is dismissed without a null check, so the mask must only be
                // reachable while the popup has been created.
                popupWindow.dismiss();
            }
        });
        tv_money.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // The factory runs once for each child of the TextSwitcher, so tv_view ends up
                // referring to the last view made, not necessarily the one on screen.
                tv_view = new TextView(UnderlyingDetailsActivity.this);
                tv_view.setTextSize(26);
                tv_view.setTextColor(getResources().getColor(R.color.color_e1363a));
                return tv_view;
            }
        });
        tv_viechle_see_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appBarLayout.setExpanded(false, false);
            }
        });
        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending auto-hide message is removed before the manual hide, so the
                // animation is not started a second time by the delayed message 100.
                handler.removeMessages(100);
                startOutAnimat();
            }
        });
        iv_live_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video_player.setVisibility(View.VISIBLE);
                video_player.startPlayLogic();
            }
        });

        iv_vr_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VR link opens only when the bean is loaded and the link is not empty;
                // Uri.parse does not check it, so an activity for ACTION_VIEW must exist or
                // startActivity throws.
                if (Ubean != null && !TextUtils.isEmpty(Ubean.getVrLink())) {
                    Uri uri = Uri.parse(Ubean.getVrLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

        iv_cp_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCpReasonDialog();
            }
        });

        ic_close_apply_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_cash_deposit.setVisibility(View.GONE);
            }
        });

        tv_account_type.setOnClickListener(v -> {
            startActivity(new Intent(UnderlyingDetailsActivity.this, SwitchAccountActivity.class));
        });

        tv_re_apply.setOnClickListener(v -> {
            startActivity(new Intent(UnderlyingDetailsActivity.this, MyCompeteActivity.class).putExtra("type", 0));
        });

        iv_empty_back.setOnClickListener(v -> {
            finish();
        });
        tv_to_homepage.setOnClickListener(v -> {
            startActivity(new Intent(UnderlyingDetailsActivity.this, MainActivity.class));
            // The event is posted after starting MainActivity; EventMainFlag(4) is passed as is to
            // whatever listens for it.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMainFlag(4));
        });

        iv_bid_entrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide overlay is dismissed before leaving so it is not still showing when
                // the user comes back.
                if (guide != null) {
                    guide.dismiss();
                }
                Intent intent = new Intent(UnderlyingDetailsActivity.this, WtBidPriceActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("meetid", meetid);
                startActivity(intent);
            }
        });

        tv_company_bank.setOnClickListener(v -> {
            offlineRemitAccountDetail();
        });

    }

    private void initStatusBar() {
        try {
            // Every bar height here is the status bar height plus 45 converted by v.a; for example
            // 63 plus 135 gives 198, with the status bar height taken as top padding so content
            // sits below it. Any failure is only logged and the layout keeps its XML sizes.
            int statusBarHeight = e.b();

            int totalBarHeight = statusBarHeight + SizeUtils.dp2px(45);
            //顶部背景高度
            ViewGroup.MarginLayoutParams layoutParams6 = (ViewGroup.MarginLayoutParams) fl_head_bg.getLayoutParams();
            layoutParams6.height = totalBarHeight;
            fl_head_bg.setPadding(0, statusBarHeight, 0, 0);
            fl_head_bg.setLayoutParams(layoutParams6);
            //标题内容高度
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            layoutParams1.height = totalBarHeight;
            rl_title.setPadding(0, statusBarHeight, 0, 0);
            rl_title.setLayoutParams(layoutParams1);
            //渐变widget高度
            toolbarLayout.setMinimumHeight(layoutParams6.height);
            //空标题内容高度
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) empty_title_view.getLayoutParams();
            layoutParams.height = totalBarHeight;
            empty_title_view.setPadding(0, statusBarHeight, 0, 0);
            empty_title_view.setLayoutParams(layoutParams);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViechleMsgView(ViechleUnderlyDeBean bean) {
        final List<String> dataList = ViechleUnderlyDataHelper.buildViechleMsg(bean);
        // An empty list hides the whole vehicle info block instead of showing an empty grid.
        if (dataList.size() > 0) {
            ll_viechle_rcvmsg.setVisibility(View.VISIBLE);
            // The adapter, a 4-column grid and its spacing are set up only once; later calls only
            // replace the data, so the item decoration is never added twice.
            if (undelyViechleMsgAdapter == null) {
                undelyViechleMsgAdapter = new UndelyViechleMsgAdapter(dataList);
                viechle_rcvmsg.setLayoutManager(new GridLayoutManager(this, 4));
                viechle_rcvmsg.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(5), false));
                viechle_rcvmsg.setAdapter(undelyViechleMsgAdapter);
            } else {
                undelyViechleMsgAdapter.setNewData(dataList);
            }
        } else {
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }
    }

    /*设置减号可点击 or 不可点击*/
    private void minBtnEnable(boolean enable) {
        if (enable) {
            iv_minus.setEnabled(true);
            iv_minus.setImageResource(R.drawable.icon_minus);
        } else {
            iv_minus.setEnabled(false);
            iv_minus.setImageResource(R.drawable.icon_nominus);
        }
    }

    private boolean needUpdateBidPrice(String priceStr) {
        String bidPrice = tv_bidmoney.getText().toString();
        // An empty current bid or an empty new price always counts as needing an update, so the
        // first price after nextLot clears the field is always taken.
        if (TextUtils.isEmpty(bidPrice)) {
            return  true;
        }
        if (TextUtils.isEmpty(priceStr)) {
            return true;
        }
        double oldPrice =  Double.parseDouble(bidPrice);
        double newPrice = Double.parseDouble(priceStr);
        // A lower incoming price is ignored so the shown bid never drops, unless isSetCjPrice is
        // set. Both strings must parse as numbers; a non-numeric text throws
        // NumberFormatException.
        if (oldPrice > newPrice && !isSetCjPrice) { //老的价格 > 新的价格  不更新 (除非 isSetCjPrice)
            return false;
        }
        return true;
    }

    /**
     * 切换到下一场
     */
    private void nextLot() {
        view_speak_tip.setVisibility(View.GONE);
        tv_bidmoney.setText("");
        tv_money.setText("");
        // The price display, countdown and price list are reset before the new lot's data is set,
        // so nothing from the previous lot shows under the new id.
        pricecount = 0;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        tv_time.setText("");
        plist.clear();

        // logId must hold an integer string, otherwise Integer.valueOf throws before any data is
        // switched.
        id = Integer.valueOf(logId);
        istab = 0;
        if (myPagerAdapter != null) {
            myPagerAdapter.clear(vp);
        }
        switchUnderlySetData();//设置数据

        // The socket subscription follows the lot: a connected socket drops its old topic first,
        // then both branches point the reconnect at meetid and the new id. The else branch calls
        // wtMqttSocket even when it is null, which throws.
        if (wtMqttSocket != null && wtMqttSocket.isConnected()) {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        } else {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
    }

    //获取线下汇款账户详情
    private void offlineRemitAccountDetail() {
        // Without a business order number there is nothing to query, so the request is skipped.
        if (TextUtils.isEmpty(depositBusinessOrderNo)) return;
        Map<String, Object> param = new HashMap<>();
        param.put("businessOrderNo", depositBusinessOrderNo);
        getPresenter().getOfflineRemitAccountDetail(param, true, true);
    }


    private void playMediaAndVibrator() {
        if (SpManager.getVoice()) {
            // A new MediaPlayer is created on every call and the field is overwritten, so the
            // previous player is no longer referenced here.
            mMediaPlayer = MediaPlayer.create(this, R.raw.media_price);
            mMediaPlayer.start();
        }
        if (SpManager.getVibrator()) {
            // Errors from the vibrator, such as a missing service, are ignored so a price alert
            // never crashes the screen.
            try {
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            } catch (Exception e) {
            }
        }
    }


}
