/*
 * Shows a message-only dialog whose single button just closes it. The constructor keeps the
 * default display. builder() inflates the layout, finds the panel, message and button, sizes the
 * panel to 70% of the display width and wires the button to close. setMsg() and setCancelable()
 * act on what builder() created, so builder() comes first and show() last.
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

public class AlertTsNoTitleDialog {
    private Dialog dialog;
    private TextView tv_msg;
    private Button btn_neg;
    private LinearLayout lLayout_bg;
    private Display display;

    private Context context;

    public AlertTsNoTitleDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsNoTitleDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_nots_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_notsbg);
        btn_neg = (Button) view.findViewById(R.id.btn_notsyes);
        tv_msg = (TextView) view.findViewById(R.id.tv_notsmsg);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor a touch outside closes it, which leaves the button as the only
        // way out unless setCancelable(true) is called.
        dialog.setCancelable(false);

        // For a 1080 px wide display, 0.70 × 1080 = 756 px wide. The height follows the message.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.70),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertTsNoTitleDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertTsNoTitleDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    public void show() {
        dialog.show();
    }


}
