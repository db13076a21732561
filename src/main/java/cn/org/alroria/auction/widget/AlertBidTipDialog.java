/*
 * builder() fills TipDialog's title, message and two button labels, and setYesButton passes a
 * listener to TipDialog's onClick for tv_confirm.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * 出价提示: asks the bidder to turn on bid notices; yes opens the notice settings.
 */
public class AlertBidTipDialog extends TipDialog {

    public AlertBidTipDialog(Context context) {
        super(context);
    }

    public AlertBidTipDialog builder() {
        build("出价提醒", "开启消息通知，出价被超越或竞价状态变化时可及时收到提醒", "暂不开启", "去开启");
        return this;
    }

    public AlertBidTipDialog setYesButton(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }
}
