/*
 * A two-button TipDialog with fixed texts, where each button stands for one delivery channel and
 * the caller attaches a listener to each.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

/**
 * Lets the user choose where the verification code goes: the bound phone or the bound mail.
 */
public class AlertCallEmilDialog extends TipDialog {

    public AlertCallEmilDialog(Context context) {
        super(context);
    }

    public AlertCallEmilDialog builder() {
        build("选择验证方式", "请选择接收验证码的方式", "手机验证", "邮箱验证");
        return this;
    }

    /**
     * The cancel slot is the phone choice, labelled 手机验证 by builder(). setEmil below uses the
     * confirm slot, labelled 邮箱验证.
     */
    public AlertCallEmilDialog setCall(View.OnClickListener listener) {
        onClick(tv_cancel, listener);
        return this;
    }

    public AlertCallEmilDialog setEmil(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }
}
