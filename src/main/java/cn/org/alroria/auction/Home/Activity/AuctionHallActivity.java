/*
 * Shows one auction meeting's hall screen: a header with the hosting company, its status and time,
 * and two pager tabs for the lot list and the notice. init reads the meeting id from the intent,
 * wires the views and the pager, then asks the presenter for the meeting. The presenter answers
 * through GetAuctionmeetSuccess, which stores the bean and company id that the share, company and
 * follow handlers read later. Following and unfollowing send a JSON body through the presenter,
 * and the local isAttention flag changes only when the reply code matches the success constant.
 * Pull-to-refresh and the retry button both re-request the meeting and post a hallrefresh event on
 * the default EventBus.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.AuctionHallPgAdapter;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.AuctionHallBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Contract.AuctionHallContract;
import cn.org.alroria.auction.Home.Fragment.AuctionSignFragment;
import cn.org.alroria.auction.Home.Fragment.UnderlyingListFragment;
import cn.org.alroria.auction.Home.Presenter.AuctionHallPresenter;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;
import cn.org.alroria.auction.Utils.ToastCenterUtil;
import cn.org.alroria.auction.widget.ActionShareAuctionDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import cn.org.alroria.auction.Api.Constant;

/**
 * Acts as the view half of AuctionHallContract and creates its own presenter; it also handles
 * clicks and pull-to-refresh itself, so one instance is the listener for most of the views.
 */
