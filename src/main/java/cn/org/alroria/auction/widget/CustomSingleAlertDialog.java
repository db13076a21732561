/*
 * builder() calls the inherited build with an empty title and message and a single confirm label.
 * The setters then change the text of the inherited tv_title, tv_msg and tv_confirm fields and
 * return this for chaining.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Title, message and one button.
 */
public class CustomSingleAlertDialog extends TipDialog {

    public CustomSingleAlertDialog(Context context) {
        super(context);
    }

    public CustomSingleAlertDialog builder() {
        build("", "", null, "确定");
        return this;
    }

    public CustomSingleAlertDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public CustomSingleAlertDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public CustomSingleAlertDialog setConfirmText(String text) {
        tv_confirm.setText(text);
        return this;
    }

    public CustomSingleAlertDialog setConfirmClickListener(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }
}
