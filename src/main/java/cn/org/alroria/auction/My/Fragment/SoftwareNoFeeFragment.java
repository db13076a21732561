/*
 * Lists the user's software fee orders that are awaiting payment, lets the user tick some or all
 * of them, and requests a payment code for the ticked ones. Each resume, pull-to-refresh, event
 * flag 9 or an empty payment-code response runs refreshData, which zeroes the selection and asks
 * the presenter for the list. GetSoftWareSuccess then passes the rows to the adapter's setAllMap,
 * and setDallSelect recomputes the count and total. The fields page and allmoney hold the
 * selected-order count and sum, and they must stay in step with the adapter's selection map, which
 * the click, select-all and pay handlers all read.
 */
package cn.org.alroria.auction.My.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.My.Adapter.SoftWareNoFeeAdapter;
import cn.org.alroria.auction.My.Bean.AcquirePaymentCode;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.My.Contract.SoftwareContract;
import cn.org.alroria.auction.My.Presenter.SoftWarePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.ActionConfirmCashDialog;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MarqueeTextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 待缴纳费用
 */
public class SoftwareNoFeeFragment extends BaseFragment<SoftwareContract.View, SoftwareContract.Presenter> implements SoftwareContract.View {
    @BindView(R.id.software_rcv)
    RecyclerView rcv;
    @BindView(R.id.software_srl)
    RefreshLayout srl;
    @BindView(R.id.software_tvno)
    TextView tv_no;//没有数据
    @BindView(R.id.software_tvts)
    MarqueeTextView tv_scroll;
    @BindView(R.id.software_yesorno_li)
    RelativeLayout li_scroll;

    @BindView(R.id.software_cball)
    CheckBox cb_all;
    /**
     * 支付按钮
     */
    @BindView(R.id.software_tvkp)
    TextView tv_zf;
    /**
     * 已选多少个订单
     */
    @BindView(R.id.software_tvnum)
    TextView tv_yxnum;
    /**
     * 合计金额
     */
    @BindView(R.id.software_tvhjmoney)
    TextView tv_hjmoney;
    /**
     * 底部栏
     */
    @BindView(R.id.softwarefee_rlbootom)
    RelativeLayout rl_bootom;
    /**
     * Number of currently selected payable orders, shown as 已选N个订单; it is a count, not a page
     * index.
     */
    private int page = 0;
    /**
     * Offset sent as start in the list request; refreshData sets it to 0, and GetSoftWareSuccess
     * and onError branch on whether it is 0.
     */
    private int start = 0;
    private List<SoftWareBean> mlist = new ArrayList<>();
    private SoftWareNoFeeAdapter adapter;
    private int ispo = 0;
    //金额
    private double allmoney = 0;
    /**
     * Ids of the rows gathered by the last pay click; its size is the order count shown in the
     * confirm dialog.
     */
    private ArrayList<String> numlist = new ArrayList<>();
    private boolean hasRequestData = false;
    //获取付款码所需的订单号列表
    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();

    /**
     * 获取付款码
     */
    private void acquirePaymentCode() {
        // When no business order numbers were collected, nothing is sent and no message is shown,
        // even if numlist has entries.
        if (acquirePaymentCodeParamDetails.size() == 0) return;
        Map<String, Object> map = new HashMap<>();
        map.put("acquirePaymentCodeParamDetails", acquirePaymentCodeParamDetails);
        map.put("businessType", "3");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        // The response arrives in AcquirePaymentCodeSuccess or onError.
        getPresenter().AcquirePaymentCode(body, true, true);
    }

    /**
     * The type value goes into the argument bundle, so it survives when the system recreates the
     * fragment.
     */
    public static SoftwareNoFeeFragment newInstance(String type) {
        SoftwareNoFeeFragment freightCollectionFragment = new SoftwareNoFeeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        freightCollectionFragment.setArguments(bundle);
        return freightCollectionFragment;
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Clears the selection before reloading because GetSoftWareSuccess marks the rows again;
        // start 0 makes that callback replace mlist rather than append to it.
        cb_all.setText("全选");
        allmoney = 0;
        tv_hjmoney.setText("¥ 0");
        page = 0;
        tv_yxnum.setText("已选" + page + "个订单");
        cb_all.setChecked(false);
        start = 0;
        setData(true);

    }