public class AuctionHallActivity extends BaseActivity<AuctionHallContract.View, AuctionHallContract.Presenter>
        implements AuctionHallContract.View, View.OnClickListener, OnRefreshListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.auctionhall_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_right_right)
    ImageView iv_share;
    @BindView(R.id.iv_right_left)
    ImageView iv_attention;
    @BindView(R.id.auctionhall_tab)
    TabLayout tab;
    @BindView(R.id.auctionhall_vp)
    ViewPager vp;
    @BindView(R.id.auctionhall_top_ivtou)
    ImageView iv_tou;
    @BindView(R.id.auctionhall_top_tvcompany)
    TextView tv_company;
    @BindView(R.id.home_tab_tv_name)
    TextView tv_name;
    @BindView(R.id.hotto_item_ivtu)
    ImageView iv_bg;
    @BindView(R.id.hotto_item_ivtype)
    ImageView iv_type;
    @BindView(R.id.hotto_item_li)
    LinearLayout ll_status_bg;
    @BindView(R.id.hotto_item_tvtime)
    TextView tv_time;
    @BindView(R.id.hotto_item_tv_model)
    TextView tv_model;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.rl_bottom)
    View rl_bottom;
    @BindView(R.id.no_net_work)
    View no_net_work;
    @BindView(R.id.refresh_net)
    TextView refresh_net;
    /**
     * Titles and fragments are kept in matching order: index 0 pairs the lot list title with
     * UnderlyingListFragment, and index 1 pairs the notice title with AuctionSignFragment.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private AuctionHallPgAdapter myPagerAdapter;
    /**
     * Meeting id from the intent's "id" extra. It stays -1 when the extra is absent, and that -1
     * is then sent as the request id and used in share links.
     */
    private int meetid = -1;
    /**
     * Stays -1 until a meeting reply with a non-empty company id arrives; the company row click
     * checks for this value before opening CompanyActivity.
     */
    private int companyId = -1;
    /**
     * "1" means the user follows this meeting. Any other value, including null before the first
     * reply, is treated as not followed by both the icon and the click toggle.
     */
    private String isAttention;
    /**
     * Null until a reply with a non-empty company id is stored; while it is null, the share and
     * follow handlers do nothing.
     */
    private AuctionHallBean mAuctionHallBean;
    /**
     * Set in init from the intent's "tztype" extra, and compared with "fx" in onDestroy. It
     * becomes null when the extra is missing, which simply fails that comparison.
     */
    private String tztype="";

    @Override
    public int getLayoutId() {
        return R.layout.auctionhall_layout;
    }

    /**
     * The lifecycle overrides either bracket their super call with begin/end page-tracing calls or
     * log a launch trace beside it, so the tracing also covers time spent in the base class.
     */
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }
    @Override
    public AuctionHallContract.Presenter createPresenter() {
        return new AuctionHallPresenter(this);
    }

    @Override
    public AuctionHallContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        tztype=getIntent().getStringExtra("tztype");
        meetid = getIntent().getIntExtra("id", -1);
        tv_title.setText("拍卖会大厅");
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl_img.getLayoutParams();
        // Header image height is 34% of the value from ScreenUtils.getScreenWidth(); for 2000 that gives (int) 680.0 =
        // 680.
        lp.height = (int) (ScreenUtils.getScreenWidth() * 0.34);
        rl_img.setLayoutParams(lp);
        iv_share.setVisibility(View.VISIBLE);
        iv_attention.setVisibility(View.VISIBLE);
        // Only pull-down refresh is used; load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        rl_bottom.setOnClickListener(this);
        titlelist.add("标的列表");
        titlelist.add("拍卖公告");
        flist.add(new UnderlyingListFragment());
        flist.add(new AuctionSignFragment());
        myPagerAdapter = new AuctionHallPgAdapter(getSupportFragmentManager(), titlelist, flist, meetid);
        // The page listener moves the tab indicator on swipes. The adapter is set before
        // setupWithViewPager so the tabs can take their titles from it.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
        TabLayoutUtil.build(tab).setLongClickableFalse();
        // The request goes out even when offline; the overlay below is then shown, and a later
        // reply hides it again in GetAuctionmeetSuccess.
        setData();
        if (!NetWorkUtil.isNetConnected(this)) {
            no_net_work.setVisibility(View.VISIBLE);
        } else {
            no_net_work.setVisibility(View.GONE);
        }
        // The retry button re-requests the meeting and posts "hallrefresh" so EventBus subscribers
        // reload too. The overlay stays visible until a reply arrives.
        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
                EventBus.getDefault().post(new MessageEvent("hallrefresh"));
            }
        });
        // Logged-out users are sent to LoginActivity. Logged-in users can toggle only once the
        // meeting is loaded, because the request needs the bean's id. With isAttention "1" the tap
        // unfollows; otherwise it follows.
        iv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpManager.getIsLogin()) {
                    if (mAuctionHallBean != null) {
                        if ("1".equals(isAttention)) {
                            cancelAttentionData();
                        } else {
                            addAttentionData();
                        }
                    }
                } else {
                    startActivity(new Intent(AuctionHallActivity.this, LoginActivity.class));
                }
            }
        });
    }

    //    关注拍卖会
    private void addAttentionData() {
        // The body is {businessId: meeting id, businessType: "20"} serialised to JSON; unfollow
        // sends the same two keys.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", mAuctionHallBean.getId());
        map.put("businessType", "20");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        // The reply arrives in AddAttentionSuccess.
        getPresenter().AddAttentionData(body, true, true);
    }

    @Override
    public void AddAttentionSuccess(AttentionBaseBean result) {
        // A null result is ignored. Only a code equal to Constant.CODE_RESULT_SUCCESS marks the
        // meeting followed and swaps the icon. Any other code leaves the state alone and shows the
        // server message; the empty-string prefix turns a null message into the text "null".
        if (result != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(result.getCode())) {
                isAttention = "1";
                attentionButtonUI();
                ToastCenterUtil.showShortToast("关注成功！\n可在「我的-我的关注」中查看");
            } else {
                ToastCenterUtil.showShortToast("" + result.getMessage());
            }
        }
    }

    //   取消关注拍卖会
    private void cancelAttentionData() {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", mAuctionHallBean.getId());
        map.put("businessType", "20");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().CancelAttentionData(body, true, true);
    }

    @Override
    public void CancelAttentionSuccess(AttentionBaseBean result) {
        // Mirrors AddAttentionSuccess, but sets the flag to "0" on success.
        if (result != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(result.getCode())) {
                isAttention = "0";
                attentionButtonUI();
                ToastCenterUtil.showShortToast("取关成功");
            } else {
                ToastCenterUtil.showShortToast("" + result.getMessage());
            }
        }
    }

    /**
     * The icon tracks the flag: "1" shows the followed drawable, and anything else shows the
     * follow drawable.
     */
    private void attentionButtonUI() {
        if ("1".equals(isAttention)) {
            iv_attention.setImageResource(R.drawable.icon_auction_had_attention);
        } else {
            iv_attention.setImageResource(R.drawable.icon_auction_attention);
        }
    }

    private void setData() {
        // Sends meetid as text, so -1 goes out as "-1"; the reply is delivered to
        // GetAuctionmeetSuccess.
        getPresenter().GetAuctionmeetData(String.valueOf(meetid), true, true);
    }

    @Override
    public void GetAuctionmeetSuccess(AuctionHallBean mAuctionHallBean) {
        no_net_work.setVisibility(View.GONE);
        if (mAuctionHallBean != null) {
            // A reply without a company id returns early, leaving the stored bean, companyId,
            // header and follow icon as they were.
            if (TextUtils.isEmpty(mAuctionHallBean.getCompanyId())) {
                return;
            }
            this.mAuctionHallBean = mAuctionHallBean;
            // The company id must be a decimal integer string because Integer.parseInt is applied.
            // The same holds for getMode below and for the start and end times parsed with
            // Long.parseLong.
            companyId = Integer.parseInt(mAuctionHallBean.getCompanyId());
            // When getIsNormalCompany is "1", the company row is disabled and its arrow removed,
            // so tapping it opens nothing. Otherwise the row is enabled and a right arrow is drawn
            // after the name with 5dp padding.
            if ("1".equals(this.mAuctionHallBean.getIsNormalCompany())) {
                rl_bottom.setEnabled(false);
                tv_company.setCompoundDrawables(null, null, null, null);
            } else {
                rl_bottom.setEnabled(true);
                Drawable drawable1 = getResources().getDrawable(R.drawable.icon_arrow_right);
                // setCompoundDrawables draws nothing without bounds, so the drawable is first
                // given its own minimum size.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tv_company.setCompoundDrawables(null, null, drawable1, null);
                tv_company.setCompoundDrawablePadding(SizeUtils.dp2px(5.f));
            }
            TitleSpanSupportUtil.setTitleSpan(tv_company, mAuctionHallBean.getCompanyName(), "", mAuctionHallBean.getSelfSupport());
            tv_tel.setText("联系电话：" + mAuctionHallBean.getTel());
            GlideImageLoader.loadRoundImageWithCornerPlaceholder(AuctionHallActivity.this, iv_tou, mAuctionHallBean.getCompanyLogo(), SizeUtils.dp2px(8.0f), R.drawable.icon_company_round);
            GlideImageLoader.loadeImage(AuctionHallActivity.this, iv_bg, mAuctionHallBean.getPic());
            TitleSpanSupportUtil.auctionTitleSpan(tv_name, mAuctionHallBean.getName(), Integer.parseInt(mAuctionHallBean.getMode()));
            // Status "1" (running) and "0" (upcoming) show the start time, and "2" (ended) shows
            // the end time, each with its own background and label. Any other status leaves those
            // views untouched, and so does an empty time string.
            if ("1".equals(mAuctionHallBean.getStatus())) {
                ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_underway_bg);
                tv_model.setText("正在进行");
                if (!TextUtils.isEmpty(mAuctionHallBean.getStart())) {
                    tv_time.setText(DateUtil.getCMillon(Long.parseLong(mAuctionHallBean.getStart())) + "开始");
                }
            } else if ("0".equals(mAuctionHallBean.getStatus())) {
                ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_coming_bg);
                tv_model.setText("即将开始");
                if (!TextUtils.isEmpty(mAuctionHallBean.getStart())) {
                    tv_time.setText(DateUtil.getCMillon(Long.parseLong(mAuctionHallBean.getStart())) + "开始");
                }
            } else if ("2".equals(mAuctionHallBean.getStatus())) {
                ll_status_bg.setBackgroundResource(R.drawable.shape_home_auction_finish_bg);
                tv_model.setText("已结束");
                if (!TextUtils.isEmpty(mAuctionHallBean.getEndTime())) {
                    tv_time.setText(DateUtil.getCMillon(Long.parseLong(mAuctionHallBean.getEndTime())) + "结束");
                }
            }
            // The follow state is reloaded from the server on every stored reply, replacing any
            // local flip made by the follow callbacks.
            isAttention = mAuctionHallBean.getIsAttention();
            attentionButtonUI();
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen; the share and company actions act only once data has loaded.
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.iv_right_right:
                // Share needs the loaded bean. The link is ApiS.baseUrl plus the share page path
                // and the meeting id; for example, meetid 15 gives baseUrl +
                // "/pages/appShare/Auction_hall.html?id=15".
                if (mAuctionHallBean != null) {
                    ActionShareAuctionDialog dialog = new ActionShareAuctionDialog(this).builder()
                            .ShareFriend("微信好友").ShareFriendCircle("朋友圈");
                    dialog.setData(String.valueOf(meetid), mAuctionHallBean.getPic(), mAuctionHallBean.getName(), mAuctionHallBean.getCompanyName(), mAuctionHallBean.getTel(), Integer.parseInt(mAuctionHallBean.getMode()), ApiS.baseUrl + "/pages/appShare/Auction_hall.html?id=" + meetid);
                    dialog.show();
                }
                break;
            case R.id.rl_bottom:
                // companyId is still -1 before the first stored reply, so a tap then is ignored.
                // No click arrives at all while the row is disabled for a normal company.
                if (companyId != -1) {
                    startActivity(new Intent(AuctionHallActivity.this, CompanyActivity.class).putExtra("companyId", companyId));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("shear".equals(SpManager.getShear())&&!StringUtils.isForeground(AuctionHallActivity.this,"cn.org.alroria.auction.MainActivity") && "fx".equals(tztype)){
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        setData();
        EventBus.getDefault().post(new MessageEvent("hallrefresh"));
        refreshLayout.finishRefresh();
    }
}
