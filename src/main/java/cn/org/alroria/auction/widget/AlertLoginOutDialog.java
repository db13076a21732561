/*
 * Shows a modal confirm/cancel card with a title and a message. Cancel only dismisses; confirm
 * runs the caller's listener and then dismisses. builder() inflates the layout, creates the Dialog
 * with the back key and outside taps disabled, sizes the card and wires cancel. setMsg() and
 * setYesButton() then configure it, and every method after the constructor needs builder() to have
 * run first.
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

public class AlertLoginOutDialog {

    private LinearLayout lLayout_bg;
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView tv_yes, tv_no, tv_msg, tv_title;

    public AlertLoginOutDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertLoginOutDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_out_layout, null);

        // 获取自定义Dialog布局中的控件
        tv_yes = (TextView) view.findViewById(R.id.redts_dialog_btnyes);
        tv_no = (TextView) view.findViewById(R.id.redts_dialog_btnno);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.redts_dialog_li);
        tv_msg = (TextView) view.findViewById(R.id.redts_dialog_tvmsg);
        tv_title = (TextView) view.findViewById(R.id.redts_dialog_tvtitle);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The card is 78% of the display width, e.g. 1080 px gives (int) 842.4 = 842 px.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.78),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    public AlertLoginOutDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }


    public AlertLoginOutDialog setMsg(String msg) {
        // An empty message leaves the layout's own text in place instead of clearing it.
        if (!"".equals(msg)) {
            tv_msg.setText(msg);
        }
        return this;
    }

    public AlertLoginOutDialog setYesButton(final View.OnClickListener listener) {
        // The listener runs before dismissal. The confirm button has no handler until this is
        // called.
        tv_yes.setOnClickListener(new View.OnClickListener() {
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
