/*
 * Builds a general two-button message dialog with a title, whose text, colors and visibility are
 * set through chained setters. builder() inflates the layout and creates a Dialog that the back
 * key or an outside touch can close. It also sizes the dialog to 75% of the display width and
 * makes the cancel button dismiss it. Every setter uses views created there, so builder() must run
 * first. show() then displays the result.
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
 * dialog类
 * 颜色、位置和尺寸
 */
public class AlertNormalDialog {


    private TextView tv_no;
    private Context context;
    private Display display;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView tv_msg, tv_title;
    private TextView tv_yes;

    public AlertNormalDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertNormalDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_normal_layout, null);

        // 定义按钮的显示和事件
        tv_yes = (TextView) view.findViewById(R.id.redts_dialog_btnyes);
        tv_no = (TextView) view.findViewById(R.id.redts_dialog_btnno);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.redts_dialog_li);
        tv_msg = (TextView) view.findViewById(R.id.redts_dialog_tvmsg);
        tv_title = (TextView) view.findViewById(R.id.redts_dialog_tvtitle);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside touches and the back key both close this dialog by default; setCancelable(false)
        // turns that off.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.75), LinearLayout.LayoutParams.WRAP_CONTENT));

        //默认的确定、取消按钮事件
        tv_no.setOnClickListener(new View.OnClickListener() {
            // Cancel closes the dialog with no callback. tv_yes gets no default listener, so
            // confirm does nothing until setConfirmClickListener is called.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        return this;
    }

    //设置左边btn文字
    public AlertNormalDialog setCancelText(String sthg) {
        // An empty string restores the default label 取消; null does not match and goes straight to
        // setText.
        if ("".equals(sthg)) {
            tv_no.setText("取消");
        } else {
            tv_no.setText(sthg);
        }
        return this;
    }

    //设置左边btn文字颜色
    public AlertNormalDialog setCancelTextColor(int color) {
        // Takes a color resource id, not an ARGB value, and resolves it through the context's
        // resources; the other color setters work the same way.
        tv_no.setTextColor(context.getResources().getColor(color));
        return this;
    }

    //是否可以用返回键取消
    public AlertNormalDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    //参数：确认按钮监听事件,,
    public AlertNormalDialog setConfirmClickListener(final View.OnClickListener listener) {
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dialog is dismissed.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    //设置右边btn文字
    public AlertNormalDialog setConfirmText(String sthg) {
        // An empty string falls back to 确定, just as setCancelText does.
        if ("".equals(sthg)) {
            tv_yes.setText("确定");
        } else {
            tv_yes.setText(sthg);
        }
        return this;
    }

    //设置右边btn文字颜色
    public AlertNormalDialog setConfirmTextColor(int color) {
        tv_yes.setTextColor(context.getResources().getColor(color));
        return this;
    }

    //设置Msg信息，为空时不修改
    public AlertNormalDialog setMsg(String msg) {
        // An empty string leaves the current text, which is the layout's own until a non-empty
        // message is set; null is passed on to setText.
        if (!"".equals(msg)) {
            tv_msg.setText(msg);
        }
        return this;
    }

    //文字位置
    public AlertNormalDialog setMsgGravity(int gravity) {
        tv_msg.setGravity(gravity);
        return this;
    }

    //设置Msg文字颜色
    public AlertNormalDialog setMsgTextColor(int color) {
        tv_msg.setTextColor(context.getResources().getColor(color));
        return this;
    }


    //是否显示MsgTextView  VISIBLE or GONE
    public AlertNormalDialog setMsgVisibility(int sthg) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE.
        tv_msg.setVisibility(sthg);
        return this;
    }

    //设置标题
    public AlertNormalDialog setTitle(String sthg) {
        tv_title.setText(sthg);
        return this;
    }


    //设置标题字体颜色
    public AlertNormalDialog setTitleTextColor(int color) {
        tv_title.setTextColor(context.getResources().getColor(color));
        return this;
    }

    //控制标题可见性  VISIBLE or GONE
    public AlertNormalDialog setTitleVisibility(int type) {
        tv_title.setVisibility(type);
        return this;
    }

    //执行（显示）dialog
    public void show() {
        dialog.show();
    }


}
