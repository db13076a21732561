/*
 * Shows a dialog where the user picks a type and confirms it, reporting the chosen text through
 * PriorityListener. Tapping tv_type opens an ActionTypeSelecterDialog that is given this same
 * TextView, and confirm reads whatever text tv_type holds at that moment. builder() must run
 * before setMsg(), setCancelable() and show(). builder() does not change the Dialog's cancel
 * settings, so outside touches and the back key close it as the style and platform defaults allow.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;

/*************************************************
 * Description : 常用物流方式
 ***********************************************/
public class AlertDeliveryTypeDialog {
    private Context context; // 父类 Context 对象
    private Dialog dialog; // 弹出对话框
    private LinearLayout lLayout_bg; // 背景布局
    private Button btn_yes; // 确定
    private TextView tv_type; // 类型
    private Display display; // 屏幕宽度
    /**
     * Called without a null check, so the listener passed in must not be null.
     */
    private PriorityListener uilistener;

    //设置弹出dialog
    public AlertDeliveryTypeDialog(Context context, PriorityListener listener) {
        this.context = context;
        this.uilistener = listener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();// 获取当前屏幕宽度
    }

    // 构造初始基础设置
    public AlertDeliveryTypeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.nodein_dialog_layout, null);
        lLayout_bg = view.findViewById(R.id.delivery_dialog_li);
        btn_yes = view.findViewById(R.id.delivery_dialog_btnyes);
        tv_type = view.findViewById(R.id.delivery_dialog_tvtype);

        // The panel below is given 85% of the display width, e.g. 918 px on a 1080 px screen.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 定义dialog大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // 定位确定按钮
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text keeps the dialog open with a toast. The text is not trimmed, so
                // whitespace-only text is reported as a choice.
                if (!"".equals(tv_type.getText().toString())) {
                    uilistener.refreshPriorityUI(tv_type.getText().toString());
                    dialog.dismiss();
                } else {
                    ToastUtil.showShortToast("请选择状态");
                }
            }
        });
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new selector dialog is built on every tap and handed tv_type as its target.
                new ActionTypeSelecterDialog(context).builder()
                        .ShareFriend(tv_type)
                        .show();
            }
        });
        return this;
    }

    public AlertDeliveryTypeDialog setCancelable(boolean bo) {
        dialog.setCancelable(bo);
        return this;
    }

    // 提示内容
    public AlertDeliveryTypeDialog setMsg(String res) {
        tv_type.setText(res);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * refreshPriorityUI receives the chosen type text, called from the confirm click on the UI
     * thread before the dialog closes.
     */
    public interface PriorityListener {
        void refreshPriorityUI(String txt);
    }

}
