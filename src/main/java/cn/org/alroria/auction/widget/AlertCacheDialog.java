/*
 * Each setter writes straight into a TipDialog view and returns this, so a caller runs builder()
 * and then chains the title, the message and the two buttons. builder() leaves the title and
 * message empty and labels the buttons 取消 and 确定.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Title, message and two buttons whose labels the caller sets.
 */
public class AlertCacheDialog extends TipDialog {

    public AlertCacheDialog(Context context) {
        super(context);
    }

    public AlertCacheDialog builder() {
        build("", "", "取消", "确定");
        return this;
    }

    public AlertCacheDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public AlertCacheDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    /**
     * The label is set before the listener is attached, so the text passed here replaces the 取消
     * default from builder().
     */
    public AlertCacheDialog setNegativeButton(String text, View.OnClickListener listener) {
        tv_cancel.setText(text);
        onClick(tv_cancel, listener);
        return this;
    }

    public AlertCacheDialog setPositiveButton(String text, View.OnClickListener listener) {
        tv_confirm.setText(text);
        onClick(tv_confirm, listener);
        return this;
    }
}
