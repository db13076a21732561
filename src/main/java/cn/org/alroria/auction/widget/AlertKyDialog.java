/*
 * Shows a modal confirm/cancel card with a title and a message. builder() inflates the layout,
 * creates the Dialog, sizes the card and makes the cancel button a plain dismiss. setYesButton()
 * attaches the caller's action to the confirm button, which then closes the dialog as well. Every
 * other method dereferences fields set in builder(), so builder() has to be called first.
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

/**
 * 取消点击dialog
 */

public class AlertKyDialog {

    private LinearLayout lLayout_bg;
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView tv_yes, tv_no;

    private TextView tv_content,tv_title;

    public AlertKyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertKyDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancle_layout, null);

        tv_yes = (TextView) view.findViewById(R.id.ky_dialog_btnyes);
        tv_no = (TextView) view.findViewById(R.id.ky_dialog_btnno);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.ky_dialog_li);
        tv_content = (TextView) view.findViewById(R.id.ky_dialog_tvcontent);
        tv_title = (TextView) view.findViewById(R.id.ky_dialog_tvtitle);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap closes the dialog. The card is 70% of the
        // display width, e.g. 720 px gives 504 px.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    public AlertKyDialog setYesButton(final View.OnClickListener listener) {
        // The caller's listener runs first, and the dialog is dismissed after it returns. Until
        // this is called, the confirm button has no click handler.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });

        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public AlertKyDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }


    /**
     * Title and message are set as given, with no fallback for empty values.
     */
    public AlertKyDialog setMsg(String title, String msg) {
        tv_title.setText(title);
        tv_content.setText(msg);

        return this;
    }

    public void show() {
        dialog.show();
    }
}
