/*
 * A single 知道了 dialog whose message and title are both filled in by setMsg.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;

/**
 * Result of sending a delivery message: a title and the sending quota.
 */
public class AlertWayFsDialog extends TipDialog {

    public AlertWayFsDialog(Context context) {
        super(context);
    }

    public AlertWayFsDialog builder() {
        build("", "", null, "知道了");
        return this;
    }

    /**
     * The message comes first and the title second, the reverse of the order shown on screen.
     */
    public AlertWayFsDialog setMsg(String msg, String title) {
        tv_msg.setText(msg);
        tv_title.setText(title);
        return this;
    }
}
