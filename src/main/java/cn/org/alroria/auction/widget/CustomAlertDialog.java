/*
 * Fills a TipDialog with empty title and message and 取消 / 确定 buttons, then exposes one setter for
 * each text, colour, visibility and listener. Each setter returns this, so calls chain after
 * builder(). The colour setters take resource ids and resolve them through the context.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Title, message, cancel and confirm; texts, colours (colour resource ids) and visibility are the
 * caller's.
 */
public class CustomAlertDialog extends TipDialog {

    public CustomAlertDialog(Context context) {
        super(context);
    }

    public CustomAlertDialog builder() {
        build("", "", "取消", "确定");
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public CustomAlertDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public CustomAlertDialog setMsgVisibility(int visibility) {
        tv_msg.setVisibility(visibility);
        return this;
    }

    /**
     * Takes a View visibility constant; View.GONE leaves only the confirm button.
     */
    public CustomAlertDialog setCancelVisibility(int visibility) {
        tv_cancel.setVisibility(visibility);
        return this;
    }

    /**
     * Expects a colour resource id such as R.color.color_e1363a, not a colour value; it is looked
     * up in the context's resources.
     */
    public CustomAlertDialog setTitleTextColor(int color) {
        tv_title.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CustomAlertDialog setMsgTextColor(int color) {
        tv_msg.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CustomAlertDialog setConfirmTextColor(int color) {
        tv_confirm.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CustomAlertDialog setCancelTextColor(int color) {
        tv_cancel.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CustomAlertDialog setConfirmText(String text) {
        tv_confirm.setText(text);
        return this;
    }

    public CustomAlertDialog setCancelText(String text) {
        tv_cancel.setText(text);
        return this;
    }

    public CustomAlertDialog setConfirmClickListener(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }

    public CustomAlertDialog setCancelClickListener(View.OnClickListener listener) {
        onClick(tv_cancel, listener);
        return this;
    }

    /**
     * Lets the caller check whether the dialog is already open before showing it again.
     */
    public boolean isShow() {
        return dialog.isShowing();
    }
}
