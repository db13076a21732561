/*
 * Shows one final-payment order: the lot picture, its name, a status and a block of labelled
 * amounts and order details. init sends the lot id from the intent to the presenter, and
 * GetFinalPaymentDeSuccess fills the views from the result. Empty fields are left out of the text
 * block through addLine.
 */
package cn.org.alroria.auction.My.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.FinalPaymentDetailBean;
import cn.org.alroria.auction.My.Contract.FinalPaymentDeContract;
import cn.org.alroria.auction.My.Presenter.FinalPaymentDePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

/*
 * Description:  尾款详情：成交价、保证金抵扣、佣金、应付和实付尾款、订单信息
 */
public class FinalPaymentDetailsActivity extends BaseActivity<FinalPaymentDeContract.View, FinalPaymentDeContract.Presenter> implements FinalPaymentDeContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.detail_ivpic)
    ImageView iv_pic;
    @BindView(R.id.detail_tvname)
    TextView tv_name;//标的名称
    @BindView(R.id.detail_tvstatus)
    TextView tv_status;//状态
    @BindView(R.id.detail_tvinfo)
    TextView tv_info;//金额、订单号、时间
    @BindView(R.id.detail_rcv)
    RecyclerView rcv;//此页不用流程列表

    @Override
    public FinalPaymentDeContract.Presenter createPresenter() {
        return new FinalPaymentDePresenter(this);
    }

    @Override
    public FinalPaymentDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_detail_layout;
    }

    @Override
    public void init() {
        tv_title.setText("尾款详情");
        // The shared order-detail layout includes a process list that this page hides.
        rcv.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // FinalPaymentFragment passes the lot id as "id".
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", getIntent().getStringExtra("id"));
        getPresenter().GetFinalPaymentData(map, true, true);
    }

    @Override
    public void GetFinalPaymentDeSuccess(BaseObjectBean<FinalPaymentDetailBean> bean) {
        // A missing bean or data leaves the page as it was laid out, with no message shown.
        if (bean == null || bean.getData() == null) {
            return;
        }
        FinalPaymentDetailBean data = bean.getData();
        // Loads the picture with 4dp rounded corners.
        GlideImageLoader.loadeRoundImageWithCorner(this, iv_pic, data.getPic(), SizeUtils.dp2px(4));
        tv_name.setText(data.getLotName());
        // Same status names as the final payment list.
        tv_status.setText("10".equals(data.getFinalStatus()) ? "待支付" : "30".equals(data.getFinalStatus()) ? "已支付" : "已取消");
        // For example, unit "吨" becomes "/吨", which is appended after the deal price only when a
        // deal price exists.
        String unit = TextUtils.isEmpty(data.getUnit()) ? "" : "/" + data.getUnit();
        StringBuilder sb = new StringBuilder();
        addLine(sb, "标的类型", data.getStandardName());
        addLine(sb, "成交价", money(data.getDealPrice()) + (TextUtils.isEmpty(data.getDealPrice()) ? "" : unit));
        // Here the unit follows the number with no slash; for example, amount 5 and unit 吨 give
        // the formatted number followed by 吨.
        addLine(sb, "成交数量", TextUtils.isEmpty(data.getAmount()) ? "" : NumberUtils.numberfMoney(data.getAmount()) + data.getUnit());
        addLine(sb, "保证金", money(data.getDepositAmount()));
        addLine(sb, "佣金", money(data.getCommission()));
        addLine(sb, "应付尾款", money(data.getFinalPaymentAmount()));
        addLine(sb, "实付金额", money(data.getRealityAmount()));
        addLine(sb, "订单号", data.getBusinessOrderNo());
        addLine(sb, "交易流水号", data.getTransBusinessOrderId());
        addLine(sb, "创建时间", time(data.getFinalCreateTime()));
        addLine(sb, "支付时间", time(data.getFinalPayTime()));
        // trim drops the trailing newline left by the last addLine.
        tv_info.setText(sb.toString().trim());
    }

    private void addLine(StringBuilder sb, String label, String value) {
        // An empty value adds no line at all, so absent fields leave no blank label.
        if (!TextUtils.isEmpty(value)) {
            sb.append(label).append("：").append(value).append("\n");
        }
    }

    private String money(String value) {
        // An empty amount stays empty, which makes addLine skip the line; otherwise the formatted
        // amount gets a ¥ prefix.
        return TextUtils.isEmpty(value) ? "" : "¥" + NumberUtils.numberfMoney(value);
    }

    //时间为毫秒数
    private String time(String millis) {
        // A value that is not a number makes Long.valueOf throw NumberFormatException; an empty
        // value skips parsing.
        return TextUtils.isEmpty(millis) ? "" : DateUtil.getCMillon(Long.valueOf(millis));
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
