/*
 * Shows the detail of one or more software service fee charges and lets the user pay for all of
 * them at once. The charge ids arrive as the "nlist" intent extra. init requests the detail, and
 * GetOrderDeSuccess fills the list and puts the total on the pay button. A pay tap asks the
 * presenter for payment data, and GetAppPaymentSuccess hands the returned auth code to
 * CpcnPayUtil. The result is then queried when an EventBus message "jnyes" or "jnno" arrives, or
 * when the screen resumes after a pay tap, and GetZfCxSuccess shows a success or failure dialog.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Bean.FwfPaymentBean;
import cn.org.alroria.auction.Home.Bean.SoftWareCxBean;
import cn.org.alroria.auction.Home.Bean.SoftwareDeBean;
import cn.org.alroria.auction.Home.Contract.OrderDeContract;
import cn.org.alroria.auction.Home.Presenter.OrderDePresenter;
import cn.org.alroria.auction.My.Activity.WebXyActivity;
import cn.org.alroria.auction.My.Adapter.OrderUnderlyAdapter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.ClickUtils;
import cn.org.alroria.auction.Utils.CpcnPayUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.AlertPayFailDialog;
import cn.org.alroria.auction.widget.AlertSuccessDialog;
import cn.org.alroria.auction.widget.AlertWebXieyiDialog;
import cn.org.alroria.auction.widget.PayOfflineDialog;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 软件服务费订单详情
 */

