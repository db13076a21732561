/*
 * Shows a read-only invoice dialog that fills ten text views from an invoice bean. Unless
 * setCancelable(true) is called, it can only be closed through the icon handler that
 * setYesButton() installs. builder() must run first, because it inflates the layout, looks up the
 * views and creates the Dialog that setMsg(), setCancelable(), setYesButton() and show() all use.
 * The panel size is fixed at 90% of screen width by 60% of screen height.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.R;

// 查看发票信息弹窗
public class AlertCkFpDialog {
    private Context context; // 父类 Context 对象
    private Dialog dialog; // 弹出对话框
    private LinearLayout lLayout_bg; // 背景布局
    private TextView tv_title; // 标题
    private ImageView iv_del; // 关闭

    private TextView tv_tt;
    private TextView tv_sbh;
    private TextView tv_address;
    private TextView tv_khh;
    private TextView tv_zh;
    private TextView tv_call;

    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_email;
    private TextView tv_dz;


    /**
     * Read in builder() for both width and height of the panel.
     */
    private Display display; // 屏幕宽度

    public AlertCkFpDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();// 获取当前屏幕宽度
    }

    // 构造初始基础设置
    public AlertCkFpDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.ckfp_layout, null);
        tv_title = view.findViewById(R.id.ckfp_fp_tvtitle);
        iv_del = view.findViewById(R.id.ckfp_ivdel);
        // Sized below to 90% by 60% of the display, e.g. 972 by 1152 px on a 1080 by 1920 px
        // screen.
        lLayout_bg = view.findViewById(R.id.ckfp_li);

        tv_tt = view.findViewById(R.id.ckfp_tvfp_tt);
        tv_sbh = view.findViewById(R.id.ckfp_tvfp_sbh);
        tv_address = view.findViewById(R.id.ckfp_tvfp_address);
        tv_khh = view.findViewById(R.id.ckfp_tvfp_khh);
        tv_zh = view.findViewById(R.id.ckfp_tvfp_zh);
        tv_call = view.findViewById(R.id.ckfp_tvfp_call);

        tv_name = view.findViewById(R.id.ckfp_tvfp_name);
        tv_phone = view.findViewById(R.id.ckfp_tvfp_phone);
        tv_email = view.findViewById(R.id.ckfp_tvfp_email);
        tv_dz = view.findViewById(R.id.ckfp_tvfp_sjdz);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside touches and the back key are both ignored. Without setYesButton() or
        // setCancelable(true), the dialog has no way to close.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // 定义dialog大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9),
                (int) (display.getHeight() * 0.6)));
        return this;
    }

    public AlertCkFpDialog setCancelable(boolean bo) {
        dialog.setCancelable(bo);
        return this;
    }

    // 提示内容
    public AlertCkFpDialog setMsg(SoftWareBean.InvoiceBean invoiceBean) {
        // A null bean leaves every view with its layout text. Otherwise each value is concatenated
        // with "", so a null field is shown as the text "null" and non-string values are converted
        // with String.valueOf.
        if (null != invoiceBean) {
            tv_tt.setText(invoiceBean.getInvoiceTitle() + "");
            tv_sbh.setText(invoiceBean.getTaxNumber() + "");
            tv_address.setText(invoiceBean.getRegistAddress() + "");
            tv_khh.setText(invoiceBean.getBank() + "");
            tv_zh.setText(invoiceBean.getBankAccountNumber() + "");
            tv_call.setText(invoiceBean.getRegistTel() + "");
            tv_name.setText(invoiceBean.getLinkman() + "");
            tv_phone.setText(invoiceBean.getTelephone() + "");
            tv_email.setText(invoiceBean.getPostCode() + "");
            tv_dz.setText(invoiceBean.getAddress() + "");
        }
        return this;
    }

    // 绑定确定按钮事件， (对外联系接口)
    public AlertCkFpDialog setYesButton(final View.OnClickListener listener) {
        iv_del.setOnClickListener(new View.OnClickListener() {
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
