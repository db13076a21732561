package cn.org.alroria.auction.Home.Activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.PriceLotAdapter;
import cn.org.alroria.auction.Home.Bean.SocketBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkChangReceiver;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertPriceDialog;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

//标的详情
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener {

    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.rl_account_tip)
    RelativeLayout rl_account_tip;
    @BindView(R.id.iv_bid_entrance)
    ImageView iv_bid_entrance;
    @BindView(R.id.iv_countdown_tip)
    ImageView iv_countdown_tip;
    @BindView(R.id.ll_cash_deposit)
    View ll_cash_deposit;
    @BindView(R.id.tv_cash_phone)
    TextView tv_cash_phone;
    @BindView(R.id.tv_apply_end_time)
    TextView tv_apply_end_time;
    @BindView(R.id.ll_re_apply)
    View ll_re_apply;
    @BindView(R.id.tv_company_bank)
    TextView tv_company_bank;
    private AlertPriceDialog priceDialog;
    @BindView(R.id.underdetails_price_tvnum)
    TextView tv_price_num;
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.underdetails_libx)
    ShadowLayout li_bx;//保险
    @BindView(R.id.underdetails_price_li)
    ShadowLayout li_price;//竞价记录
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;//去出价
    @BindView(R.id.underdetails_bx_iv)
    ImageView iv_bx;
    @BindView(R.id.underdetails_bx_tvtype)
    TextView tv_bxtype;
    @BindView(R.id.underdetails_bx_litwotype)
    LinearLayout li_typezf;//投保
    private NetWorkChangReceiver netBroadcastReceiver;
    private String linkTel;
    private int id = -1;
    private int pricecount = 0;
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();
    private PriceLotAdapter priceLotAdapter;
    public static String meetid = "";
    private String bidNum = "";
    private String bxstatus = "";//保险的状态
    private String bxid = "";//保险的编号
    private String payUrl = "";
    private boolean isSetPriceAnimation = false;

    /**
     * Rebuilds the bottom action area from the server bean. It starts by hiding every optional
     * element so no state is left over from an earlier refresh; each branch below shows only what
     * it needs.
     */
    private void setIsloginSmBm(UnderlyDeBean bean) {
        iv_countdown_tip.setVisibility(View.GONE);
        iv_bid_entrance.setVisibility(View.GONE);
        ll_re_apply.setVisibility(View.GONE);
        tv_company_bank.setVisibility(View.GONE);
        rl_account_tip.setVisibility(View.GONE);
        bottom_line.setVisibility(View.VISIBLE);
        // Any isLogin value other than exactly "1" counts as logged out, null and empty included.
        // The stored login flags are cleared here, so later checks such as setPriceGo read false.
        if (bean.getIsLogin() == null || "".equals(bean.getIsLogin()) || !"1".equals(bean.getIsLogin())) {
            SpManager.setIsLogin(false);
            SpManager.setFlag(false);
            tv_apply.setVisibility(View.GONE);//报名
            li_bid.setVisibility(View.GONE);//去出价
            ll_cash_deposit.setVisibility(View.GONE);
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        } else {
            // A logged-in user still needs isAudit equal to "1" before the apply or bid controls
            // can appear; any other value shows the real-name prompt.
            if (bean.getIsAudit() == null || "".equals(bean.getIsAudit()) || !"1".equals(bean.getIsAudit())) {
                tv_apply.setVisibility(View.GONE);//报名
                li_bid.setVisibility(View.GONE);//去出价
                ll_cash_deposit.setVisibility(View.GONE);
                tv_nologin.setVisibility(View.VISIBLE);
                tv_nologin.setText("请实名认证");
            } else {
                tv_nologin.setVisibility(View.GONE);
                ll_cash_deposit.setVisibility(View.GONE);
                // When applyInfo is null, no branch below runs. tv_apply, li_bid and li_bx then
                // keep whatever visibility they had before, because the reset above does not touch
                // them.
                if (bean.getApplyInfo() != null) {
                    // The insurance status and policy id are cached in fields for every applied
                    // state, not only the insured branch, so they can be stale-free on each
                    // refresh.
                    bxstatus = bean.getApplyInfo().getInsuranceStatus();
                    bxid = bean.getApplyInfo().getInsurancePolicyId();
                    // isApply "0" means not yet applied; this check comes before the isOffline
                    // branches, so those run only for any other isApply value.
                    if (bean.getApplyInfo().getIsApply() != null && "0".equals(bean.getApplyInfo().getIsApply())) {
                        li_bid.setVisibility(View.GONE);//去出价
                        // Lot statuses "2", "3" and "5" hide the apply button entirely. The same
                        // three values are tested in the offline and insured branches, so they
                        // must change together.
                        if ("2".equals(bean.getLotStatus())
                                || "3".equals(bean.getLotStatus())
                                || "5".equals(bean.getLotStatus())) {
                            tv_apply.setVisibility(View.GONE);//报名结束
                        } else {
                            if (bean.getSignEndTime() != null && !"".equals(bean.getSignEndTime())) {
                                if (bean.getNowTime() != null && !"".equals(bean.getNowTime())) {
                                    // Both times are parsed as longs with no guard. A non-numeric
                                    // value throws NumberFormatException. The compare is strictly
                                    // greater, so nowTime equal to signEndTime still goes to
                                    // checkApplyStatus. Example: now 1000, end 999 shows the
                                    // closed button; now 999, end 999 does not.
                                    if (Long.parseLong(bean.getNowTime()) > Long.parseLong(bean.getSignEndTime())) {
                                        tv_apply.setVisibility(View.VISIBLE);//报名
                                        tv_apply.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_8_bg);
                                        tv_apply.setEnabled(false);//报名不可点击
                                        tv_apply.setText("报名已截止");
                                    } else {
                                        // A missing or empty signEndTime or nowTime is treated as
                                        // still open, and the decision is passed to
                                        // checkApplyStatus.
                                        checkApplyStatus(bean);
                                    }
                                } else {
                                    checkApplyStatus(bean);
                                }
                            } else {
                                checkApplyStatus(bean);
                            }
                        }
                    } else if (bean.getApplyInfo().getIsOffline() != null && "0".equals(bean.getApplyInfo().getIsOffline())) {
                        ll_cash_deposit.setVisibility(View.GONE);
                        if (bean.getApplyInfo().getDptStatus() != null && "0".equals(bean.getApplyInfo().getDptStatus())) {
                            li_bx.setVisibility(View.GONE);//保险
                            li_bid.setVisibility(View.GONE);//去出价
                            if ("2".equals(bean.getLotStatus())
                                    || "3".equals(bean.getLotStatus())
                                    || "5".equals(bean.getLotStatus())) {
                                tv_apply.setVisibility(View.GONE);//报名结束
                            } else {
                                if (bean.getSignEndTime() != null && !"".equals(bean.getSignEndTime())) {
                                    if (bean.getNowTime() != null && !"".equals(bean.getNowTime())) {
                                        if (Long.valueOf(bean.getNowTime()) > Long.valueOf(bean.getSignEndTime())) {
                                            tv_apply.setVisibility(View.VISIBLE);//报名
                                            tv_apply.setBackgroundResource(R.drawable.shape_solid_808c919d_corner_8_bg);
                                            tv_apply.setEnabled(false);//报名不可点击
                                            tv_apply.setText("报名已截止");
                                        } else {
                                            checkApplyStatus(bean);
                                        }
                                    } else {
                                        checkApplyStatus(bean);
                                    }
                                } else {
                                    checkApplyStatus(bean);
                                }
                            }
                        } else if (bean.getApplyInfo().getDptStatus() != null && "1".equals(bean.getApplyInfo().getDptStatus())) {
                            // dptStatus "1" hands the whole bottom layout to setBottomViewXs. Any
                            // dptStatus other than "0" or "1" leaves the views as reset above.
                            setBottomViewXs(bean);
                        }
                    } else if (bean.getApplyInfo().getIsOffline() != null && "1".equals(bean.getApplyInfo().getIsOffline())) {
                        if (bean.getApplyInfo().getDptStatus() != null && "0".equals(bean.getApplyInfo().getDptStatus())) {
                            tv_apply.setVisibility(View.GONE);
                            li_bid.setVisibility(View.GONE);//去出价
                            // The offline deposit panel shows only for lot statuses "0", "1" or
                            // "7"; for any other status all bottom controls stay hidden.
                            if ("0".equals(bean.getLotStatus()) || "1".equals(bean.getLotStatus()) || "7".equals(bean.getLotStatus())) {
                                ll_cash_deposit.setVisibility(View.VISIBLE);
                                // linkTel is concatenated as is, so a null field renders as the
                                // text "null".
                                tv_cash_phone.setText("联系电话：" + linkTel);
                                if (!TextUtils.isEmpty(bean.getSignEndTime())) {
                                    tv_apply_end_time.setVisibility(View.VISIBLE);
                                    tv_apply_end_time.setText("报名截止时间：" + bean.getSignEndTimeStr());
                                } else {
                                    tv_apply_end_time.setVisibility(View.GONE);
                                }
                                // Short-circuit order matters here. When signEndTime is empty,
                                // nowTime is never parsed. When signEndTime is set, nowTime must
                                // be numeric or the parse throws.
                                if (bean.isFullAuc()
                                        && (TextUtils.isEmpty(bean.getSignEndTime())
                                        || (Long.parseLong(bean.getNowTime()) < Long.parseLong(bean.getSignEndTime())))
                                        && ("0".equals(bean.getMeetStatus()) || "1".equals(bean.getMeetStatus()))) {
                                    ll_re_apply.setVisibility(View.VISIBLE);
                                } else {
                                    ll_re_apply.setVisibility(View.GONE);
                                }
                                if ("1".equals(bean.getApplyInfo().getShowOfflineReceiveAccount())) {
                                    tv_company_bank.setVisibility(View.VISIBLE);
                                } else {
                                    tv_company_bank.setVisibility(View.GONE);
                                }
                            }
                        } else if (bean.getApplyInfo().getDptStatus() != null && "1".equals(bean.getApplyInfo().getDptStatus())) {
                            setBottomViewXs(bean);
                        }

                    } else if (bean.getApplyInfo().getIsOffline() != null && "2".equals(bean.getApplyInfo().getIsOffline())) {
                        ll_cash_deposit.setVisibility(View.GONE);
                        if (bean.getApplyInfo().getDptStatus() != null && "0".equals(bean.getApplyInfo().getDptStatus())) {//投保
                            if ("2".equals(bean.getLotStatus())
                                    || "3".equals(bean.getLotStatus())
                                    || "5".equals(bean.getLotStatus())) {
                                li_bx.setVisibility(View.GONE);//保险
                                li_bid.setVisibility(View.GONE);//去出价
                                tv_apply.setVisibility(View.GONE);//报名结束
                            } else {
                                // Insurance statuses "0", "2", "12" and "13" all still allow
                                // applying, so the insurance card stays hidden and
                                // checkApplyStatus decides.
                                if (bean.getApplyInfo().getInsuranceStatus() != null && ("2".equals(bean.getApplyInfo().getInsuranceStatus()) || "0".equals(bean.getApplyInfo().getInsuranceStatus()) || "12".equals(bean.getApplyInfo().getInsuranceStatus()) || "13".equals(bean.getApplyInfo().getInsuranceStatus()))) {//可投保，未投保，都是可以去报名的
                                    li_bx.setVisibility(View.GONE);//保险
                                    li_bid.setVisibility(View.GONE);//去出价
                                    checkApplyStatus(bean);
                                } else if (bean.getApplyInfo().getInsuranceStatus() != null && ("3".equals(bean.getApplyInfo().getInsuranceStatus()) || "4".equals(bean.getApplyInfo().getInsuranceStatus()))) {
                                    li_bx.setVisibility(View.VISIBLE);//保险
                                    li_bid.setVisibility(View.GONE);//去出价
                                    tv_apply.setVisibility(View.GONE);
                                    // Any insuranceMechanismId other than "1" or "0" leaves iv_bx
                                    // showing its previous image.
                                    if ("1".equals(bean.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_yg);
                                    } else if ("0".equals(bean.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_rb);
                                    }
                                    payUrl = bean.getApplyInfo().getPayUrl();
                                    tv_bxtype.setVisibility(View.GONE);
                                    li_typezf.setVisibility(View.VISIBLE);
                                } else {//投保，但是又不在 可投保 未投保 待支付 的状态的话，就是要显示保单的状态了    已出单
                                    li_bid.setVisibility(View.GONE);//去出价
                                    tv_apply.setVisibility(View.GONE);
                                    li_bx.setVisibility(View.VISIBLE);//保险
                                    if ("1".equals(bean.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_yg);
                                    } else if ("0".equals(bean.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_rb);
                                    }
                                    tv_bxtype.setVisibility(View.VISIBLE);
                                    li_typezf.setVisibility(View.GONE);
                                    if ("1".equals(bean.getApplyInfo().getInsuranceStatus())) {//保单审核中
                                        tv_bxtype.setText("保单审核中");
                                    } else if ("5".equals(bean.getApplyInfo().getInsuranceStatus())) {//待出单
                                        tv_bxtype.setText("待出单");
                                    } else if ("6".equals(bean.getApplyInfo().getInsuranceStatus())) {//出单失败
                                        tv_bxtype.setText("出单失败");
                                    } else if ("11".equals(bean.getApplyInfo().getInsuranceStatus())) {
                                        tv_bxtype.setText("已退保");
                                    } else {
                                        tv_bxtype.setText("已出单");
                                    }
                                }
                            }
                        } else if (bean.getApplyInfo().getDptStatus() != null && "1".equals(bean.getApplyInfo().getDptStatus())) {
                            setBottomViewXs(bean);
                        }
                    }
                }
            }
        }
    }

    private void setNetWork() {
        // The null check keeps the receiver from being registered twice if this method runs again.
        if (netBroadcastReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netBroadcastReceiver = new NetWorkChangReceiver();
            registerReceiver(netBroadcastReceiver, filter);
        }
    }

    private void setSaveAttentionData() {
        // Raw Map is used, so id stays an Integer in the JSON. businessType is sent as a string.
        Map map = new HashMap();
        map.put("businessId", id);
        map.put("businessType", "11");
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetSaveAttentionData(body, true, true);
    }

    private void setSortAllData() {
        Map<String, Object> map = new HashMap<>();
        map.put("meetId", meetid);
        getPresenter().GetSortAllData(map, true, true);
    }

    private void setSpeakLogData() {
        Map<String, Object> map = new HashMap<>();
        map.put("meetId", meetid);
        map.put("lotId", id);
        // Only the first 100 speak-log entries from offset 0 are requested. Older entries are not
        // fetched.
        map.put("start", 0);
        map.put("count", 100);
        getPresenter().GetSpeakLogData(map, false, true);
    }

    private void setPrice(String status, UnderlyDeBean bean) {
        // plist is shared with priceLotAdapter, so it is cleared and refilled in place rather than
        // replaced.
        this.plist.clear();
        // getItems() is dereferenced without a null check. A page with null items throws
        // NullPointerException.
        if (bean.getPriceRecordPage() != null && bean.getPriceRecordPage().getItems().size() > 0) {
            li_price.setVisibility(View.VISIBLE);
            // At most the latest three records are shown. Example: 7 items gives plist of items 0
            // to 2, while the count label still reads 7 from totalCount.
            if (bean.getPriceRecordPage().getItems().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    this.plist.add(bean.getPriceRecordPage().getItems().get(i));
                }
            } else {
                this.plist.addAll(bean.getPriceRecordPage().getItems());
            }
            for (int i = 0; i < this.plist.size(); i++) {
                // The current user's own bidder number is replaced with "我" in the shared item
                // objects. Because of this, setPriceGo checks both the raw number and "我". A null
                // bidNum on an item throws here.
                if (this.plist.get(i).getBidNum().equals(bidNum)) {
                    this.plist.get(i).setBidNum("我");
                }
            }
            priceLotAdapter.setISLX(false);
            priceLotAdapter.notifyDataSetChanged();
        } else {
            li_price.setVisibility(View.GONE);
        }
        // totalCount is the server total, not plist.size(), so it can exceed three.
        this.pricecount = bean.getPriceRecordPage() != null ? bean.getPriceRecordPage().getTotalCount() : 0;
        tv_price_num.setText("竞价记录" + "(" + pricecount + "次)");
    }

    private void setPriceGo(SocketBean bean) {
        // The outbid dialog appears only when the user is logged in, currently holds the top
        // record, and the incoming socket bid belongs to someone else.
        if (SpManager.getIsLogin()) {
            if (plist != null && plist.size() > 0 && (plist.get(0).getBidNum().equals(bidNum) || "我".equals(plist.get(0).getBidNum())) && !bean.getBidNum().equals(bidNum)) {//被别人价
                priceDialog.setPositiveButton().show();
            }
        }
    }

    private void setReData(Boolean refresh, String jumpPage) {
        // The flag skips exactly one animation reset and then clears itself, so the next refresh
        // animates again.
        if (isSetPriceAnimation) {
            isSetPriceAnimation = false;
        } else {
            setAnimation("0");
        }
        // Guards against the presenter being null before attach or after detach, which can happen
        // because this may run from asynchronous callbacks.
        if (getPresenter() != null) {
            getPresenter().GetUnderReDeData(jumpPage, refresh, true);
        }
    }

}
