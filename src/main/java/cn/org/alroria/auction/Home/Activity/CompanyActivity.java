/*
 * Shows one company's profile page. It reads a company id from the launching Intent and asks the
 * presenter for the company's info. When that info arrives, it fills the header, builds five tabs
 * of fragments and broadcasts the bean over EventBus. It also keeps a follow state in isAttention:
 * the info response seeds it, the title-bar button sends an add or cancel request based on it (or
 * opens the login screen when logged out), and the two success callbacks update it. A deferred
 * step pads the title bar for the status bar and adds an app bar listener that switches the
 * collapsed title and tab strip colour.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.CompanyPgAdapter;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CompanyInfoBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Contract.CompanyContract;
import cn.org.alroria.auction.Home.Fragment.CompanyAuctionFragment;
import cn.org.alroria.auction.Home.Fragment.CompanyMsgFragment;
import cn.org.alroria.auction.Home.Fragment.CompanyPublicityFragment;
import cn.org.alroria.auction.Home.Fragment.CompanyQualificationsFragment;
import cn.org.alroria.auction.Home.Fragment.CompanyUnderlyFragment;
import cn.org.alroria.auction.Home.Presenter.CompanyPresenter;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.Utils.ToastCenterUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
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
 * As its own CompanyContract.View (createView returns this), the activity receives the presenter's
 * results through GetCompanyInfoSuccess, AddAttentionSuccess and CancelAttentionSuccess.
 */
