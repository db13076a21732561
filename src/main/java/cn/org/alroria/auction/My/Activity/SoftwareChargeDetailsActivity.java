/*
 * Shows the detail of one paid software usage fee. init hides the layout's list and sends the
 * module, order number and lot id from the intent to SoftwareChargeDePresenter. The reply in
 * GetSoftwareChargeDeSuccess fills the picture, lot name, status and a multi-line info text.
 * addLine drops any label whose value is empty, and time turns a millisecond string into display
 * text or into an empty string, so missing fields simply leave their lines out.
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
import cn.org.alroria.auction.My.Bean.SoftwareChargeDetailBean;
import cn.org.alroria.auction.My.Contract.SoftwareChargeDeContract;
import cn.org.alroria.auction.My.Presenter.SoftwareChargeDePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

/*
 * Description:  软件使用费详情（已缴费）：标的、成交价、软件使用费、订单信息
 */
public class SoftwareChargeDetailsActivity extends BaseActivity<SoftwareChargeDeContract.View, SoftwareChargeDeContract.Presenter> implements SoftwareChargeDeContract.View {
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
    public SoftwareChargeDeContract.Presenter createPresenter() {
        return new SoftwareChargeDePresenter(this);
    }

    @Override
    public SoftwareChargeDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_detail_layout;
    }

    @Override
    public void init() {
        tv_title.setText("软件使用费详情");
        // The shared order_detail_layout has a list this page has no data for, so the list is
        // hidden.
        rcv.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // SoftwareYesFeeFragment passes the fee's module, its order number and the lot id.
        Map<String, Object> map = new HashMap<>();
        map.put("module", getIntent().getStringExtra("module"));
        map.put("businessOrderNo", getIntent().getStringExtra("businessOrderNo"));
        // The intent extra is named id, but the request key is lotId.
        map.put("lotId", getIntent().getStringExtra("id"));
        getPresenter().GetSoftwareChargeData(map, true, true);
    }

    @Override
    public void GetSoftwareChargeDeSuccess(BaseObjectBean<SoftwareChargeDetailBean> bean) {
        // A null reply or empty data returns early and leaves the views as the layout drew them.
        if (bean == null || bean.getData() == null) {
            return;
        }
        SoftwareChargeDetailBean data = bean.getData();
        // SizeUtils.dp2px turns the 4dp corner radius into pixels for the current screen density.
        GlideImageLoader.loadeRoundImageWithCorner(this, iv_pic, data.getPic(), SizeUtils.dp2px(4));
        tv_name.setText(data.getLotName());
        // Status "4" is still being confirmed, as in the paid list.
        tv_status.setText("4".equals(data.getSoftwareChargeStatus()) ? "待确认" : "已缴纳");
        // Every status other than "4", null included, shows as 已缴纳. The info text is then built
        // one labelled line at a time, in this order.
        StringBuilder sb = new StringBuilder();
        addLine(sb, "拍卖企业", data.getCompanyName());
        // The price shows as "¥" plus numberfMoney's text, with "/" and the unit added only when a
        // unit exists. With unit 件 the line reads 成交价：¥ followed by the formatted price and /件. An
        // empty price drops the line.
        addLine(sb, "成交价", TextUtils.isEmpty(data.getDealPrice()) ? "" : "¥" + NumberUtils.numberfMoney(data.getDealPrice())
                + (TextUtils.isEmpty(data.getUnit()) ? "" : "/" + data.getUnit()));
        addLine(sb, "软件使用费", TextUtils.isEmpty(data.getCharge()) ? "" : "¥" + NumberUtils.numberfMoney(data.getCharge()));
        addLine(sb, "订单号", data.getBusinessOrderNo());
        addLine(sb, "创建时间", time(data.getCreateTime()));
        addLine(sb, "支付时间", time(data.getPayTime()));
        // trim removes the newline left by the last addLine. If every value was empty, the text is
        // blank.
        tv_info.setText(sb.toString().trim());
    }

    private void addLine(StringBuilder sb, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            sb.append(label).append("：").append(value).append("\n");
        }
    }

    //时间为毫秒数
    private String time(String millis) {
        // An empty or null string yields "", which makes addLine skip the line. Otherwise the text
        // is parsed as a long count of milliseconds before DateUtil formats it.
        return TextUtils.isEmpty(millis) ? "" : DateUtil.getCMillon(Long.valueOf(millis));
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
