/*
 * Builds a titled, single-button dialog whose message is filled from a list of order entries.
 * setMsg turns the list into one line per order, and setYesButton attaches the caller's listener
 * to the only button.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;

/**
 * Lists the order numbers and amounts that one payment covers.
 */
public class AlertOrderNumListDialog extends TipDialog {

    public AlertOrderNumListDialog(Context context) {
        super(context);
    }

    public AlertOrderNumListDialog builder() {
        build("订单编号", "", null, "知道了");
        return this;
    }

    public AlertOrderNumListDialog setMsg(List<PaymentDetailBean.OrderInfo> list) {
        StringBuilder sb = new StringBuilder();
        // A null or empty list skips the loop and leaves the message empty. Entries are joined by
        // newlines, so orders A1 at 100 and A2 at 50 read "A1  ￥100", then "A2  ￥50" on the next
        // line.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (i > 0) {
                sb.append("\n");
            }
            sb.append(list.get(i).getBusinessOrderNo()).append("  ￥").append(list.get(i).getTotalAmount());
        }
        tv_msg.setText(sb.toString());
        return this;
    }

    public AlertOrderNumListDialog setYesButton(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }
}
