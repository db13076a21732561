/*
 * A warning dialog with a red title, a message from the caller, and 取消 / 去缴纳 buttons. The caller
 * handles only the confirm button.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

import cn.org.alroria.auction.R;

/**
 * Red warning with the server's message; yes goes on to pay what is owed.
 */
public class AlertRedTsDialog extends TipDialog {

    public AlertRedTsDialog(Context context) {
        super(context);
    }

    public AlertRedTsDialog builder() {
        build("提示", "", "取消", "去缴纳");
        // Only the title turns red; the message keeps TipDialog's own styling.
        tv_title.setTextColor(context.getResources().getColor(R.color.color_e1363a));
        return this;
    }

    public AlertRedTsDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertRedTsDialog setYesButton(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }
}
