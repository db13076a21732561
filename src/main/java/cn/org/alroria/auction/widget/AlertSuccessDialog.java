/*
 * Builds a non-cancelable two-button message dialog with a message, a cancel button that only
 * closes it, and a confirm button whose action the caller supplies. The constructor reads the
 * default display so that builder() can size the panel to 79% of its width. builder() inflates the
 * layout, finds the views and wires cancel to close. Every later setter writes into those views
 * and returns this for chaining, so builder() must be called before them and show() last.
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
import android.widget.TextView;

import cn.org.alroria.auction.R;

public class AlertSuccessDialog {
    private Dialog dialog;
    private TextView tv_msg;
    private TextView tv_no, btn_yes;
    private View lLayout_bg;
    /**
     * Captured by the constructor and read only for the panel width in builder().
     */
    private Display display;

    private Context context;

    public AlertSuccessDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertSuccessDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dailog_success_layout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_tsbg);
        btn_yes = (TextView) view.findViewById(R.id.btn_tsyes);
        tv_no = (TextView) view.findViewById(R.id.btn_tsno);
        tv_msg = (TextView) view.findViewById(R.id.tv_tsmsg);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // The width is 79% of the display, truncated toward zero: a 1080 px display gives 853.2,
        // so 853 px. The height wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.79),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertSuccessDialog setTitle(String title) {
        return this;
    }

    public AlertSuccessDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public AlertSuccessDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    /**
     * Takes a View visibility constant such as View.GONE, so a caller can show the dialog with the
     * confirm button alone.
     */
    public AlertSuccessDialog setCancelVisibility(int i) {
        tv_no.setVisibility(i);
        return this;
    }

    public AlertSuccessDialog setCancelText(String str) {
        // An empty string restores the default label. Only the empty string is matched, so null
        // skips this branch and is passed on to setText.
        if ("".equals(str)) {
            tv_no.setText("取消");
        } else {
            tv_no.setText(str);
        }
        return this;
    }

    public AlertSuccessDialog setCancelTextColor(int color) {
        // color is a color resource id resolved through the context's resources, not a raw ARGB
        // value.
        tv_no.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public AlertSuccessDialog setConfirmText(String str) {
        if ("".equals(str)) {
            btn_yes.setText("确定");
        } else {
            btn_yes.setText(str);
        }
        return this;
    }

    public AlertSuccessDialog setConfirmTextColor(int color) {
        btn_yes.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public AlertSuccessDialog setNegativeButton(final View.OnClickListener listener) {
        // The listener goes on btn_yes, while tv_no keeps its close-only handler from builder().
        // The caller's code runs before the dismiss, so it sees the dialog still open, and if it
        // throws, the dialog stays up.
        btn_yes.setOnClickListener(new View.OnClickListener() {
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
