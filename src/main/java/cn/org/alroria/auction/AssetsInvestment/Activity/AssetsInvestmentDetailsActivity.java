/*
 * Shows one investment listing fetched by its id. init reads the id and a tztype marker from the
 * intent, wires the clicks and builds four tab fragments, then asks the presenter for the on-look
 * call and after it for the details. The presenter answers through GetAssetsDeSuccess or
 * GetInvestDeError, which fill the header, status button, cover image, optional rows and tab
 * pager, and store viewStatus and thirdPartyUrl for the source link. Details are requested again
 * on pull-to-refresh, on the retry button and on every onResume. The lifecycle overrides only wrap
 * the base calls in page tracing.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsPageAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsInvestmentDeContract;
import cn.org.alroria.auction.AssetsInvestment.Fragment.BaseAssetsFragment;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsInvestmentDePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.WebUnderlyActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.My.Activity.ArtificialPictureActivity;
import cn.org.alroria.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.widget.ActionShareDialog;
import cn.org.alroria.auction.widget.CustomAlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view of the details contract, the pull-to-refresh listener and the click handler
 * for the back, intent and share views, so one onClick switch serves those three ids.
 */
public class AssetsInvestmentDetailsActivity extends BaseActivity<AssetsInvestmentDeContract.View, AssetsInvestmentDeContract.Presenter> implements AssetsInvestmentDeContract.View, OnRefreshListener, View.OnClickListener {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.assets_de_ivtu)
    ImageView iv_tu;
    @BindView(R.id.assets_de_ivassets)
    ImageView iv_assets;
    @BindView(R.id.assets_de_tvtype)
    TextView tv_type;
    @BindView(R.id.assets_de_tvpurpose)
    TextView tv_purpose;
    @BindView(R.id.assets_de_tvtitle)
    TextView tv_assetstitle;
    @BindView(R.id.assets_de_tvmoney)
    TextView tv_money;
    @BindView(R.id.assets_de_tvorganization)
    TextView tv_organization;
    @BindView(R.id.assets_de_tvcall)
    TextView tv_call;
    @BindView(R.id.assets_de_tvmoneymus)
    TextView tv_moneymus;
    @BindView(R.id.assets_de_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.assets_de_viewpager)
    ViewPager vp;

    /**
     * id is sent as investmentId with every details request and is also used for the intent screen
     * and the share URL; tztype is only compared with fx in onDestroy. init replaces both with
     * getStringExtra, which gives null when an extra is absent.
     */
    private String id = "", tztype = "";
    @BindView(R.id.iv_right_right)
    ImageView iv_share;
    @BindView(R.id.assets_de_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.assets_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.sl_tab)
    FrameLayout sl_tab;
    /**
     * Holds one title per tab; init adds one fragment to flist per title, so both lists have four
     * entries and the pager sees matching lengths.
     */
    private List<String> tablist = new ArrayList<String>();
    private List<Fragment> flist = new ArrayList<Fragment>();
    private AssetsPageAdapter myPagerAdapter;
    @BindView(R.id.tv_source)
    TextView tv_source;
    /**
     * Both are copied from the latest successful details response and steer the tv_source click;
     * viewStatus stays null until then, so a click before the first response does nothing.
     */
    private String viewStatus, thirdPartyUrl = "";
    @BindView(R.id.assets_de_listyle)
    LinearLayout li_style;
    @BindView(R.id.assets_de_liinterest)
    LinearLayout li_interest;
    @BindView(R.id.assets_de_liwarrantor)
    LinearLayout li_warrantor;
    @BindView(R.id.assets_de_licollateraltype)
    LinearLayout li_collateraltype;
    @BindView(R.id.assets_de_licase)
    LinearLayout li_case;
    @BindView(R.id.assets_de_lilawsuitno)
    LinearLayout li_lawsuitno;

    @BindView(R.id.assets_de_tvstyle)
    TextView tv_style;
    @BindView(R.id.assets_de_tvinterest)
    TextView tv_interest;
    @BindView(R.id.assets_de_tvwarrantor)
    TextView tv_warrantor;
    @BindView(R.id.assets_de_tvcollateraltype)
    TextView tv_collateraltype;
    @BindView(R.id.assets_de_tvcase)
    TextView tv_case;
    @BindView(R.id.assets_de_tvlawsuitno)
    TextView tv_lawsuitno;
    /**
     * Shown by GetInvestDeError and hidden again by the next successful load.
     */
    @BindView(R.id.ll_empty_view)
    View ll_empty_view;
    /**
     * Made visible only by the connectivity check in init; a successful load hides it.
     */
    @BindView(R.id.no_net_work)
    View no_net_work;
    @BindView(R.id.tv_home_page)
    TextView tv_home_page;
    @BindView(R.id.refresh_net)
    TextView refresh_net;

    @Override
    public int getLayoutId() {
        return R.layout.assetsinvestmentdetails_layout;
    }

    @Override
    public AssetsInvestmentDeContract.Presenter createPresenter() {
        return new AssetsInvestmentDePresenter(this);
    }

    @Override
    public AssetsInvestmentDeContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // Extras are read before anything else because setonLookData and setData below both send
        // id.
        tztype = getIntent().getStringExtra("tztype");
        id = getIntent().getStringExtra("id");
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setImageResource(R.drawable.icon_allnotice_share);

        tv_title.setText("招商详情");
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        // Only pull-to-refresh is used; the page has no further data to append.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        tv_purpose.setOnClickListener(this);
        tablist.add("招商详情");
        tablist.add("抵押物品");
        tablist.add("招商图片");
        tablist.add("补充材料");
        // Creates one fresh fragment per tab title; the pager later receives these same instances
        // on every load.
        for (int i = 0; i < tablist.size(); i++) {
            flist.add(new BaseAssetsFragment());
        }
        // The on-look request goes out before the details request, which passes isDialog true on
        // this first load.
        setonLookData();
        setData(true);
        // Posting defers the lookup until after the pending layout pass; the behavior may still be
        // absent before then, which the null check covers.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout
                        .getLayoutParams()).getBehavior();
                if (behavior != null) {
                    // A callback that always returns true lets the user drag the app bar directly,
                    // not only scroll it through the content.
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The tab strip turns white once the header is fully collapsed and falls back to
                // the light grey colour in every other state.
                if (state == State.COLLAPSED) {
                    sl_tab.setBackgroundColor(appBarLayout.getContext().getResources()
                            .getColor(R.color.white));
                } else {
                    sl_tab.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                }
            }

            // Left empty because only the collapsed or not-collapsed state matters here.
            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int offset) {

            }
        });
        // The cast requires rl_img to sit inside a LinearLayout; any other parent would throw
        // ClassCastException.
        LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) rl_img.getLayoutParams();
        // Gives the image area a height of 0.75 times the value from ScreenUtils.getScreenWidth(). For example, 1080
        // gives 810.
        ps.height = (int) (ScreenUtils.getScreenWidth() * 0.75);
        rl_img.setLayoutParams(ps);

        tv_source.setOnClickListener(new View.OnClickListener() {//viewStatus 0 未登录 1 未认证 2 可访问
            @Override
            public void onClick(View view) {
                // A null or empty viewStatus, which means no response has arrived yet, ignores the
                // click, and so does any value other than 0, 1 or 2.
                if (!TextUtils.isEmpty(viewStatus)) {
                    if ("0".equals(viewStatus)) {
                        startActivity(new Intent(AssetsInvestmentDetailsActivity.this, LoginActivity.class));
                    } else if ("1".equals(viewStatus)) {
                        new CustomAlertDialog(AssetsInvestmentDetailsActivity.this)
                                .builder()
                                .setTitle("请先完成实名认证")
                                .setMsgVisibility(View.GONE)
                                .setConfirmText("去认证")
                                .setCancelText("取消")
                                .setConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Login is checked again when confirm is tapped, since the
                                        // dialog stays open while session state can change.
                                        if (SpManager.getIsLogin()) {
                                            // User type 0 goes to the picture verification screen
                                            // with type zd, and type 1 goes to enterprise
                                            // certification; any other type does nothing.
                                            if (SpManager.getUserType() == 0) { //用户
                                                startActivity(new Intent(AssetsInvestmentDetailsActivity.this, ArtificialPictureActivity.class).putExtra("type", "zd"));
                                            } else if (SpManager.getUserType() == 1) { //企业
                                                startActivity(new Intent(AssetsInvestmentDetailsActivity.this, EnterpriseCertificationActivity.class));
                                            }
                                        } else {
                                            startActivity(new Intent(AssetsInvestmentDetailsActivity.this, LoginActivity.class));
                                        }
                                    }
                                }).show();
                    } else if ("2".equals(viewStatus)) {
                        // With status 2 but no URL the click does nothing, even when tv_source is
                        // visible because of isHasThirdPartyUrl.
                        if (!TextUtils.isEmpty(thirdPartyUrl)) {
                            startActivity(new Intent(AssetsInvestmentDetailsActivity.this, WebUnderlyActivity.class).putExtra("url", thirdPartyUrl));
                        }
                    }
                }
            }
        });
        // Connectivity is checked only once here; later loss or recovery changes this view only
        // through a successful load.
        if (!NetWorkUtil.isNetConnected(this)) {
            no_net_work.setVisibility(View.VISIBLE);
        } else {
            no_net_work.setVisibility(View.GONE);
        }
        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the dialog variant again, like the first load.
                setData(true);
            }
        });
        tv_home_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing after starting MainActivity takes this screen off the back stack.
                startActivity(new Intent(AssetsInvestmentDetailsActivity.this,MainActivity.class));
                finish();
            }
        });
    }


    /**
     * Wraps the id in a one-entry ArrayMap under investmentId; isDialog is forwarded to the
     * presenter unchanged, and the last argument is always true here.
     */
    private void setData(Boolean isDialog) {
        Map<String, Object> datas = new ArrayMap<>();
        datas.put("investmentId", id);
        getPresenter().GetAssetsDeData(datas, isDialog, true);
    }

    private void setonLookData() {//进入房间先请求这端接口
        // String.valueOf turns a null id into the text null rather than throwing.
        getPresenter().GetonLookData(String.valueOf(id), false, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.assets_de_tvpurpose:
                startActivity(new Intent(this, WriteLetterOfIntentActivity.class).putExtra("id", id));
                break;
            case R.id.iv_right_right:
                // Both share targets send the same title, organisation text and page URL, built
                // from ApiS.baseUrl plus the fixed path and id; only the second argument differs.
                new ActionShareDialog(this).builder()
                        .ShareFriend("微信好友", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Scene 0 is passed for a single friend and 1 for the moments
                                // feed. Title and description are read from the TextViews at click
                                // time, so before any load they hold the layout's default text.
                                WxShareUtil.shareWeb(AssetsInvestmentDetailsActivity.this, 0, tv_assetstitle.getText().toString(),
                                        tv_organization.getText().toString(), ApiS.baseUrl + "/pages/investment/wx_detail.html?id=" + id, null);
                            }
                        })
                        .ShareFriendCircle("朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WxShareUtil.shareWeb(AssetsInvestmentDetailsActivity.this, 1, tv_assetstitle.getText().toString(),
                                        tv_organization.getText().toString(), ApiS.baseUrl + "/pages/investment/wx_detail.html?id=" + id, null);
                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity reopens MainActivity on destroy only when all three hold: the stored share
        // flag equals shear, MainActivity is not in the foreground, and the screen was opened with
        // tztype fx.
        if ("shear".equals(SpManager.getShear()) && !StringUtils.isForeground(this, "cn.org.alroria.auction.MainActivity") && "fx".equals(tztype)) {
            startActivity(new Intent(AssetsInvestmentDetailsActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        setData(false);
        // The spinner is stopped at once rather than when the response arrives, so the refresh
        // indicator does not track the request.
        refreshLayout.finishRefresh();
    }


    /**
     * The on-look response is not used; the call is made only for its side effect on the server.
     */
    @Override
    public void GetonLookSuccess(Object data) {
    }

    private void setTabView(AssetsDetailsBean asb) {
        // Each successful load builds a new adapter over the same tab and fragment lists and the
        // new details bean, then attaches it to the pager.
        myPagerAdapter = new AssetsPageAdapter(getSupportFragmentManager(), tablist, flist, asb);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        // An offscreen limit equal to the tab count (four) keeps every page alive, so switching
        // tabs does not recreate fragments.
        vp.setOffscreenPageLimit(tablist.size());
        tabLayout.setupWithViewPager(vp);
        TabLayoutUtil.build(tabLayout).setLongClickableFalse();
    }

    @Override
    public void GetAssetsDeSuccess(BaseObjectBean<AssetsDetailsBean> BaseObjectBean) {
        // Success clears the no-network and empty views and restores the share icon, whether or
        // not the body carries data.
        no_net_work.setVisibility(View.GONE);
        ll_empty_view.setVisibility(View.GONE);
        iv_share.setVisibility(View.VISIBLE);
        // A null body or null data leaves the header and tabs exactly as the previous load left
        // them.
        if (BaseObjectBean != null) {
            if (BaseObjectBean.getData() != null) {
                setTabView(BaseObjectBean.getData());
                AssetsDetailsBean assetsDetailsBean = BaseObjectBean.getData();
                tv_assetstitle.setText("" + assetsDetailsBean.getTitle());
                // A null or empty price shows the not-assessed text and hides the unit label with
                // INVISIBLE, so the layout keeps its space; otherwise the price is formatted
                // through NumberUtils.
                if ("".equals(assetsDetailsBean.getAssessPrice()) || assetsDetailsBean.getAssessPrice() == null) {
                    tv_moneymus.setVisibility(View.INVISIBLE);
                    tv_money.setText("暂未评估");
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(assetsDetailsBean.getAssessPrice()));
                    tv_moneymus.setVisibility(View.VISIBLE);
                }
                tv_organization.setText("" + assetsDetailsBean.getAgency());
                tv_call.setText("提交意向后将以短信告知");
                // Compares the text of standardType with each entry's num; the last matching entry
                // sets the label, and with no match the label keeps its previous text.
                for (int i = 0; i < DataUtils.AssetsList().size(); i++) {
                    if (String.valueOf(assetsDetailsBean.getStandardType()).equals(DataUtils.AssetsList().get(i).getNum())) {
                        tv_type.setText("" + DataUtils.AssetsList().get(i).getTitle());
                    }
                }
                // Statuses 0 and 1 enable the intent button with the red style; 2 disables it as
                // moved to auction with the orange style; 3 and any other or null value disable it
                // as ended with the grey style.
                if ("0".equals(assetsDetailsBean.getStatus()) || "1".equals(assetsDetailsBean.getStatus())) {
                    tv_purpose.setText("我有意向");
                    tv_purpose.setBackgroundResource(R.drawable.shape_solid_e1363a_corner_8_bg);
                    tv_purpose.setEnabled(true);
                    iv_assets.setImageResource(R.drawable.icon_assetsdetails_yes);
                } else if ("3".equals(assetsDetailsBean.getStatus())) {
                    tv_purpose.setText("招商结束");
                    iv_assets.setImageResource(R.drawable.icon_assetsdetails_no);
                    tv_purpose.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_8_bg);
                    tv_purpose.setEnabled(false);
                } else if ("2".equals(assetsDetailsBean.getStatus())) {
                    tv_purpose.setText("已转拍卖");
                    iv_assets.setImageResource(R.drawable.icon_assetsdetails_zhuan);
                    tv_purpose.setBackgroundResource(R.drawable.shape_solid_fa6400_corner_8_bg);
                    tv_purpose.setEnabled(false);
                } else {
                    tv_purpose.setText("招商结束");
                    iv_assets.setImageResource(R.drawable.icon_assetsdetails_no);
                    tv_purpose.setBackgroundResource(R.drawable.shape_solid_8c919d_corner_8_bg);
                    tv_purpose.setEnabled(false);
                }
                // When pictures exist, only the first one is shown, loaded from ApiS.baseUrl plus
                // its path, with the default drawable used while loading and on error.
                if (assetsDetailsBean.getInvestPictureList() != null && assetsDetailsBean.getInvestPictureList().size() > 0) {
                    Glide.with(this)
                            .load(ApiS.baseUrl + assetsDetailsBean.getInvestPictureList().get(0).getPicturePath())
                            .apply(new com.bumptech.glide.request.RequestOptions()
                                    .placeholder(R.drawable.icon_underlyde_default)
                                    .error(R.drawable.icon_underlyde_default))
                            .into(iv_tu);
                } else {
                    // Without pictures, type 8 chooses between two bundled images by whether the
                    // title contains the equity keyword. If the title is null or empty, nothing is
                    // loaded and iv_tu keeps its earlier image. Every other type uses the general
                    // asset image.
                    if ("8".equals(assetsDetailsBean.getStandardType())) {
                        if (!"".equals(assetsDetailsBean.getTitle()) && assetsDetailsBean.getTitle() != null) {
                            if (assetsDetailsBean.getTitle().contains("股权")) {
                                Glide.with(this)
                                        .load(Integer.valueOf(R.drawable.icon_default_gq))
                                        .apply(new com.bumptech.glide.request.RequestOptions()
                                                .placeholder(R.drawable.icon_underlyde_default)
                                                .error(R.drawable.icon_underlyde_default))
                                        .into(iv_tu);
                            } else {
                                Glide.with(this)
                                        .load(Integer.valueOf(R.drawable.icon_default_zq))
                                        .apply(new com.bumptech.glide.request.RequestOptions()
                                                .placeholder(R.drawable.icon_underlyde_default)
                                                .error(R.drawable.icon_underlyde_default))
                                        .into(iv_tu);
                            }
                        }
                    } else {
                        Glide.with(this)
                                .load(Integer.valueOf(R.drawable.icon_default_zc))
                                .apply(new com.bumptech.glide.request.RequestOptions()
                                        .placeholder(R.drawable.icon_underlyde_default)
                                        .error(R.drawable.icon_underlyde_default))
                                .into(iv_tu);
                    }
                }
                // Each optional row is hidden only when its value is exactly an empty string; a
                // null value leaves the row visible, and the concatenation then displays the text
                // null.
                if ("".equals(assetsDetailsBean.getPawnType())) {
                    li_collateraltype.setVisibility(View.GONE);
                } else {
                    li_collateraltype.setVisibility(View.VISIBLE);
                    tv_collateraltype.setText("" + assetsDetailsBean.getPawnType());
                }
                if ("".equals(assetsDetailsBean.getAssureMode())) {
                    li_style.setVisibility(View.GONE);
                } else {
                    li_style.setVisibility(View.VISIBLE);
                    tv_style.setText("" + assetsDetailsBean.getAssureMode());
                }
                if ("".equals(assetsDetailsBean.getPrincipalAndInterest())) {
                    li_interest.setVisibility(View.GONE);
                } else {
                    li_interest.setVisibility(View.VISIBLE);
                    tv_interest.setText("" + assetsDetailsBean.getPrincipalAndInterest());
                }
                // Creditor info is the one row that also treats null as absent.
                if (assetsDetailsBean.getCreditorInfo() == null || "".equals(assetsDetailsBean.getCreditorInfo())) {
                    li_case.setVisibility(View.GONE);
                } else {
                    li_case.setVisibility(View.VISIBLE);
                    tv_case.setText("" + assetsDetailsBean.getCreditorInfo());
                }
                if ("".equals(assetsDetailsBean.getAssurer())) {
                    li_warrantor.setVisibility(View.GONE);
                } else {
                    li_warrantor.setVisibility(View.VISIBLE);
                    tv_warrantor.setText("" + assetsDetailsBean.getAssurer());
                }
                if ("".equals(assetsDetailsBean.getCaseNum())) {
                    li_lawsuitno.setVisibility(View.GONE);
                } else {
                    li_lawsuitno.setVisibility(View.VISIBLE);
                    tv_lawsuitno.setText("" + assetsDetailsBean.getCaseNum());
                }//该字段为true viewStatus 0 未登录 1 未认证 2 可访问
                // Stored for the tv_source click handler set up in init: 0 opens login, 1 offers
                // certification, and 2 opens thirdPartyUrl.
                viewStatus = assetsDetailsBean.getViewStatus();
                thirdPartyUrl = assetsDetailsBean.getThirdPartyUrl();
                // Visibility follows the response's boolean flag, not whether thirdPartyUrl is
                // empty.
                if (assetsDetailsBean.isHasThirdPartyUrl()) {
                    tv_source.setVisibility(View.VISIBLE);
                } else {
                    tv_source.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void GetInvestDeError(String msg) {
        // Shows the empty view and hides sharing, but leaves the earlier header and tabs in place
        // underneath.
        ll_empty_view.setVisibility(View.VISIBLE);
        iv_share.setVisibility(View.GONE);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes the base activity's bindToLifecycle transformer through the view contract.
        return bindToLifecycle();
    }

    /**
     * Requests the details again (without the dialog) on every resume, so status and viewStatus
     * are updated after returning from the login, certification or intent screens opened here; on
     * first open this comes after the request made in init.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // 友盟统计页面日志代码
        setData(false);
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this,"onResume", true);

    }
    @Override
    protected void onPause() {
        // Each tracing begin call is paired with an end call of the same name on either side of
        // the super call.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        // 友盟统计页面日志代码
        PageManger.onTracePageEnd(this,"onPause", true);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch trace is recorded before the page trace starts and before super.onCreate
        // runs.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        // 友盟统计页面日志代码
        PageManger.onTracePageEnd(this,"onCreate", true);

    }
    @Override
    protected void onRestart() {
        // Restart and stop record only the launch trace, with no page begin or end pair.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
    @Override
    protected void onStart() {
        // Start records the launch trace and then wraps super.onStart in a page begin and end
        // pair.
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        // 友盟统计页面日志代码
        PageManger.onTracePageEnd(this,"onStart", true);

    }
    @Override
    protected void onStop() {
        // The launch trace is recorded before super.onStop runs.
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }
}
