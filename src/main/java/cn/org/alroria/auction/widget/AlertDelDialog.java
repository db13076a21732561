/*
 * Shows a non-cancellable yes/no confirmation dialog, 70% of the screen width, whose message and
 * yes action come from the caller. builder() inflates the layout, creates the Dialog and wires the
 * no button to dismiss. setMsg() and setYesButton() then work on the views set up there, so
 * builder() must come first. The yes button does nothing until setYesButton() is called.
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

/*************************************************
 * Description : (封装好的)自定义通用删除/取消dialog
 ***********************************************/
public class AlertDelDialog {
    private Context context; // 父类 Context 对象
    private Dialog dialog; // 弹出对话框
    private LinearLayout lLayout_bg; // 背景布局
    private TextView tv_no; // 否
    private TextView tv_yes, tv_msg; // 是
    private Display display; // 屏幕宽度

    public AlertDelDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();// 获取当前屏幕宽度
    }

    // 构造初始基础设置
    public AlertDelDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.del_dialog_layout, null);
        tv_yes = view.findViewById(R.id.del_dialog_btnyes);
        tv_no = view.findViewById(R.id.del_dialog_btnno);
        // Sized below to 70% of the display width, e.g. 756 px on a 1080 px screen.
        lLayout_bg = view.findViewById(R.id.del_dialog_li);
        tv_msg = view.findViewById(R.id.del_dialog_tvmsg);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Outside touches and the back key are ignored, so only the no and yes buttons close the
        // dialog.
        dialog.setCancelable(false);

        // 定义dialog大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7),
                LinearLayout.LayoutParams.WRAP_CONTENT));

        tv_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDelDialog setCancelable(boolean bo) {
        dialog.setCancelable(bo);
        return this;
    }

    // 提示内容
    public AlertDelDialog setMsg(String res) {
        // An empty string leaves the layout's own message in place. A null res is passed to
        // setText.
        if (!"".equals(res)) {
            tv_msg.setText(res);
        }
        return this;
    }

    // 绑定确定按钮事件， (对外联系接口)
    public AlertDelDialog setYesButton(final View.OnClickListener listener) {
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
