/*
 * A TipDialog turned into an input box: builder() hides the message, shows the edit field, and
 * sends the trimmed text to the listener when confirm is tapped. setMsg pre-fills the field with
 * the current link.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Edits a lot's VR link; confirming hands the entered link to the listener.
 */
public class AlertVrDialog extends TipDialog {
    private PriorityListener listener;

    public AlertVrDialog(Context context, PriorityListener listener) {
        super(context);
        this.listener = listener;
    }

    public AlertVrDialog builder() {
        build("VR链接", "", "取消", "确定");
        // The message view is hidden and the input field shown in its place, so setMsg below
        // writes into the field, not into tv_msg.
        tv_msg.setVisibility(View.GONE);
        et_input.setVisibility(View.VISIBLE);
        et_input.setHint("请输入VR链接");
        onClick(tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces reaches the listener as an empty
                // string.
                listener.refreshPriorityUI(et_input.getText().toString().trim());
            }
        });
        return this;
    }

    public AlertVrDialog setMsg(String url) {
        et_input.setText(url);
        return this;
    }

    public interface PriorityListener {
        void refreshPriorityUI(String result);
    }
}
