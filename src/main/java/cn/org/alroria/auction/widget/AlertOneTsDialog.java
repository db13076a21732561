/*
 * Shows a single-button notice dialog. builder() inflates the layout, blocks outside touches and
 * the back key, sizes the dialog to 70% of the display width and makes the one button dismiss it.
 * setMsg() and setCancelable() adjust it afterwards and show() displays it. All three use objects
 * that builder() creates, so builder() must be called first.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;

/**
 * 颜色、位置和尺寸
 */
public class AlertOneTsDialog {


    private Context context;
    private Display display;
    private Dialog dialog;
    private TextView tv_msg, tv_no;
    private LinearLayout lLayout_bg;


    public AlertOneTsDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertOneTsDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.onets_dialog_layout, null);

        // 获取自定义Dialog布局中的控件
        tv_no = (TextView) view.findViewById(R.id.onets_dialog_btnno);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.onets_dialog_li);
        tv_msg = (TextView) view.findViewById(R.id.onets_dialog_tvmsg);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // No callback can be attached to the button, so the only ways out are tapping it or, after
        // setCancelable(true), the back key.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT));

        // 定义按钮的显示和事件
        //默认的确定、取消按钮事件
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    //是否可以用返回键取消
    public AlertOneTsDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    //设置Msg信息，为空时不修改
    public AlertOneTsDialog setMsg(String msg) {
        // An empty string keeps the text already shown, which is at first the layout's own; null
        // is passed on to setText.
        if (!"".equals(msg)) {
            tv_msg.setText(msg);
        }
        return this;
    }


    //执行（显示）dialog
    public void show() {
        dialog.show();
    }


}
