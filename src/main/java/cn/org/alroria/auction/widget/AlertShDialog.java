/*
 * A single-button 审核中 notice whose message text and button listener come from the caller.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Notice that a manual appeal is under review.
 */
public class AlertShDialog extends TipDialog {

    public AlertShDialog(Context context) {
        super(context);
    }

    public AlertShDialog builder() {
        build("审核中", "", null, "知道了");
        return this;
    }

    /**
     * The name says title, but this sets the message under the fixed 审核中 title.
     */
    public AlertShDialog settitle(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertShDialog setYesButton(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }
}
