/*
 * Fills a TipDialog with the bidder number in the title, the amount in the message, and a sub-line
 * that is shown only when isTopPrice is "1". The confirm slot, 确认出价, takes the listener from
 * setNegativeButton; the cancel slot, 取消, takes it from setCancelButton.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Confirms a bid: the bidder number, the amount and, when the user already holds the top price
 * (hint "1"), a note saying so. The negative button is the one that sends the bid.
 */
public class BidAlertDialog extends TipDialog {

    public BidAlertDialog(Context context) {
        super(context);
    }

    public BidAlertDialog builder() {
        build("出价确认", "", "取消", "确认出价");
        return this;
    }

    public BidAlertDialog setNum(String num) {
        // Replaces the plain 出价确认 title from builder() with one that includes the bidder number.
        tv_title.setText("出价确认（竞买号：" + num + "）");
        return this;
    }

    public BidAlertDialog setHint(String isTopPrice) {
        // Only the exact string "1" shows the note; null or any other value hides tv_sub.
        if ("1".equals(isTopPrice)) {
            setText(tv_sub, "您当前已是最高出价者，是否继续出价？", View.VISIBLE);
        } else {
            tv_sub.setVisibility(View.GONE);
        }
        return this;
    }

    public BidAlertDialog setMoney(String money) {
        tv_msg.setText("出价金额：￥" + money);
        return this;
    }

    /**
     * The name says negative, but the listener goes on the confirm slot labelled 确认出价, so this is
     * where the bid is sent.
     */
    public BidAlertDialog setNegativeButton(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }

    public BidAlertDialog setCancelButton(View.OnClickListener listener) {
        onClick(tv_cancel, listener);
        return this;
    }

    public boolean isshow() {
        return dialog.isShowing();
    }

    /**
     * Lets the screen close the dialog itself, for example when the bid state changes while it is
     * open.
     */
    public void dimss() {
        dialog.dismiss();
    }
}
