/*
 * Builds a modal confirmation dialog with a title, a message and one yes button, sized to 70% of
 * the screen width. Callers must call builder() first, because the dialog and its views are
 * created there and every setter and show() uses them. The setters return this so that calls can
 * be chained.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;

public class AlertApplyDialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout lLayout_bg;
    private TextView btn_yes;
    private TextView tv_title;
    private TextView tv_msg;

    private Display display;

    /**
     * Only captures the default display, which builder later uses to size the dialog.
     */
    public AlertApplyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertApplyDialog builder() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.apply_dialog_layout, null);

        // 获取自定义Dialog布局中的控件
        btn_yes = (TextView) view.findViewById(R.id.apply_dialog_btnyes);
        lLayout_bg = (RelativeLayout) view.findViewById(R.id.apply_dialog_li);
        tv_msg = (TextView) view.findViewById(R.id.apply_dialog_tvmsg);
        tv_title = (TextView) view.findViewById(R.id.tv_title);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Touching outside never closes the dialog, and the back key is blocked until
        // setCancelable(true) is called. The background then gets 0.7 of the display width, for
        // example 756 px on a 1080 px wide display, with content height.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.7),
                FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public AlertApplyDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    /**
     * 设置提示内容
     */
    public AlertApplyDialog setMsgText(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertApplyDialog setMsgVisibility(int visibility) {
        tv_msg.setVisibility(visibility);
        return this;
    }

    public AlertApplyDialog setTitleVisibility(int visibility) {
        tv_title.setVisibility(visibility);
        return this;
    }

    /**
     * 设置确定按钮
     */
    public AlertApplyDialog setYesButton(final View.OnClickListener listener) {
        // The wrapper runs the caller's listener first and then dismisses, so the listener must
        // not be null and the dialog closes after the listener returns.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