public class CompanyActivity extends BaseActivity <CompanyContract.View, CompanyContract.Presenter> implements CompanyContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;   //名称

    @BindView(R.id.tv_title_self)
    TextView tv_title_self;   //自营

    @BindView(R.id.company_auctionhall_tab)
    TabLayout tabLayout;

    @BindView(R.id.company_auctionhall_vp)
    ViewPager pager;         //主界面

    @BindView(R.id.company_ivlogo)
    ImageView iv_logo;

    @BindView(R.id.company_tvdeal)
    TextView tv_deal;        //交易量

    @BindView(R.id.company_tvunderly)
    TextView tv_underly;     //标的数

    @BindView(R.id.company_tvauction)
    TextView tv_auction;    //场次数

    @BindView(R.id.company_tvname)
    TextView tv_name;

    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.rl_title)
    FrameLayout rl_title;
    @BindView(R.id.tv_tel)
    TextView tv_tel;  // 联系电话

    @BindView(R.id.ll_title_view)
    View ll_title_view;

    @BindView(R.id.fl_tab)
    FrameLayout fl_tab;

    @BindView(R.id.iv_company_title_attention)
    ImageView iv_company_title_attention;

    /**
     * Parallel to flist: the title at index i labels the fragment at index i. setTabData clears
     * and refills both.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private CompanyPgAdapter myPagerAdapter;
    /**
     * -1 means no company is known yet. init replaces it with the Intent extra, which also
     * defaults to -1, and GetCompanyInfoSuccess replaces it with the parsed bean id.
     * toggleAttention ignores taps while it is still -1.
     */
    private int companyId = -1 ;

    /**
     * Only the exact string "1" counts as followed; null or any other value shows the unfollowed
     * icon. It is seeded from the info bean and then set to "1" or "0" after a successful add or
     * cancel.
     */
    private String isAttention;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_layout;
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    @Override
    public CompanyContract.Presenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    public CompanyContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState )
    {
        // The PageManger begin/end pair brackets the super call, so the traced span covers the
        // superclass work. The same pattern is used in the other lifecycle overrides.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onResume ( )
    {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Unlike onCreate, onStart, onStop and onRestart, onResume reports to LaunchManager after
        // super and passes false instead of true.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause ( )
    {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onStart ( )
    {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop ( )
    {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart ( )
    {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void init() {
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this, true);
        // Without the extra this stays -1, and the info request below then sends the string "-1".
        companyId = getIntent().getIntExtra("companyId",-1);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Posted so that the status-bar sizing and the app bar listener run after init returns and
        // the title view is attached, rather than inside init.
        rl_title.post(new Runnable() {
            @Override
            public void run() {
                initStatusBar();
                initOffsetChange();
            }
        });

        // The info request goes out before the follow button gets its listener. Taps made before
        // the response arrives use the id from the Intent and the still-null isAttention, which
        // counts as not followed.
        setCompanyInfo();

        iv_company_title_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAttention();
            }
        });
    }

    public void initOffsetChange() {
        // Only full collapse counts; the title row is shown and the tab strip switches to the
        // darker colour together.
        appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    //完全折叠就显示标题
                    ll_title_view.setVisibility(View.VISIBLE);
                    fl_tab.setBackgroundResource(R.color.color_e1363a);
                } else {
                    ll_title_view.setVisibility(View.GONE);
                    fl_tab.setBackgroundResource(R.color.color_f5f5f5);
                }
            }
            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int i) {
            }
        });
    }

    private void initStatusBar() {
        // If the layout params are not MarginLayoutParams, the cast throws; the exception is
        // printed and the title bar keeps its original size.
        try {

            int statusBarHeight = BarUtils.getStatusBarHeight();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            // Height is 45dp plus the status bar. For example, with 45dp = 135px and a 72px status
            // bar it becomes 207px. The 72px top padding set next keeps the 135px content below
            // the status bar.
            layoutParams.height = SizeUtils.dp2px(45.0F) + statusBarHeight;
            rl_title.setPadding(0, statusBarHeight, 0, 0);
            rl_title.setLayoutParams(layoutParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCompanyInfo() {
        // The id is sent as a string, so the default -1 goes out as "-1".
        getPresenter().GetCompanyInfoData(String.valueOf(companyId),true,true);
    }
    
    @Override
    public void GetCompanyInfoSuccess(CompanyInfoBean bean) {
        if (bean != null) {
            // The id from the server overrides the one from the Intent. A non-numeric id makes
            // Integer.parseInt throw before any view is filled.
            companyId = Integer.parseInt(bean.getId());
            // Runs after the id is re-parsed, so the pager adapter receives the server's id.
            setTabData(bean);

            // Any EventBus subscriber receives the whole bean, tagged "companybean".
            EventBus.getDefault().post(new MessageEvent("companybean",bean));

            // The self-support tag is shown only when the value is exactly "1"; null or any other
            // value hides it.
            if ("1".equals(bean.getSelfSupport())) {
                tv_title_self.setVisibility(View.VISIBLE);
            } else {
                tv_title_self.setVisibility(View.GONE);
            }
            tv_title.setText(bean.getName());
            if ("1".equals(bean.getSelfSupport())) {
                // The prefix is two characters followed by two spaces. The span over indexes 0 to
                // 3 replaces the two characters and the first space with the drawable, leaving one
                // space before the name.
                SpannableString spannableString = new SpannableString("\u81ea\u8425  " + bean.getName());
                // 创建一个 ImageSpan 并设置相关属性
                ImageSpan imageSpan = new ImageSpan(tv_title.getContext(), R.drawable.icon_selfsupport_company_logo, 2);
                spannableString.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_name.setText(spannableString);
            } else {
                tv_name.setText(bean.getName());
            }
            // The counts are joined with string concatenation, so they appear exactly as the
            // bean's getters return them.
            tv_deal.setText("\u7d2f\u8ba1\u6210\u4ea4 " + bean.getDoneLotCount());
            tv_underly.setText("\u7d2f\u8ba1\u6807\u7684 " + bean.getAllLotCount());
            tv_auction.setText("\u7d2f\u8ba1\u62cd\u5356\u4f1a " + bean.getAllMeetCount());
            tv_tel.setText("\u8054\u7cfb\u7535\u8bdd\uff1a"+bean.getTel());
            // Passes the logo path, 12dp converted to pixels, and a drawable resource for the
            // round logo.
            GlideImageLoader.loadRoundImageWithCornerPlaceholder(CompanyActivity.this, iv_logo, bean.getLogoPath(),
                    SizeUtils.dp2px(12.0F), R.drawable.icon_company_round);
            // Seeds the follow state from the server, so the button icon matches it before the
            // user taps anything.
            isAttention = bean.getIsAttention();
            attentionButtonUI();
        }
    }

    private void setTabData(CompanyInfoBean info) {
        // Clearing first keeps the two lists at exactly five entries each if another info response
        // arrives.
        titlelist.clear();
        flist.clear();
        titlelist.add("\u62cd\u5356\u4f1a");
        titlelist.add("\u6807\u7684");
        titlelist.add("\u4fe1\u606f\u516c\u793a");
        titlelist.add("\u7b80\u4ecb");
        titlelist.add("\u8d44\u8d28");

        flist.add(new CompanyAuctionFragment());
        flist.add(new CompanyUnderlyFragment());
        flist.add(new CompanyPublicityFragment());
        flist.add(new CompanyMsgFragment());
        flist.add(new CompanyQualificationsFragment());

        // Gets the parallel title and fragment lists plus the id as a string and the full info
        // bean.
        myPagerAdapter = new CompanyPgAdapter(getSupportFragmentManager(), titlelist, flist, String.valueOf(companyId), info);

        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        pager.setAdapter(myPagerAdapter);

        // With five pages, a limit of 4 keeps every other page alive. From page 0, pages 1 to 4
        // are all within range, so switching tabs never recreates a fragment.
        pager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(pager);
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();
    }

    private void attentionButtonUI() {
        // A null or "0" value both show the unfollowed icon.
        if ("1".equals(isAttention)) {
            iv_company_title_attention.setImageResource(R.drawable.icon_company_had_attention);
        } else {
            iv_company_title_attention.setImageResource(R.drawable.icon_company_attention);
        }
    }

    private void toggleAttention() {
        // Login is checked before the id, so a logged-out tap always opens LoginActivity, even
        // while companyId is -1.
        if (SpManager.getIsLogin()) {
            // A tap while the id is still -1 does nothing and gives no feedback.
            if (companyId != -1) {
                if ("1".equals(isAttention)) {
                    cancelAttentionData();
                } else {
                    addAttentionData();
                }
            }
        } else {
            Intent it = new Intent(this, LoginActivity.class);
            startActivity(it);
        }
    }

    private void addAttentionData() {
        Map<String, Object> map = new HashMap<>();
        // For company 42, the map holds businessId 42 as an Integer and businessType "30" as a
        // String. It becomes the request body with the ApplicationUtil.JSON media type.
        map.put("businessId", companyId);
        map.put("businessType", "30");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().AddAttentionData(body, true, true);
    }

    private void cancelAttentionData() {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", companyId);
        map.put("businessType", "30");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        // Same body as addAttentionData; only the presenter call differs.
        getPresenter().CancelAttentionData(body, true, true);
    }

    @Override
    public void AddAttentionSuccess(AttentionBaseBean bean) {
        if (bean != null) {
            // isAttention changes only on the success code. Otherwise the state and icon stay as
            // they were and the server's message is shown; a null message appears as "null"
            // because of the + "".
            if (Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
                isAttention = "1";
                attentionButtonUI();
                ToastCenterUtil.showShortToast("\u5173\u6ce8\u6210\u529f\uff01\n\u53ef\u5728\u300c\u6211\u7684-\u6211\u7684\u5173\u6ce8\u300d\u4e2d\u67e5\u770b");
            } else {
                ToastCenterUtil.showShortToast(bean.getMessage() + "");
            }
        }
    }

    @Override
    public void CancelAttentionSuccess(AttentionBaseBean bean) {
        if (bean != null) {
            // Mirrors AddAttentionSuccess but stores "0", which attentionButtonUI treats as not
            // followed.
            if (Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())) {
                isAttention = "0";
                attentionButtonUI();
                ToastCenterUtil.showShortToast("\u53d6\u5173\u6210\u529f");
            } else {
                ToastCenterUtil.showShortToast(bean.getMessage() + "");
            }
        }
    }
}
