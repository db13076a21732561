/*
 * builder() fills the inherited TipDialog with a fixed title, the offline-payment text and a
 * single acknowledge button, passing null as the third argument.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;

/**
 * Explains offline payment (bank transfer to the collection account).
 */
public class PayOfflineDialog extends TipDialog {

    public PayOfflineDialog(Context context) {
        super(context);
    }

    public PayOfflineDialog builder() {
        build("线下支付说明", "线下支付请通过银行转账汇款至页面所示收款账户，汇款时请在备注中填写订单编号，到账后订单状态自动更新。", null, "知道了");
        return this;
    }
}
