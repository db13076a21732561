/*
 * Shows a message dialog with one button whose label and action the caller sets together. It
 * inflates the same layout as AlertTsNoTitleDialog, but builder() attaches no click handler, so
 * the button does nothing until setNegativeButton() supplies one. builder() must run before the
 * setters and show(), since they use the views it finds.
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

public class AlertTsYesDialog {
    private Dialog dialog;
    private TextView tv_msg;
    private Button btn_neg;
    private LinearLayout lLayout_bg;
    private Display display;

    private Context context;

    public AlertTsYesDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertTsYesDialog builder() {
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
        dialog.setCancelable(false);

        // The width is 70% of the display width, for example 1440 px gives 1008 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.70),
                ViewGroup.LayoutParams.WRAP_CONTENT));


        return this;
    }

    public AlertTsYesDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertTsYesDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 加载Neg按钮事件
     */
    public AlertTsYesDialog setNegativeButton(final View.OnClickListener listener, String str) {
        // Java string concatenation turns a null label into the text "null" instead of passing
        // null to setText.
        btn_neg.setText("" + str);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's action runs first, then the dialog closes.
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
