/*
 * Shows the final payment for an auction lot and starts its online payment. The lot comes from a
 * WkOrderBean passed as a serializable intent extra. init fills the labels from the bean and keeps
 * its lot id, the only id the payment request sends. The pay button is enabled only by agreeing in
 * the agreement dialog, and GetAppPaymentSuccess passes the returned auth code to CpcnPayUtil. No
 * result query is made here: "jnyes" closes the screen, "jnno" keeps it open through the next
 * resume, and any other resume after a pay tap closes it.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BasePfActivity;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Bean.FwfPaymentBean;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.Home.Contract.WkOrderContract;
import cn.org.alroria.auction.Home.Presenter.WkOrderPresenter;
import cn.org.alroria.auction.My.Activity.WebXyActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CpcnPayUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.widget.AlertWebXieyiDialog;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 尾款订单
 */

public class WkOrderActivity extends BasePfActivity<WkOrderContract.View, WkOrderContract.Presenter> implements WkOrderContract.View, View.OnClickListener {
    @BindView(R.id.wkorder_ivback)
    ImageView iv_back;
    @BindView(R.id.wkorder_tvpmnotice)
    TextView tv_pmnotice;
    @BindView(R.id.wkorder_tvpmhname)
    TextView tv_pmhname;
    @BindView(R.id.wkorder_tvbdname)
    TextView tv_bdname;
    @BindView(R.id.wkorder_tvwk)
    TextView tv_wk;
    @BindView(R.id.wkorder_tvjmrname)
    TextView tv_jmrname;
    @BindView(R.id.wkorder_tvjmrid)
    TextView tv_jmrid;
    @BindView(R.id.wkorder_tvjmridtype)
    TextView tv_jmridtype;
    @BindView(R.id.wkorder_tvjmriphone)
    TextView tv_jmriphone;
    @BindView(R.id.wkorderde_tvxy)
    TextView tv_xy;
    @BindView(R.id.wkorderde_tvzf)
    TextView tv_zf;
    /**
     * Lot id from the bean; stays empty when no bean was passed and is then sent empty.
     */
    private String id = "";
    /**
     * Set to "1" by a "jnno" message so that the next onResume keeps the screen open instead of
     * closing it.
     */
    private String iszf = "";
    private String isclickzf = "";//是否点击了支付
    /**
     * Resume counter; the first resume after creation is ignored.
     */
    private int ispo = 0;
    @BindView(R.id.apply_online_xy)
    CheckBox apply_online_xy;
    @BindView(R.id.tv_read)
    TextView tv_read;

    private AlertWebXieyiDialog payOnlineXieyiDialog;
    private boolean hasSelectPayOnlineXieyi = false;//是否选择了支付的协议  true表示已经勾选了支付协议

    @Override
    public WkOrderContract.Presenter createPresenter() {
        return new WkOrderPresenter(this);
    }

    @Override
    public WkOrderContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wkorder_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this, false);
        // Null when the extra is absent; the labels then keep their layout text and id stays
        // empty.
        WkOrderBean wkorderbean = (WkOrderBean) getIntent().getSerializableExtra("WkOrderBean");
        if (wkorderbean != null) {
            setWkData(wkorderbean);
            id = wkorderbean.getLotId();
        }
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the request, with no click throttle, so the resume after leaving for
                // payment closes the screen.
                isclickzf = "0";
                setAppPaymentData();
            }
        });
        tv_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WkOrderActivity.this, WebXyActivity.class)
                        .putExtra("url", ApiS.ONLINE_PAY_AGREE_URL));
            }
        });
        apply_online_xy.setOnClickListener(this);
        tv_read.setOnClickListener(this);
    }

    //获取支付参数
    private void setAppPaymentData() {
        Map map = new HashMap();
        // The lot id names what is paid; the channel code is the same one the service fee screen
        // sends.
        map.put("lotId", id);
        map.put("paymentChannel", "4");
        map.put("bidderPaymentTypeId", "2");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetAppPaymentData(requestBody, true, true);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void GetAppPaymentSuccess(FwfPaymentBean bean) {
        if (bean != null) {
            CpcnPayUtil.weiXinPay(this, bean.getAuthCode());
        }
    }

    //设置数据
    private void setWkData(WkOrderBean wkorderbean) {
        if (wkorderbean != null) {
            // Concatenating with "" turns each value into text; a null value shows as "null".
            tv_pmnotice.setText("" + wkorderbean.getNoticeName());
            tv_pmhname.setText("" + wkorderbean.getMeetName());
            tv_bdname.setText("" + wkorderbean.getLotName());
            tv_jmrname.setText("" + wkorderbean.getBidderName());
            tv_jmrid.setText("" + wkorderbean.getIdNum());
            tv_jmriphone.setText("" + wkorderbean.getMobile());
            // The id type is converted to an Integer for StringUtils, which writes the matching
            // label into tv_jmridtype.
            StringUtils.idTypeToIdName(tv_jmridtype, Integer.valueOf(wkorderbean.getIdType()));//证件类型
            // Both the amount label and the pay button text are set only when the amount is
            // non-null and non-empty; otherwise both keep their layout text.
            if (wkorderbean.getFinalPaymentAmount() != null && !"".equals(wkorderbean.getFinalPaymentAmount())) {
                tv_wk.setText("¥" + NumberUtils.numberfMoney(wkorderbean.getFinalPaymentAmount()));
                tv_zf.setText("确认支付" + NumberUtils.numberfMoney(wkorderbean.getFinalPaymentAmount()) + "元");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_online_xy:
            case R.id.tv_read:
                // The box has already toggled itself and is unticked here; only the dialog's agree
                // button ticks it.
                apply_online_xy.setChecked(false);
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
        // Leaves at once; onDestroy then unregisters.
        if ("jnyes".equals(eventBusBean.getMsg())) {
            finish();
        } else if ("jnno".equals(eventBusBean.getMsg())) {
            // Any other message clears the mark, so the next resume after a pay tap closes the
            // screen.
            iszf = "1";
        } else {
            iszf = "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The creation resume sees 0 and skips; later ones close the screen after a pay tap unless
        // "jnno" arrived first.
        if (ispo++ > 0) {
            if ("1".equals(iszf)) {
                iszf = "";
            } else if ("0".equals(isclickzf)) {
                finish();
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
        payOnlineXieyiDialog = new AlertWebXieyiDialog(WkOrderActivity.this)
                .builder(ApiS.ONLINE_PAY_AGREE_URL)
                .setNegativeButton(view -> {
                    // The only path that ticks the box and enables the pay button.
                    hasSelectPayOnlineXieyi = true;
                    apply_online_xy.setChecked(true);
                    tv_zf.setEnabled(true);
                });
        payOnlineXieyiDialog.show();
    }
    //---------------------------------打开APP支付协议 end----------------------------------
}
