package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.PublicyDocumentAdapter;
import cn.org.alroria.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.Home.Fragment.WtBaseNoticeFragment;
import cn.org.alroria.auction.My.Activity.ArtificialPictureActivity;
import cn.org.alroria.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.TabLayoutUtil;
import cn.org.alroria.auction.widget.AutoScaleTextView;
import cn.org.alroria.auction.widget.BidAlertDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one auction lot: shows price, status, countdown and bid controls from server
 * string codes, plus four notice tabs and the attachment requirements.
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {

    @BindView(R.id.underly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_cp_logo)
    ImageButton iv_cp_logo;
    @BindView(R.id.iv_limit_logo)
    ImageView iv_limit_logo;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cjbid;
    @BindView(R.id.underly_de_tablayout)
    TabLayout tab;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.underdrtails_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.tv_premium_num)
    TextView tv_premium_num;
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;
    @BindView(R.id.underdetails_tvstarttype)
    TextView tv_type;
    @BindView(R.id.underly_de_viewpager)
    ViewPager vp;

    @BindView(R.id.view_status_bg)
    View view_status_bg;


    @BindView(R.id.tv_indiv_remark)
    TextView tv_indiv_remark;

    @BindView(R.id.tv_crop_remark)
    TextView tv_crop_remark;
    @BindView(R.id.tv_offline_remark)
    TextView tv_offline_remark;
    @BindView(R.id.ll_indiv_attachment)
    View ll_indiv_attachment;
    @BindView(R.id.ll_crop_attachment)
    View ll_crop_attachment;
    @BindView(R.id.ll_offline_attachment)
    View ll_offline_attachment;
    @BindView(R.id.rcv_require_attachment)
    RecyclerView rcv_require_attachment;
    @BindView(R.id.ll_require_attachment_view)
    View ll_require_attachment_view;

    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;
    private String bidmoney = "", bidNum = "", Istopprice = "";

    private BidAlertDialog bidAlertDialog;

    /*判断当前状态用*/
    private String msubstatus = "", limitTime = "", meetMode = "", bidMode = "", nowPriceUser = "", changeReason = "", startPrice = "", isEnableBid = "1";
    private boolean hasMinPrice = false;

    /*倒计时*/
    private CountDownTimer mCountDownTimer;

    /**
     * Re-renders the whole status area from scratch, so it can be called again on every refresh;
     * all time arguments are epoch-millisecond strings parsed with Long, so a non-numeric value
     * throws.
     */
    private void setStatus(String systemTime, String status, String subStatus, String topPrice, String startTime, String endTime, String opTime, String nowTime, String limitPrice) {
        // The previous countdown must be cancelled first, otherwise two timers would keep writing
        // to the same time label after a refresh.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        /* 设置价格显示*/
        tv_money.removeAllViews();
        // Clearing the switcher's children and tv_view before installing a new factory lets the
        // next setText build views with the new colour instead of reusing old ones.
        tv_view = null;

        // Closed states (2, 3, 5) use the dark colour, "0" uses blue, and every other status,
        // including "1" and "7", uses red.
        if ("2".equals(status) || "3".equals(status) || "5".equals(status)) {
            tv_moneytype.setTextColor(getResources().getColor(R.color.color_19233C));
            tv_money.setFactory(() -> {
                tv_view = new TextView(this);
                tv_view.setTextSize(26);
                tv_view.setTextColor(getResources().getColor(R.color.color_19233C));

                return tv_view;
            });
        } else {//只是颜色不一样
            if ("0".equals(status)) {
                tv_moneytype.setTextColor(getResources().getColor(R.color.color_2194AD));
                tv_money.setFactory(() -> {
                    tv_view = new TextView(this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_2194AD));
                    return tv_view;
                });
            } else {
                tv_moneytype.setTextColor(getResources().getColor(R.color.color_e1363a));
                tv_money.setFactory(() -> {
                    tv_view = new TextView(this);
                    tv_view.setTextSize(26);
                    tv_view.setTextColor(getResources().getColor(R.color.color_e1363a));
                    return tv_view;
                });
            }
        }

        // The logo shows for a withdrawn lot with a change reason, or for an unsold lot that had a
        // minimum price and a limit price; && binds tighter than ||, so the first pair is checked
        // as one term.
        if ("5".equals(status) && !TextUtils.isEmpty(changeReason) || ("2".equals(status) && hasMinPrice && !TextUtils.isEmpty(limitPrice))) {
            iv_cp_logo.setVisibility(View.VISIBLE);
        } else {
            iv_cp_logo.setVisibility(View.GONE);
        }
        // Hidden by default here and only re-shown by the in-progress branch, so other states
        // never keep it from a previous call.
        iv_limit_logo.setVisibility(View.GONE);

        /* 设置最后一行状态View显示*/
        switch (status) {
            case "0"://即将开始
                li_cjbid.setVisibility(View.VISIBLE);

                iv_status.setImageResource(R.drawable.icon_detail_in_minute);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_minute_bg);
                tv_time.setTextSize(14);

                tv_premium_num.setVisibility(View.GONE);
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                if (startTime != null && !"".equals(startTime)) {
                    tv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(startTime)) + "开始");
                }
                addBtnEnable(false);
                minBtnEnable(false);
                bottomCjView();
                break;
            case "1"://拍卖中
                li_cjbid.setVisibility(View.VISIBLE);

                tv_premium_num.setVisibility(View.GONE);
                tv_time.setTextSize(12);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_in_progress_bg);
                if ("3".equals(bidMode)) {
                    if (limitPrice != null && !"".equals(limitPrice)) {
                        iv_limit_logo.setVisibility(View.VISIBLE);
                        iv_limit_logo.setImageResource(R.drawable.icon_limit_logo);

                        iv_status.setImageResource(R.drawable.icon_detail_in_progress_with_limit);
                    } else {
                        iv_limit_logo.setVisibility(View.VISIBLE);
                        iv_limit_logo.setImageResource(R.drawable.icon_price_down);

                        iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    }
                } else {
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                }

                // Sub-status "0" means the lot is held for the auctioneer; it overrides the bid
                // mode and disables both price buttons.
                if (subStatus != null && !"".equals(subStatus) && "0".equals(subStatus)) {
                    // msubstatus is stored on the field so other handlers can tell the held state
                    // apart from normal bidding.
                    msubstatus = "0";

                    tv_time.setTextSize(14);
                    tv_time.setText("等待拍卖师操作");
                    iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                    iv_limit_logo.setVisibility(View.GONE);
                    bottomCjView();
                    addBtnEnable(false);
                    minBtnEnable(false);
                } else {
                    msubstatus = "";

                    /*拍卖模式*/
                    if ("2".equals(bidMode)) {
                        addBtnEnable(false);
                        minBtnEnable(false);
                    } else if ("3".equals(bidMode)) {
                        if (nowPriceUser != null && !"".equals(nowPriceUser)) {
                            addBtnEnable(true);
                        } else {
                            addBtnEnable(false);
                            minBtnEnable(false);
                        }
                    } else {
                        addBtnEnable(true);
                    }

                    // isEnableBid defaults to "1", so bidding stays enabled unless the server data
                    // has set it to something else.
                    if ("1".equals(isEnableBid)) {
                        li_cjbid.setBackgroundResource(R.color.color_f9d7d8);
                        tv_bid.setBackgroundResource(R.drawable.shape_gradient_e1363a_f36f61_bg);
                        tv_bidmoney.setTextColor(getResources().getColor(R.color.color_e1363a));
                        tv_bid.setEnabled(true);
                    } else {
                        li_cjbid.setBackgroundResource(R.color.color_f5f5f5);
                        tv_bid.setBackgroundResource(R.color.color_8c919d);
                        tv_bidmoney.setTextColor(getResources().getColor(R.color.color_8c919d));
                        tv_bid.setEnabled(false);

                        // Buttons are disabled again after the mode checks above, so a disabled
                        // bid always wins over the mode's settings.
                        addBtnEnable(false);
                        minBtnEnable(false);
                    }

                    // Without both end and now times no countdown can be computed, so the screen
                    // falls back to a processing message.
                    if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(nowTime)) {
                        tv_time.setTextSize(14);
                        tv_time.setText("系统处理中");
                        iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                        iv_limit_logo.setVisibility(View.GONE);
                        bottomCjView();
                        addBtnEnable(false);
                        minBtnEnable(false);
                    } else {
                        // Comparing against the server's now time instead of the device clock
                        // keeps the result independent of the phone's clock.
                        if (Long.parseLong(endTime) < Long.parseLong(nowTime)) {
                            tv_time.setTextSize(14);
                            iv_status.setImageResource(R.drawable.icon_detail_in_progress);
                            iv_limit_logo.setVisibility(View.GONE);
                            bottomCjView();
                            // Once the end has passed, meet mode "1" shows system processing and
                            // any other mode shows waiting for the auctioneer.
                            if ("1".equals(meetMode)) {
                                tv_time.setText("系统处理中");
                            } else {
                                tv_time.setText("等待拍卖师操作");
                            }
                            addBtnEnable(false);
                            minBtnEnable(false);
                        } else {
                            // Example: end 1,000,060,000 and now 1,000,000,000 gives 60,000 ms, so
                            // residueTime is 60 seconds.
                            long millon = Long.parseLong(endTime) - Long.parseLong(nowTime);
                            long residueTime = millon / 1000;
                            // limitTime is in seconds and must be numeric here or parsing throws;
                            // the limit logo appears only inside that window for mode "1", or mode
                            // "5" with a limit price.
                            if (residueTime <= Long.parseLong(limitTime) && ("1".equals(bidMode) || ("5".equals(bidMode) && !TextUtils.isEmpty(limitPrice)))) {
                                iv_limit_logo.setVisibility(View.VISIBLE);
                                iv_limit_logo.setImageResource(R.drawable.icon_limit_logo);
                                iv_status.setImageResource(R.drawable.icon_detail_in_progress_with_limit);
                            }

                            tv_time.setTextSize(14);
                            initCountDownTimer(millon);
                        }
                    }
                }

                // The current price is the top bid when present, falling back to the start price
                // before anyone has bid.
                if (topPrice != null && !"".equals(topPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(topPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                tv_type.setText("当前价");
                break;
            case "7"://暂停
                li_cjbid.setVisibility(View.VISIBLE);

                iv_status.setImageResource(R.drawable.icon_detail_pause);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_pause_bg);
                tv_time.setTextSize(14);
                tv_premium_num.setVisibility(View.GONE);
                if (opTime != null && !"".equals(opTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(opTime)) + "暂停");
                }
                addBtnEnable(false);
                minBtnEnable(false);
                bottomCjView();
                if (topPrice != null && !"".equals(topPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(topPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                tv_type.setText("当前价");
                break;
            case "3"://成交
                iv_status.setImageResource(R.drawable.icon_detail_completed);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                tv_time.setTextSize(14);
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                if (endTime != null && !"".equals(endTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                }
                if (topPrice != null && !"".equals(topPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(topPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                tv_type.setText("成交价");

                // Premium is shown only for bid mode "1" with a positive start price, which keeps
                // the division below from being by zero.
                if ("1".equals(bidMode) && Double.parseDouble(startPrice) > 0 && !TextUtils.isEmpty(topPrice)) {
                    tv_premium_num.setVisibility(View.VISIBLE);

                    double topPricedouble = Double.parseDouble(String.valueOf(topPrice));
                    double startPriceDouble = Double.parseDouble(String.valueOf(startPrice));
                    // Example: start 100,000 and top 125,000 gives (125,000 - 100,000) / 100,000 *
                    // 100 = 25, shown as 25%.
                    double percent = ((topPricedouble - startPriceDouble) / startPriceDouble) * 100;
                    // The percent is formatted to one decimal and then rounded to a whole number,
                    // so 12.46 becomes 12.5 and then 13.
                    long premiumNum = Math.round(NumberUtils.formatNumber(percent, 1, false).doubleValue());

                    tv_premium_num.setText("溢价率" + premiumNum + "%");
                } else {
                    tv_premium_num.setVisibility(View.GONE);
                }
                break;
            case "2"://流拍
                iv_status.setImageResource(R.drawable.icon_detail_flow);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                tv_time.setTextSize(14);
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                tv_premium_num.setVisibility(View.GONE);
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                if (endTime != null && !"".equals(endTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                }
                break;
            case "5"://撤拍
                iv_status.setImageResource(R.drawable.icon_detail_withdrawn);
                view_status_bg.setBackgroundResource(R.drawable.icon_detail_completed_bg);
                tv_time.setTextSize(14);
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                tv_premium_num.setVisibility(View.GONE);
                // A withdrawn lot has no end time of its own, so the system time is shown as the
                // end.
                if (systemTime != null && !"".equals(systemTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(systemTime)) + "结束");
                }
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                break;
            default:
                break;
        }
    }

    /**
     * Written by the switcher factories above and reset to null on every setStatus call; it always
     * holds the most recently created child.
     */
    private TextView tv_view;

    //ViewPager
    private void setTabView() {
        // Both lists are cleared first so a second call does not double the tabs; titles and
        // fragments must stay index-matched.
        mlist.clear();
        flist.clear();
        mlist.add("标的介绍");
        mlist.add("拍卖公告");
        mlist.add("竞买须知");
        mlist.add("重要提示");

        for (int i = 0; i < mlist.size(); i++) {
            // Each fragment receives its tab title, which identifies which notice it loads.
            flist.add(WtBaseNoticeFragment.newInstance(mlist.get(i)));
        }

        myPagerAdapter = new ViewMaterialFragmentPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);//给ViewPager设置适配器
        // Four matches the tab count, so every notice page stays alive while switching tabs.
        vp.setOffscreenPageLimit(4);//预保留4页
        tab.setupWithViewPager(vp);//将TabLayout和ViewPager关联起来。

        // Long-press on tabs is turned off, probably to stop the tooltip showing.
        TabLayoutUtil.build(tab).setLongClickableFalse();
    }

    //归位
    private void setTop() {
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        final CoordinatorLayout.Behavior layoutBehavior = layoutParams.getBehavior();

        if (layoutBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutBehavior;
            int topAndBottomOffset = behavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Each remark block is shown only when its text is non-empty, so the panel hides empty
     * sections rather than showing blank labels.
     */
    private void setUserAttachmentRemark(UnderlyDeBean dataBean) {
        String indivAttachmentRemark = dataBean.getIndivAttachmentRemark();//个体工商户说明
        String cropAttachmentRemark = dataBean.getCropAttachmentRemark();//企业说明
        String offlineAttachmentRemark = dataBean.getOfflineAttachmentRemark();//网下申购方说明
        List<UnderlyDeBean.NoticeEnclosure> requireAttachmentList = dataBean.getRequireAttachmentList();//资料要求列表

        if (!TextUtils.isEmpty(indivAttachmentRemark)) {
            ll_indiv_attachment.setVisibility(View.VISIBLE);
            tv_indiv_remark.setText(indivAttachmentRemark);
        } else {
            ll_indiv_attachment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cropAttachmentRemark)) {
            ll_crop_attachment.setVisibility(View.VISIBLE);
            tv_crop_remark.setText(cropAttachmentRemark);
        } else {
            ll_crop_attachment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(offlineAttachmentRemark)) {
            ll_offline_attachment.setVisibility(View.VISIBLE);
            tv_offline_remark.setText(offlineAttachmentRemark);
        } else {
            ll_offline_attachment.setVisibility(View.GONE);
        }

        // The required-document list is hidden when null or empty; a new adapter is built on every
        // call.
        if (null != requireAttachmentList && requireAttachmentList.size() > 0) {
            ll_require_attachment_view.setVisibility(View.VISIBLE);

            rcv_require_attachment.setLayoutManager(new LinearLayoutManager(this));
            PublicyDocumentAdapter adapter = new PublicyDocumentAdapter(requireAttachmentList, this);
            rcv_require_attachment.setAdapter(adapter);

            adapter.setOnItemClickListener(new PublicyDocumentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // Items without a file path are ignored instead of opening an empty preview.
                    if (!TextUtils.isEmpty(requireAttachmentList.get(pos).getFilePath())) {
                        AssetsWebViewActivity.startPreviewOffice(UnderlyingDetailsActivity.this, requireAttachmentList.get(pos).getFilePath());
                    }
                }
            });
        } else {
            ll_require_attachment_view.setVisibility(View.GONE);
        }
    }

    /*******************************************************************************************************************************************************************************************************
     *************************************************************************************** 数据请求 ***************************************************************************************
     *******************************************************************************************************************************************************************************************************/

    private void setViechleDetaiData(Boolean showLoadingDialog, String id) {
        // The third argument is always true here; the caller only chooses whether the loading
        // dialog shows.
        getPresenter().getViechleUnderlydeData(id, showLoadingDialog, true);
    }

    private void showAuthDialog() {
        // User type 0 opens personal verification and type 1 opens enterprise verification; any
        // other type does nothing.
        if (SpManager.getUserType() == 0) {
            startActivity(new Intent(this, ArtificialPictureActivity.class).putExtra("type", "zd"));
        } else if (SpManager.getUserType() == 1) {
            startActivity(new Intent(this, EnterpriseCertificationActivity.class));
        }
    }

    /*报价弹窗*/
    private void showBidAlertDialog() {
        // Guards against stacking a second bid dialog when the button is tapped while one is
        // already open.
        if (bidAlertDialog != null && bidAlertDialog.isshow()) {
            return;
        }
        bidAlertDialog = new BidAlertDialog(this)
                .builder()
                .setNum(bidNum)
                .setHint(Istopprice)
                .setMoney(bidmoney)
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's negative button is the one that submits the bid, using the
                        // amount held in bidmoney.
                        setBidLotData(bidmoney);
                    }
                })
                .setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        bidAlertDialog.show();
    }
}
