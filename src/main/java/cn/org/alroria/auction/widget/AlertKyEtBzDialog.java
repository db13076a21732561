/*
 * Shows a bottom sheet with a text field for a remark, a reset control and a confirm control.
 * Reset restores the remark last given to setMsg(); confirm hands a non-empty remark to the
 * PriorityListener and dismisses. builder() inflates a full-width layout, anchors the window to
 * the bottom-left corner and wires both controls. setMsg() then prefills the field and records the
 * value reset uses. Unlike the centered dialogs, builder() leaves the cancel flags at the Dialog
 * defaults.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

/**
 * 可填写备注的底部弹框
 */

public class AlertKyEtBzDialog {
    private LinearLayout lLayout_bg;
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView tv_cz, tv_yes;
    private EditText et_bz;
    /**
     * Remark that reset restores; it stays empty unless setMsg() received a non-empty string.
     */
    private String bzmsg = "";

    private PriorityListener uilistener;

    public AlertKyEtBzDialog(Context context, PriorityListener uilistener) {
        this.context = context;
        this.uilistener = uilistener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertKyEtBzDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.pf_kyet_bz_dialog_layout, null);
        // The minimum width equals the display width, so the sheet spans the screen.
        view.setMinimumWidth(display.getWidth());
        lLayout_bg = (LinearLayout) view.findViewById(R.id.pf_kyet_bz_dialog_li);
        tv_cz = (TextView) view.findViewById(R.id.pf_kyet_dialog_tvzc);
        tv_yes = (TextView) view.findViewById(R.id.pf_kyet_dialog_tvyes);
        et_bz = (EditText) view.findViewById(R.id.pf_kyet_bz_dialog_et);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.inputDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets pins the window to the screen's bottom
        // edge.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);

        tv_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复为初始备注
                et_bz.setText(bzmsg);
                // Puts the cursor at the end of the restored text.
                et_bz.setSelection(et_bz.getText().length());
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the sheet open and shows a toast. Otherwise the listener
                // receives the text, and the sheet is dismissed after it returns.
                if (!"".equals(et_bz.getText().toString())) {
                    uilistener.refreshPriorityUI(et_bz.getText().toString());
                    dialog.dismiss();
                } else {
                    ToastUtil.showShortToast("请填写备注信息");
                }
            }
        });
        //备注信息不能输入空格
        StringUtils.setEditTextInputSpace(et_bz);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public AlertKyEtBzDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public AlertKyEtBzDialog setMsg(String bzMsg) {
        // An empty argument changes nothing, leaving both the field and the reset value as they
        // were.
        if (!"".equals(bzMsg)) {
            et_bz.setText(bzMsg);
            et_bz.setSelection(et_bz.getText().length());
            bzmsg = bzMsg;
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    //    公共接口模式监听点击事件
    public interface PriorityListener {
        void refreshPriorityUI(String bz);
    }
}
