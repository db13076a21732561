/*
 * Shows a two-button confirm dialog with a message, a cancel button that only closes it, and a
 * confirm button that runs the caller's action and then closes. builder() inflates the layout,
 * sizes the panel to 70% of the display width, and turns off back-key and outside-touch
 * cancellation. The text setters skip empty strings, so the layout's own text stays in place when
 * a caller passes one. builder() must run before any other method.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;

public class AlertTwoTsDialog {
    private Dialog dialog;
    private TextView tv_yes, tv_no, tv_msg;
    private LinearLayout lLayout_bg;
    private Display display;
    private Context context;

    public AlertTwoTsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    public AlertTwoTsDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.twots_dialog_layout, null);

        // 获取自定义Dialog布局中的控件
        tv_no = (TextView) view.findViewById(R.id.twots_dialog_btnno);
        tv_yes = (TextView) view.findViewById(R.id.twots_dialog_btnyes);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.twots_dialog_li);
        tv_msg = (TextView) view.findViewById(R.id.twots_dialog_tvmsg);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // For example, a 1080 px display gives a 756 px panel, and the height wraps the message.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.70),
                ViewGroup.LayoutParams.WRAP_CONTENT));


        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertTwoTsDialog setMsg(String msg) {
        // Only the empty string is skipped; null fails the check and goes on to setText.
        if (!"".equals(msg)) {
            tv_msg.setText(msg);
        }
        return this;
    }

    public AlertTwoTsDialog setYes(String yes) {
        if (!"".equals(yes)) {
            tv_yes.setText(yes);
        }
        return this;
    }

    public AlertTwoTsDialog setNo(String no) {
        if (!"".equals(no)) {
            tv_no.setText(no);
        }
        return this;
    }

    public AlertTwoTsDialog setNegativeButton(final View.OnClickListener listener) {
        // The listener is attached to tv_yes, while tv_no keeps its close-only handler from
        // builder(). The action runs before the dismiss.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Passing true lets the back key close the dialog; outside touches stay disabled because
     * builder() turned them off separately.
     */
    public AlertTwoTsDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }


}
