/*
 * Asks the user for an email address in a modal card and hands a valid one to the PriorityListener
 * given to the constructor. builder() inflates the layout, creates the Dialog and wires three
 * controls: the close icon and the cancel text only dismiss. The confirm control requires
 * non-empty text that passes StringUtils.isMail, then calls refreshPriorityUI and dismisses. Empty
 * or invalid input keeps the dialog open with a short toast. setMsg(), setCancelable() and show()
 * all need builder() to have run first.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;

public class AlertEmilDialog {
    private LinearLayout lLayout_bg;
    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView tv_no, tv_yes;
    private EditText et_emil;
    /**
     * Receives the accepted address; only the confirm control calls it.
     */
    private PriorityListener uilistener;

    public AlertEmilDialog(Context context, PriorityListener uilistener) {
        this.context = context;
        this.uilistener = uilistener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertEmilDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.emil_dialog_layout, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tv_yes = (TextView) view.findViewById(R.id.emil_dialog_tvyes);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.emil_dialog_li);
        et_emil = (EditText) view.findViewById(R.id.emil_dialog_et);
        tv_no = (TextView) view.findViewById(R.id.emil_dialog_tvno);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The back key and outside taps are both off, so the three controls are the only way out
        // unless setCancelable(true) is used. The card is 70% of the display width, e.g. 1080 px
        // gives 756 px.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected before the format check, so each case shows its own
                // toast. The listener gets the field's text as it stands at click time.
                if (!"".equals(et_emil.getText().toString())) {
                    //邮箱校验
                    if (StringUtils.isMail(et_emil.getText().toString())) {
                        AlertEmilDialog.this.uilistener.refreshPriorityUI(et_emil.getText().toString());
                        dialog.dismiss();

                    } else {
                        ToastUtil.showShortToast("电子邮箱不正确");
                    }

                } else {
                    ToastUtil.showShortToast("电子邮箱不能为空");
                }

            }
        });
        return this;
    }

    public AlertEmilDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public AlertEmilDialog setMsg(String mg) {
        // Both branches end in setText, so an empty string clears the field and any other value
        // replaces it.
        if (!"".equals(mg)) {
            et_emil.setText(mg);
        } else {
            et_emil.setText("");
        }

        return this;
    }

    public void show() {

        dialog.show();
    }

    //    公共接口模式监听点击事件
    public interface PriorityListener {
        /**
         * Called with the email text after it has passed the empty and format checks.
         */
        void refreshPriorityUI(String bz);
    }
}
