/*
 * Builds a TipDialog with a blank title and message and both buttons, then lets the caller fill in
 * texts and listeners through chained calls. builder() must come first because it creates the
 * views that the setters write to.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Forced-logout notice from a push: it cannot be dismissed except by its two buttons.
 */
public class PushLoginOutDialog extends TipDialog {

    public PushLoginOutDialog(Context context) {
        super(context);
    }

    public PushLoginOutDialog builder() {
        build("", "", "取消", "确定");
        // With cancel turned off, the back key cannot close it either; only the buttons' dismiss
        // does.
        dialog.setCancelable(false);
        return this;
    }

    public PushLoginOutDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public PushLoginOutDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public PushLoginOutDialog setSubMsg(String msg) {
        setText(tv_sub, msg, View.VISIBLE);
        return this;
    }

    public PushLoginOutDialog setConfirmText(String text) {
        tv_confirm.setText(text);
        return this;
    }

    /**
     * This replaces the default listener, yet the dialog still closes after the given listener
     * runs.
     */
    public PushLoginOutDialog setConfirmClickListener(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }

    public PushLoginOutDialog setCancelClickListener(View.OnClickListener listener) {
        onClick(tv_cancel, listener);
        return this;
    }
}
