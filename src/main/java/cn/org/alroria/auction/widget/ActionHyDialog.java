/*
 * Builds a bottom sheet with two choice labels, a cancel label and a confirm label, and reports
 * the chosen label's text through PriorityListener. The constructor only captures the context,
 * listener and default display. builder() inflates the layout, looks up the views and creates the
 * Dialog, so it must run before TimeYes(), TimeCancel(), the setters or show(). Tapping tv_wh or
 * tv_yh recolors both labels and stores a fixed string in name, and the tv_yes handler set by
 * TimeYes() later hands that string to the listener.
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
import android.widget.TextView;

import cn.org.alroria.auction.R;

public class ActionHyDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView txt_cancel;
    private TextView tv_yes,tv_yh,tv_wh;
    private PriorityListener uilistener;

    /**
     * Holds the last choice. It stays empty until tv_wh or tv_yh is tapped, so confirming with no
     * choice passes an empty string to refreshPriorityUI.
     */
    private String name = "";

    public ActionHyDialog( Context context,PriorityListener listener) {
        this.context = context;
        this.uilistener = listener;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Attaches a dismiss-only handler to txt_cancel, replacing the identical one builder() already
     * set. It dereferences txt_cancel, so builder() must have run.
     */
    public ActionHyDialog TimeCancel() {
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * builder() attaches no click listener to tv_yes; this method wires it to send the current
     * name to uilistener and then close the dialog. The listener is read at click time, so a null
     * listener given to the constructor only fails when tv_yes is tapped.
     */
    public ActionHyDialog TimeYes() {
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已有数据回调
                uilistener.refreshPriorityUI(name);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ActionHyDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_hy_layout, null);
        // Forcing the content to at least the display width lets the bottom sheet span the screen.
        view.setMinimumWidth(display.getWidth());
        txt_cancel =  view.findViewById(R.id.action_hy_tvcancel);
        tv_yes = view.findViewById(R.id.action_hy_tvyes);
        tv_yh = view.findViewById(R.id.action_hy_tvyh);
        tv_wh = view.findViewById(R.id.action_hy_tvwh);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Selection is shown by color alone: the tapped label gets font_c1 and the other gets
        // font_3, so the two handlers mirror each other.
        tv_wh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_wh.setTextColor(context.getResources().getColor(R.color.font_c1));
                tv_yh.setTextColor(context.getResources().getColor(R.color.font_3));
                name="未婚";
            }
        });
        tv_yh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_wh.setTextColor(context.getResources().getColor(R.color.font_3));
                tv_yh.setTextColor(context.getResources().getColor(R.color.font_c1));
                name="已婚";
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Back press and outside taps are both disabled here. Unless the setters below re-enable
        // them, the dialog closes only through txt_cancel or through a tv_yes wired by TimeYes().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        // Left and bottom gravity with zero offsets pins the window to the bottom-left corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionHyDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionHyDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface PriorityListener {
        /**
         * 刷新界面
         */
        void refreshPriorityUI(String name);
    }
}
