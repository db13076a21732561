/*
 * Shows a bottom sheet confirming a cash payment: an amount, the number of selected orders, a help
 * row and a confirm button. builder() must run first, because it inflates every view, creates the
 * Dialog, makes the close button dismiss the sheet and makes the help row open an
 * AlertPayOffLineDialog on top. The optional hide methods drop the order count or the help row and
 * invoice tip. The confirm listener runs the caller's callback and then closes the sheet.
 */
package cn.org.alroria.auction.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.org.alroria.auction.R;

public class ActionConfirmCashDialog {

    private Context context;
    private Dialog dialog;
    private Display display;

    private TextView tv_money, tv_order_num, tv_confirm, tv_invoice_tip;
    private View ll_ask;
    private ImageButton ib_close;

    public ActionConfirmCashDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("InflateParams")
    public ActionConfirmCashDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_to_cash_view, null);
        view.setMinimumWidth(display.getWidth());

        ib_close = view.findViewById(R.id.ib_close);
        tv_money = view.findViewById(R.id.tv_money);
        tv_order_num = view.findViewById(R.id.tv_order_num);
        ll_ask = view.findViewById(R.id.ll_ask);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_invoice_tip = view.findViewById(R.id.tv_invoice_tip);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each tap builds and shows a new AlertPayOffLineDialog; this sheet stays open underneath.
        ll_ask.setOnClickListener(v -> new AlertPayOffLineDialog(context).builder().show());

        return this;
    }

    public void dismiss()  {
        dialog.dismiss();
    }

    public ActionConfirmCashDialog setCancelable(boolean isCancel){
        dialog.setCancelable(isCancel);
        return this;
    }

    public ActionConfirmCashDialog setCanceledOnTouchOutside(boolean isCancel){
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }

    public ActionConfirmCashDialog setData(String money, int orderCount) {
        // The amount string is shown exactly as passed; no currency formatting is applied here.
        tv_money.setText(money);
        // The count is put into fixed Chinese text meaning that N orders are selected; for
        // example, 3 gives "已选择3个订单".
        tv_order_num.setText("已选择" + orderCount + "个订单");
        return this;
    }

    public ActionConfirmCashDialog setOrderNumViewGone() {
        tv_order_num.setVisibility(View.GONE);
        return this;
    }

    public ActionConfirmCashDialog setPayOnlineViewGone() {
        // Hides the help row and the invoice tip together, as used when the payment is not
        // offline.
        ll_ask.setVisibility(View.GONE);
        tv_invoice_tip.setVisibility(View.GONE);
        return this;
    }

    //设置确认点击事件
    public ActionConfirmCashDialog setConfirmClickListener(final View.OnClickListener listener) {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null; it runs before the dismiss, so it can still read
                // the dialog's state.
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
