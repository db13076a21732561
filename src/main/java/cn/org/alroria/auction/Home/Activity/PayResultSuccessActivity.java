/*
 * Shows the outcome of a paid order using only what the intent carries. init() reads the
 * "goodsorder" extra, prints the goods name and the business order numbers, and wires both the
 * back arrow and the finish button to close the screen. No presenter or view is created, so
 * nothing is fetched or sent from here.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;
import cn.org.alroria.auction.R;

/**
 * 支付成功: shown by the cashier and the remittance screen once an order is paid. The "goodsorder"
 * extra (PaymentDetailBean) names the goods and the business order numbers.
 */
public class PayResultSuccessActivity extends BaseActivity {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result_success_layout;
    }

    @Override
    public void init() {
        ImageView iv_back = findViewById(R.id.base_back_title_ivback);
        TextView tv_title = findViewById(R.id.base_back_title_tvtitle);
        TextView tv_goodsname = findViewById(R.id.tv_goodsname);
        TextView tv_order_num = findViewById(R.id.tv_order_num);
        TextView tv_finish = findViewById(R.id.tv_finish);
        tv_title.setText("支付结果");
        PaymentDetailBean bean = (PaymentDetailBean) getIntent().getSerializableExtra("goodsorder");
        // Without the extra, both text fields keep whatever the layout gives them.
        if (bean != null) {
            tv_goodsname.setText(bean.getGoodsName() == null ? "" : bean.getGoodsName());
            StringBuilder orders = new StringBuilder();
            if (bean.getOrderInfos() != null) {
                for (PaymentDetailBean.OrderInfo info : bean.getOrderInfos()) {
                    // A newline goes before every number but the first, so orders "A" and "B"
                    // print as two lines, "A" then "B". A null or empty order list prints an empty
                    // string.
                    orders.append(orders.length() > 0 ? "\n" : "").append(info.getBusinessOrderNo());
                }
            }
            tv_order_num.setText(orders.toString());
        }
        // One shared listener: both controls only call finish() and return no result to the
        // caller.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        iv_back.setOnClickListener(close);
        tv_finish.setOnClickListener(close);
    }
}
