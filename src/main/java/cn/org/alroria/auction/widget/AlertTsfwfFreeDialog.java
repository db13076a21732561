/*
 * Shows a non-cancelable notice with a title, a message and an original amount drawn struck
 * through, closed by a single button. builder() inflates the layout, sizes the panel to 79% of the
 * display width and wires the button straight to dismiss. No method here attaches a caller action.
 * setMoney() formats the amount with NumberUtils.numberfMoney and appends the 元 unit. All setters
 * and show() need builder() to be called first.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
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

public class AlertTsfwfFreeDialog {
    private Dialog dialog;
    private TextView tv_msg;
    private TextView tv_title, tv_money;
    private TextView btn_neg;
    private LinearLayout lLayout_bg;
    private Display display;

    private Context context;

    public AlertTsfwfFreeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsfwfFreeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tsfwf_free_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_tsfwfbg);
        btn_neg = (TextView) view.findViewById(R.id.btn_tsfwfyes);
        tv_msg = (TextView) view.findViewById(R.id.tv_tsfwfmsg);
        tv_title = (TextView) view.findViewById(R.id.tv_tsfwftitle);
        tv_money = (TextView) view.findViewById(R.id.tv_tsfwfmoney);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // 79% of the display width: a 720 px display gives 568.8, stored as 568 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.79),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The button only closes the dialog, and no method in this class replaces this handler.
        btn_neg.setOnClickListener(new View.OnClickListener() {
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

    public AlertTsfwfFreeDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public AlertTsfwfFreeDialog setMoney(String money) {
        // The strike-through and the text are applied only for a non-empty amount, so an empty
        // string leaves the view as the layout defines it.
        if (!"".equals(money)) {
            tv_money.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 绘制中划线
            // The formatted amount is followed by 元 and drawn with a line through it because of
            // the flag set just above.
            tv_money.setText("" + NumberUtils.numberfMoney(money) + "元");
        }
        return this;
    }


    public AlertTsfwfFreeDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertTsfwfFreeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }



    public void show() {
        dialog.show();
    }


}
