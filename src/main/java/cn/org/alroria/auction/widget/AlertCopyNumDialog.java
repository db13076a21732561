/*
 * Shows a non-cancellable message dialog whose text can be copied to the system clipboard.
 * builder() inflates the layout, sets the width to 70% of the screen and wires all four controls.
 * No, yes and the close icon just dismiss, while copy puts the current message on the clipboard,
 * shows a toast and leaves the dialog open. setMsg() fills the message, and builder() must run
 * before it and before show().
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;

// 可复制内容的提示弹窗
public class AlertCopyNumDialog {
    private Context context; // 父类 Context 对象
    private Dialog dialog; // 弹出对话框
    private LinearLayout lLayout_bg; // 背景布局
    private TextView tv_no; // 否
    /**
     * tv_yes has no caller hook here; tapping it only closes the dialog.
     */
    private TextView tv_yes, tv_msg,tv_copy; // 是
    private Display display; // 屏幕宽度

    public AlertCopyNumDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();// 获取当前屏幕宽度
    }

    // 构造初始基础设置
    public AlertCopyNumDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_copy_num_layout, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_yes = view.findViewById(R.id.emil_dialog_tvyes);

        // This layout gets 70% of the display width below, e.g. 756 px on a 1080 px screen.
        lLayout_bg = view.findViewById(R.id.emil_dialog_li);
        tv_no = view.findViewById(R.id.emil_dialog_tvno);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_copy = view.findViewById(R.id.tv_copy);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Together with the line above, this means only the three close controls can end the
        // dialog unless setCancelable(true) is called later.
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

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tv_msg shows at tap time, which is the text last set through
                // setMsg() or the layout default. "Label" is the clip's description label, not
                // copied content.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", tv_msg.getText().toString());
                cmb.setPrimaryClip(clipData);
                // The toast is unconditional, since setPrimaryClip returns no result to check.
                ToastUtil.showShortToast("复制成功");
            }
        });

        return this;
    }

    public AlertCopyNumDialog setCancelable(boolean bo) {
        dialog.setCancelable(bo);
        return this;
    }

    // 提示内容
    public AlertCopyNumDialog setMsg(String res) {
        // Both branches set the text, so an empty string clears the message instead of keeping the
        // layout default. A null res goes straight to setText.
        if (!"".equals(res)) {
            tv_msg.setText(res);
        } else {
            tv_msg.setText("");
        }
        return this;
    }

    public void show() {
        dialog.show();
    }
}
