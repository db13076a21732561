/*
 * A fixed outbid notice with one 知道了 button. Its show() is guarded so that one built instance can
 * be shown again and again.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;

/**
 * Shown when another bidder's price beats the user's. The screen builds it once and shows it
 * again on each outbid push.
 */
public class AlertPriceDialog extends TipDialog {

    public AlertPriceDialog(Context context) {
        super(context);
    }

    public AlertPriceDialog builder() {
        build("提示", "您的出价已被超越", null, "知道了");
        return this;
    }

    public AlertPriceDialog setPositiveButton() {
        onClick(tv_confirm, null);
        return this;
    }

    /**
     * The dialog is shown only when it is not already open, so a second outbid push while it is
     * visible does nothing.
     */
    @Override
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
