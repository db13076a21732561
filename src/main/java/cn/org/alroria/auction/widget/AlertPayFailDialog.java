/*
 * A fixed failure notice with one 知道了 button, whose click the caller handles through
 * setNegativeButton.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Tells the user the payment did not go through.
 */
public class AlertPayFailDialog extends TipDialog {

    public AlertPayFailDialog(Context context) {
        super(context);
    }

    public AlertPayFailDialog builder() {
        build("支付失败", "本次支付未成功，请稍后重新支付", null, "知道了");
        return this;
    }

    /**
     * The name says negative, but the listener goes on the confirm slot, which is the only button
     * builder() labels.
     */
    public AlertPayFailDialog setNegativeButton(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }
}
