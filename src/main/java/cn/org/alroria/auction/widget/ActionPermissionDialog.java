/*
 * Shows a top-centered dialog holding a title and subtitle that explain a permission request. The
 * constructor only stores the context and display. builder() inflates the layout, binds tv_title
 * and tv_sub_title and creates the Dialog, so setTitle(), setSubTitle(), setCancelable(), show()
 * and dismiss() all need builder() to have run first. Each setter returns this so calls can be
 * chained after builder().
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

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 权限说明Dialog
 */
public class ActionPermissionDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView tv_title,tv_sub_title;


    public ActionPermissionDialog( Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionPermissionDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_permission, null);
        // The minimum is the full display width, but lp.width below caps the window at 90% of
        // ScreenUtils.getScreenWidth().
        view.setMinimumWidth(display.getWidth());
         tv_title =  view.findViewById(R.id.tv_title);
        tv_sub_title = view.findViewById(R.id.tv_sub_title);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Unlike the bottom sheets, this dialog closes on back press and on a tap outside by
        // default; setCancelable() can turn off the back press later.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Anchoring to the top edge with zero offsets places the panel flush at the top, centered
        // horizontally.
        window.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Window width is 90% of ScreenUtils.getScreenWidth(), truncated to an int. For example, 1080 gives 972.
        lp.width= (int) (ScreenUtils.getScreenWidth()*0.9);
        window.setAttributes(lp);
        return this;
    }

    public void dismiss(){
        dialog.dismiss();
    }
    public ActionPermissionDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    public ActionPermissionDialog setSubTitle(String title) {
        tv_sub_title.setText(title);
        return this;
    }

    public ActionPermissionDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public void show() {
        dialog.show();
    }


}
