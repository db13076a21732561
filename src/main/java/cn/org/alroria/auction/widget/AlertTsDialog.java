/*
 * Shows a titled, non-cancelable message dialog with a single button. The constructor captures the
 * default display. builder() inflates the layout, sizes the panel to 70% of the display width and
 * disables back-key and outside-touch cancellation, and the setters then fill in the title,
 * message and button. builder() wires no click handler, so the button closes the dialog only after
 * setNegativeButton() is called; builder() must come before all other calls.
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

public class AlertTsDialog {
    private Dialog dialog;
    private TextView tv_msg;
    private TextView tv_title;
    private Button btn_neg;
    private LinearLayout lLayout_bg;
    private Display display;

    private Context context;

    public AlertTsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dailog_ts_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_tsbg);
        btn_neg = (Button) view.findViewById(R.id.btn_tsyes);
        tv_msg = (TextView) view.findViewById(R.id.tv_tsmsg);
        tv_title = (TextView) view.findViewById(R.id.tv_tstitle);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // The width is 70% of the display, cast down to whole pixels: a 720 px display gives a 504
        // px panel.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.70),
                ViewGroup.LayoutParams.WRAP_CONTENT));


        return this;
    }

    public AlertTsDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public AlertTsDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertTsDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    public AlertTsDialog setConfirmText(String str) {
        btn_neg.setText(str);
        return this;
    }

    public AlertTsDialog setNegativeButton(final View.OnClickListener listener) {
        // The caller's listener runs first and the dismiss follows, so the dialog closes only
        // after that code returns normally.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertTsDialog setMsgTextColor(int color) {
        // Expects a color resource id, resolved through the context's resources, not a raw ARGB
        // int.
        tv_msg.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public AlertTsDialog setMsgGravity(int gravity) {
        // Takes android.view.Gravity constants, for example Gravity.CENTER to centre the message
        // text.
        tv_msg.setGravity(gravity);
        return this;
    }

    public void show() {
        dialog.show();
    }

}
