/*
 * Builds a warning with caller-supplied text and two buttons: the confirm slot, 去查看, and the
 * cancel slot, 继续注销. The caller handles each button with setYesButton and setNoButton.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Warns before cancelling the account; yes shows the user's auctions, no goes on cancelling.
 */
public class AlertZxDialog extends TipDialog {

    public AlertZxDialog(Context context) {
        super(context);
    }

    public AlertZxDialog builder() {
        build("提示", "", "继续注销", "去查看");
        return this;
    }

    public AlertZxDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertZxDialog setYesButton(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }

    /**
     * "No" is the cancel slot, labelled 继续注销, so this listener is the one that goes on with the
     * cancellation.
     */
    public AlertZxDialog setNoButton(View.OnClickListener listener) {
        onClick(tv_cancel, listener);
        return this;
    }
}