public class OrderDeActivity extends BaseActivity<OrderDeContract.View, OrderDeContract.Presenter> implements OrderDeContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.orderde_tvxy)
    TextView tv_xy;
    @BindView(R.id.orderde_tvzf)
    TextView tv_zf;
    @BindView(R.id.orderde_rcv)
    RecyclerView rcv;
    /**
     * Charge ids from the intent. The detail and payment requests send the whole list, and the
     * result query sends only its first element.
     */
    private ArrayList<String> nlist;
    private OrderUnderlyAdapter adapter;
    /**
     * Set to "1" when an EventBus message has already started a result query, so the next onResume
     * clears it instead of querying again.
     */
    private String iszf = "";
    /**
     * Holds "0" from the first pay tap on and is never reset, so every later resume not consuming
     * iszf queries the result.
     */
    private String isclickzf = "";//是否点击了支付
    /**
     * Counts onResume calls so that the first one, which follows creation, can be skipped.
     */
    private int ispo = 0;
    /**
     * Backing list shared with the adapter; it is filled in place so that notifyDataSetChanged
     * shows the new rows.
     */
    private List<SoftwareDeBean.SoftWareChargeInfoBean> mlist = new ArrayList<>();
    @BindView(R.id.apply_online_xy)
    CheckBox apply_online_xy;
    @BindView(R.id.tv_read)
    TextView tv_read;

    private AlertWebXieyiDialog payOnlineXieyiDialog;
    /**
     * Mirrors the checkbox, which a click alone can never leave ticked.
     */
    private boolean hasSelectPayOnlineXieyi = false;//是否选择了支付的协议  true表示已经勾选了支付协议
    @BindView(R.id.ll_ask)
    LinearLayout ll_ask;

    @Override
    public OrderDeContract.Presenter createPresenter() {
        return new OrderDePresenter(this);
    }

    @Override
    public OrderDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.orderde_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        // Paired with unregister in onDestroy; onEventMainThread only receives payment messages
        // while registered.
        EventBus.getDefault().register(this);
        tv_title.setText("订单详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Read before setData below, which sends it.
        nlist = getIntent().getStringArrayListExtra("nlist");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new OrderUnderlyAdapter(mlist, this);
        rcv.setAdapter(adapter);
        tv_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the click check, so even a tap that ClickUtils filters out makes
                // later resumes query the payment result.
                isclickzf = "0";
                if (ClickUtils.isInvalidClick()) {//避免快速点击
                    setAppPaymentData();
                }

            }
        });
        tv_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OrderDeActivity.this, WebXyActivity.class)
                        .putExtra("url", ApiS.ONLINE_PAY_AGREE_URL));
            }
        });
        // Runs after the adapter is attached, so GetOrderDeSuccess always has an adapter to
        // notify.
        setData();
        apply_online_xy.setOnClickListener(this);
        tv_read.setOnClickListener(this);
        ll_ask.setOnClickListener((view) -> new PayOfflineDialog(OrderDeActivity.this).builder().show());
    }

    //获取支付参数
    private void setAppPaymentData() {
        Map map = new HashMap();
        map.put("paymentChannel", "4");
        // The whole id list is sent, so one payment covers every charge shown.
        map.put("softwareChargeIds", nlist);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetAppPaymentData(requestBody, true, true);
    }

    //详情数据
    private void setData() {
        Map map = new HashMap();
        map.put("softwareChargeIds", nlist);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetOrderDeData(requestBody, true, true);
    }

    //查询支付结果
    private void setZfCxData() {
        Map map = new HashMap();
        // The query takes a single id, so the first charge's id stands for the batch; an empty
        // list is sent as it is.
        if (nlist.size() > 0)
            map.put("softwareChargeId", nlist.get(0));//支付唯一标识ID
        else
            map.put("softwareChargeId", nlist);//支付唯一标识ID
        // Unlike the other two requests, this one passes the map directly instead of a JSON body.
        getPresenter().GetZfCxData(map, true, true);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void GetAppPaymentSuccess(FwfPaymentBean bean) {
        if (bean != null) {
            // The auth code starts the payment away from this screen; the outcome returns through
            // onEventMainThread or onResume.
            CpcnPayUtil.weiXinPay(this, bean.getAuthCode());
        }
    }

    @Override
    public void GetOrderDeSuccess(BaseObjectBean<SoftwareDeBean> bean) {
        if (bean != null && bean.getData() != null) {
            tv_zf.setText("确认支付" + NumberUtils.numberfMoney(bean.getData().getTotalCharge()) + "元");
            if (bean.getData().getSoftwareChargeInfos() != null) {
                // Appended, not replaced; mlist starts empty and the detail is requested only
                // once, in init.
                mlist.addAll(bean.getData().getSoftwareChargeInfos());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetZfCxSuccess(BaseObjectBean<SoftWareCxBean> bean) {
        // Any code other than "200" shows no dialog.
        if (bean != null && "200".equals(bean.getCode())) {
            // Any other paymentResult, including null, shows the failure dialog and keeps the
            // screen open; only the success dialog's button finishes it.
            if ("1".equals(bean.getData().getPaymentResult())) {
                new AlertSuccessDialog(this).builder()
                        .setMsg("支付成功")
                        .setCancelVisibility(View.GONE)
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        })
                        .show();
            } else {
                new AlertPayFailDialog(this).builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_online_xy:
            case R.id.tv_read:
                // The checkbox has already toggled itself, so it is unticked first; only the
                // dialog's agree button ticks it again.
                apply_online_xy.setChecked(false);
                // A tap while agreed withdraws agreement and disables paying; otherwise the
                // agreement dialog opens.
                if (hasSelectPayOnlineXieyi) {
                    hasSelectPayOnlineXieyi = false;
                    tv_zf.setEnabled(false);
                } else {
                    showPayOnlineXieyiDialog();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //收到EventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean eventBusBean) {
        // Both messages mark the query as started and run it at once, so the next resume skips it.
        if ("jnyes".equals(eventBusBean.getMsg())) {
            iszf = "1";
            setZfCxData();
        } else if ("jnno".equals(eventBusBean.getMsg())) {
            iszf = "1";
            setZfCxData();
        } else {
            iszf = "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Post-increment: the creation resume sees 0 and skips, leaving ispo at 1; returning from
        // payment sees 1 and checks the flags.
        if (ispo++ > 0) {
            if ("1".equals(iszf)) {
                iszf = "";
            } else if ("0".equals(isclickzf)) {
                setZfCxData();
            }
        }
    }

    //---------------------------------打开APP支付协议 start----------------------------------
    //打开APP支付协议
    private void showPayOnlineXieyiDialog() {
        // Drops any earlier dialog so that only one is shown and referenced.
        if (payOnlineXieyiDialog != null) {
            payOnlineXieyiDialog.dismiss();
            payOnlineXieyiDialog = null;
        }
        payOnlineXieyiDialog = new AlertWebXieyiDialog(OrderDeActivity.this)
                .builder(ApiS.ONLINE_PAY_AGREE_URL)
                .setNegativeButton(view -> {
                    hasSelectPayOnlineXieyi = true;
                    apply_online_xy.setChecked(true);
                    tv_zf.setEnabled(true);
                });
        payOnlineXieyiDialog.show();
    }
    //---------------------------------打开APP支付协议 end----------------------------------
}