    @Override
    public int getLayoutId() {
        return R.layout.softwarefee_yesorno_layout;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy; EventBus throws if the same subscriber
        // registers twice, so init must run once per instance.
        EventBus.getDefault().register(this);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SoftWareNoFeeAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        // Loading more is off; the whole list comes from one request of up to 1000 rows.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
                // The refresh indicator is closed at once, not when the data arrives.
                srl.finishRefresh();
            }
        });

        adapter.setOnItemClickListener(new SoftWareNoFeeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mlist != null && mlist.size() > 0) {
                    // Rows with transaction status 0 ignore clicks, so page and allmoney stay
                    // unchanged.
                    if ("0".equals(mlist.get(position).getTransactionStatus())) {
                        return;
                    }
                    String softwareChargeStatus = mlist.get(position).getSoftwareChargeStatus();
                    if ("4".equals(softwareChargeStatus)) {//待确认成交数量
                        new CustomSingleAlertDialog(mContext).builder().setTitle("待确认").setMsg("等待拍卖企业确认成交数量后可缴纳").setConfirmText("知道了").show();
                    } else if (!TextUtils.isEmpty(softwareChargeStatus) && !"10".equals(softwareChargeStatus)) {
                        // Reads this row's flag in the adapter's selection map: true adds the
                        // row's charge and increments page, false subtracts it and decrements
                        // page. Example: with rows charging 12.5 and 7.5 both selected the total
                        // is 20; clearing the second leaves 12.5 and page 1.
                        if (adapter.getYMap().get(position)) {
                            allmoney = NumberUtils.add(allmoney, Double.parseDouble(mlist.get(position).getCharge()));
                            page++;
                        } else {
                            allmoney = NumberUtils.sub(allmoney, Double.parseDouble(mlist.get(position).getCharge()));
                            page--;
                        }
                        tv_yxnum.setText("已选" + page + "个订单");
                        tv_hjmoney.setText("¥ " + NumberUtils.numberfMoney(String.valueOf(allmoney)));
                        //判断全选状态
                        if (setAllSelect()) {//全选
                            cb_all.setChecked(true);
                        } else {
                            cb_all.setChecked(false);
                        }
                    }
                }
            }
        });
        // 全选按钮的监听
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_all.setText("全选");
                //选中
                if (cb_all.isChecked()) {
                    // setAllMap marks only eligible rows, the ones page and allmoney count; pay
                    // collects only marked rows that are eligible, so the order count sent
                    // matches page.
                    adapter.setAllMap(mlist);
                    // The total and count are rebuilt from scratch instead of adjusted, so an
                    // earlier partial selection is not counted twice.
                    allmoney = 0;
                    int count = 0;
                    // 循环所有可缴费的订单
                    if (mlist != null && mlist.size() > 0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            String softwareChargeStatus = mlist.get(i).getSoftwareChargeStatus();
                            // This is the same payable test used in setAllSelect, setDallSelect
                            // and the pay handler; changing one of them means changing all of
                            // them.
                            if (!"0".equals(mlist.get(i).getTransactionStatus()) && !TextUtils.isEmpty(softwareChargeStatus) && !"4".equals(softwareChargeStatus) && !"10".equals(softwareChargeStatus)) {
                                allmoney = NumberUtils.add(allmoney, Double.parseDouble(mlist.get(i).getCharge()));
                                count++;
                            }
                        }

                    }
                    page = count;
                    tv_yxnum.setText("已选" + page + "个订单");
                    tv_hjmoney.setText("¥ " + NumberUtils.numberfMoney(String.valueOf(allmoney)));
                    // With no payable rows, the box is unticked again so it never shows ticked
                    // next to 0 orders.
                    if (page == 0) {
                        cb_all.setChecked(false);
                    }
                } else {
                    // Unticking clears every row's flag and zeroes the count and total together.
                    adapter.setNoMap(mlist);
                    allmoney = 0;
                    tv_hjmoney.setText("¥ 0");
                    page = 0;
                    tv_yxnum.setText("已选" + page + "个订单");
                }
            }
        });

        //支付
        tv_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are rebuilt on every click, so repeated taps do not add the same rows
                // twice.
                numlist.clear();
                acquirePaymentCodeParamDetails.clear();
                //选中的角标
                for (int i = 0; i < adapter.getYMap().size(); i++) {
                    // Walks the adapter's map by index; the size check stops a map longer than
                    // mlist from reading past the end of the list.
                    if (adapter.getYMap().get(i) && mlist.size() > i && !"0".equals(mlist.get(i).getTransactionStatus()) && !TextUtils.isEmpty(mlist.get(i).getSoftwareChargeStatus()) && !"4".equals(mlist.get(i).getSoftwareChargeStatus()) && !"10".equals(mlist.get(i).getSoftwareChargeStatus())) {
                        // A row without a business order number still counts in numlist but is
                        // left out of the payment-code request.
                        if (!TextUtils.isEmpty(mlist.get(i).getBusinessOrderNo())) {
                            AcquirePaymentCode codeBean = new AcquirePaymentCode();
                            codeBean.setBusinessOrderNo(mlist.get(i).getBusinessOrderNo());
                            acquirePaymentCodeParamDetails.add(codeBean);
                        }
                        numlist.add(String.valueOf(mlist.get(i).getId()));
                    }
                }
                if (numlist.size() > 0) {
                    acquirePaymentCode();
                } else {
                    ToastUtil.showShortToast("请选择要支付的订单");
                }
            }
        });
    }

    /**
     * 判断是否需要全选
     */
    private boolean setAllSelect() {
        // Returns false at the first payable row that is not selected and skips rows that are not
        // payable, so an empty or fully unpayable list returns true.
        for (int i = 0; i < mlist.size(); i++) {
            String softwareChargeStatus = mlist.get(i).getSoftwareChargeStatus();
            if (!"0".equals(mlist.get(i).getTransactionStatus()) && !TextUtils.isEmpty(softwareChargeStatus) && !"4".equals(softwareChargeStatus) && !"10".equals(softwareChargeStatus)) {
                if (!adapter.getMap(i)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 设置全部选中
     */
    private void setDallSelect() {
        // Expects every payable row to have just been marked by setAllMap, so it counts and sums
        // all of them instead of reading the adapter's map.
        allmoney = 0;
        int count = 0;
        // 循环所有可缴费的订单
        for (int i = 0; i < mlist.size(); i++) {
            String softwareChargeStatus = mlist.get(i).getSoftwareChargeStatus();
            if (!"0".equals(mlist.get(i).getTransactionStatus()) && !TextUtils.isEmpty(softwareChargeStatus) && !"4".equals(softwareChargeStatus) && !"10".equals(softwareChargeStatus)) {
                allmoney = NumberUtils.add(allmoney, Double.parseDouble(mlist.get(i).getCharge()));
                count++;
            }
        }
        page = count;
        // The box is ticked only when at least one row is payable.
        if (page == 0) {
            cb_all.setChecked(false);
        } else {
            cb_all.setChecked(true);
        }
        cb_all.setText("全选");

        tv_yxnum.setText("已选" + page + "个订单");
        tv_hjmoney.setText("¥ " + NumberUtils.numberfMoney(String.valueOf(allmoney)));
    }

    //获取数据
    private void setData(Boolean isRequest) {
        // Status 0 and count 1000 ask for up to 1000 rows from offset start; the result goes to
        // GetSoftWareSuccess or onError.
        Map<String, Object> map = new HashMap<>();
        map.put("status", "0");
        map.put("start", start);
        map.put("count", "1000");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        // isRequest is forwarded to the presenter unchanged.
        getPresenter().GetSoftWare(body, isRequest, true);
    }


    //--------------------------------------接口回调------------------------------------------------

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Each request is disposed when the fragment pauses, so a late response is dropped;
        // onResume fetches the list again.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public SoftwareContract.View createView() {
        return this;
    }

    @Override
    public SoftwareContract.Presenter createPresenter() {
        return new SoftWarePresenter(mContext);
    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        // A missing body reloads the list, which also clears the selection.
        if (data == null || data.getData() == null) {
            refreshData();
            return;
        }
        // An empty code stops here with no message and leaves the selection as it is.
        if (TextUtils.isEmpty(data.getData().getPaymentCode())) {
            return;
        }
        // The dialog shows allmoney and the numlist size from the pay click that sent the request.
        new ActionConfirmCashDialog(mContext).builder()
                .setData(NumberUtils.numberfMoney(String.valueOf(allmoney)), numlist.size())
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming opens the cash register with the payment code and type 3, the
                        // same business type that acquirePaymentCode sends.
                        CashRegisterActivity.startCashRegisterActivity(mContext, data.getData().getPaymentCode(), 3, "");
                    }
                })
                .show();

    }

    @Override
    public void GetSoftWareNumSuccess(BaseObjectBean<SoftwareChargeBean> bean) {
        // The banner is shown and filled only when the warning is non-empty; otherwise it stays as
        // it was.
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getWarning())) {
            tv_scroll.startScroll();
            li_scroll.setVisibility(View.VISIBLE);
            tv_scroll.setText(bean.getData().getWarning());
        }
    }

    @Override
    public void GetSoftWareSuccess(BaseObjectBean<BaseResponse<List<SoftWareBean>>> bean) {
        if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
            // Start 0 means a fresh load, so the list is replaced and the empty view is chosen
            // from the result size.
            if (start == 0) {
                mlist.clear();
                srl.resetNoMoreData();
                if (bean.getData().getData().size() > 0) {
                    rl_bootom.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    //获取滚动提示信息
                    getPresenter().GetSoftWareNum(false, true);
                } else {
                    rl_bootom.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
                mlist.addAll(bean.getData().getData());
                // Marks the rows so the list opens selected; setDallSelect below brings page,
                // allmoney and the select-all box into line with that marking.
                adapter.setAllMap(mlist);

            } else {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                if (bean.getData().getData().size() == 0) {
                    srl.finishLoadMoreWithNoMoreData();
                }
                mlist.addAll(bean.getData().getData());
                adapter.setAllMap(mlist);
            }
            // Runs after either branch, so the count and total always reflect the whole list just
            // loaded.
            setDallSelect();
        }
    }


    @Override
    public void onError(String msg) {
        // A failed first load shows the empty view; a failed later load keeps the list visible.
        if (start == 0) {
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag flag) {
        if (flag != null) {
            // Only flag 9 triggers a reload; other flags are ignored.
            if (flag.getFlag() == 9) {
                refreshData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also clears any selection made before the user left the
        // screen.
        refreshData();
    }
}
