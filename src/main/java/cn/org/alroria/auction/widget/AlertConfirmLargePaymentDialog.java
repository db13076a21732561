/*
 * Shows a payment confirmation dialog anchored at the bottom-left of the screen, listing the total
 * amount, the item count and a scrollable list of records, with cancel and confirm buttons.
 * builder() inflates and sizes the view, positions the window, prefixes the tip text with a star
 * icon and wires cancel to dismiss. setData() then fills the totals and attaches a
 * LargePaymentRecordAdapter, and setNegativeButton() adds the caller's confirm action. Every other
 * method uses the Dialog and views built in builder(), so it must be called first.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Adapter.LargePaymentRecordAdapter;
import cn.org.alroria.auction.My.Bean.CombinedPaymentInfo;
import cn.org.alroria.auction.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class AlertConfirmLargePaymentDialog {
    private Context context; // 父类 Context 对象
    private Dialog dialog; // 弹出对话框

    private TextView tv_cancel;
    private TextView tv_confirm;

    private RecyclerView rcv_underly;
    private TextView tv_total_amount;
    private TextView tv_total_num;
    private TextView tv_tip;

    private Display display; // 屏幕宽度

    public AlertConfirmLargePaymentDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();// 获取当前屏幕宽度
    }

    // 构造初始基础设置
    public AlertConfirmLargePaymentDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_large_payment_view, null);

        // Makes the content at least as wide as the display (e.g. 1080 px), so the dialog spans
        // the full width.
        view.setMinimumWidth(display.getWidth());

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        rcv_underly = view.findViewById(R.id.rcv_underly);

        tv_total_amount = view.findViewById(R.id.tv_total_amount);
        tv_total_num = view.findViewById(R.id.tv_total_num);
        tv_tip = view.findViewById(R.id.tv_tip);

        ConstraintLayout constraint_rcv = view.findViewById(R.id.constraint_rcv);
        // Caps the list area at 55% of ScreenUtils.getScreenHeight(), so a long record list scrolls inside the
        // RecyclerView instead of pushing the buttons off screen.
        constraint_rcv.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.55));

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // x and y are offsets from the gravity edges, so 0 and 0 place the window flush against
        // the bottom and start edges.
        window.setGravity(Gravity.BOTTOM | Gravity.START);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);

        // 提示文字前插入红色星号图标
        SpannableString ss = new SpannableString("   " + tv_tip.getText().toString());
        ImageSpan imageSpan = new ImageSpan(tv_tip.getContext(), R.drawable.icon_red_star_logo, 2);
        // EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the image span.
        ss.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(ss);

        // Cancel only closes the dialog, with no callback to the caller.
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Boolean isShow() {
        return dialog.isShowing();
    }

    public AlertConfirmLargePaymentDialog setCancelable(boolean bo) {
        dialog.setCancelable(bo);
        return this;
    }

    // 绑定确定按钮事件， (对外联系接口)
    public AlertConfirmLargePaymentDialog setNegativeButton(final View.OnClickListener listener) {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    /**
     * Must follow builder(), and paymentInfo must not be null. Values are appended as returned,
     * e.g. a count of 3 gives "共3项". Each call creates a fresh layout manager and adapter,
     * replacing the previous list.
     */
    public AlertConfirmLargePaymentDialog setData(CombinedPaymentInfo paymentInfo) {
        tv_total_amount.setText("总金额(元)：" +paymentInfo.getTotalAmount());
        tv_total_num.setText("共" +paymentInfo.getCount() +"项");

        List<CombinedPaymentInfo.RecordInfo> recordInfoList = paymentInfo.getRecords();
        LargePaymentRecordAdapter largePaymentRecordAdapter = new LargePaymentRecordAdapter(recordInfoList);
        rcv_underly.setLayoutManager(new LinearLayoutManager(context));
        rcv_underly.setAdapter(largePaymentRecordAdapter);
        return this;
    }

    public void show() {
        dialog.show();
    }

}
