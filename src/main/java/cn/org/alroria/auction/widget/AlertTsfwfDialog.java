/*
 * Shows a non-cancelable dialog with a title, a message, a formatted amount and two buttons.
 * builder() inflates the layout, sizes the panel to 79% of the display width and wires the second
 * button to close only. The caller attaches the confirm action through setNegativeButton(), which
 * runs it and then closes. setMoney() passes the amount string through NumberUtils.numberfMoney
 * before showing it. builder() must come first; dismiss() and isShow() let outside code close or
 * check the dialog.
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
import cn.org.alroria.auction.Utils.NumberUtils;

public class AlertTsfwfDialog {
    private Dialog dialog;
    private TextView tv_msg;
    private TextView tv_title, tv_money;
    private TextView btn_neg, btn_no;
    private LinearLayout lLayout_bg;
    /**
     * The default display is captured by the constructor and read once in builder() for the panel
     * width.
     */
    private Display display;

    private Context context;

    public AlertTsfwfDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsfwfDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tsfwf_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_tsfwfbg);
        btn_neg = (TextView) view.findViewById(R.id.btn_tsfwfyes);
        tv_msg = (TextView) view.findViewById(R.id.tv_tsfwfmsg);
        tv_title = (TextView) view.findViewById(R.id.tv_tsfwftitle);
        tv_money = (TextView) view.findViewById(R.id.tv_tsfwfmoney);
        btn_no = (TextView) view.findViewById(R.id.btn_tsfwfno);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // 79% of the display width, truncated: a 720 px display gives 568.8, so 568 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.79),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // This button only closes the dialog; no caller code runs on it.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Boolean isShow() {
        return dialog.isShowing();
    }

    public AlertTsfwfDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public AlertTsfwfDialog setMoney(String money) {
        // An empty string leaves the amount view with whatever text the layout gives it. Any other
        // value, null included, goes to NumberUtils.numberfMoney.
        if (!"".equals(money)) {
            // Concatenating with an empty string turns the formatter's result into a String for
            // setText.
            tv_money.setText("" + NumberUtils.numberfMoney(money));
        }
        return this;
    }


    public AlertTsfwfDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertTsfwfDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    /**
     * 加载Neg按钮事件
     */
    public AlertTsfwfDialog setNegativeButton(final View.OnClickListener listener) {
        // The listener runs first and the dismiss follows, so the caller's code runs while the
        // dialog is still showing.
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
