/*
 * A one-button notice: passing null as the cancel text makes TipDialog hide that button, and
 * confirm only closes the dialog.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;

/**
 * Tells the user after login that lots they win carry a software usage fee.
 */
public class SoftTipDialog extends TipDialog {

    public SoftTipDialog(Context context) {
        super(context);
    }

    public SoftTipDialog builder() {
        build("温馨提示", "竞得标的后需缴纳软件使用费，可在“我的-软件使用费”中查看并缴纳", null, "知道了");
        return this;
    }
}
