/*
 * Shows a modal message card with a single button that first dismisses the dialog and then runs
 * the caller's listener. builder() inflates the layout, creates the Dialog with both cancel paths
 * off and sizes the card. setMsg() and setNegativeButton() fill it in and must come after
 * builder().
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;

public class AlertLoginDialog {
    private LinearLayout lLayout_bg;
    private Context context;
    private Dialog dialog;
    private Display display;
    private Button btn_neg;
    private TextView tv_msg;

    public AlertLoginDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertLoginDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.nologin_dialog_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_loginbg);
        btn_neg = (Button) view.findViewById(R.id.btn_loginyes);
        tv_msg = (TextView) view.findViewById(R.id.tv_loginmsg);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Only the button closes the dialog unless setCancelable(true) turns the back key back on.
        // The card is 85% of the display width, e.g. 1080 px gives 918 px.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));


        return this;
    }

    public AlertLoginDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public AlertLoginDialog setMsg(String msg) {
        // The text is set as given, with no fallback for empty values.
        tv_msg.setText(msg);

        return this;
    }

    public AlertLoginDialog setNegativeButton(final View.OnClickListener listener) {

        // Unlike AlertKyDialog, dismissal happens before the listener, so the listener runs with
        // the dialog already closed. The button has no handler until this is called.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }


    public void show() {
        dialog.show();
    }
}
