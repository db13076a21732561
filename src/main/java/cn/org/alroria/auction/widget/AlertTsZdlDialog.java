/*
 * Shows a fixed-content, non-cancelable dialog with one button; a click runs a caller-supplied
 * action and then closes it. No text is set from code. builder() inflates the layout, finds the
 * panel and button, and sizes the panel to 79% of the display width. dismiss() and isShow() let
 * the caller close or check the dialog from outside. All methods need builder() to be called
 * first.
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

public class AlertTsZdlDialog {
    private Dialog dialog;
    private TextView btn_neg;
    private LinearLayout lLayout_bg;
    private Display display;

    private Context context;

    public AlertTsZdlDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsZdlDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tszdl_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_tsfwfbg);
        btn_neg = (TextView) view.findViewById(R.id.btn_tszdlyes);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // 79% of the width: a 1080 px display gives 853.2, and the int cast drops the fraction to
        // 853 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.79),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Boxed result of isShowing(), so it is never null.
     */
    public Boolean isShow() {
        return dialog.isShowing();
    }

    public AlertTsZdlDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 加载Neg按钮事件
     */
    public AlertTsZdlDialog setNegativeButton(final View.OnClickListener listener) {
        // Until this is called the button has no handler, and with back-key and outside-touch
        // cancellation off, the user cannot close the dialog unless setCancelable(true) is used.
        btn_neg.setOnClickListener(new View.OnClickListener() {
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
