/*
 * Adds no behaviour to PayOfflineDialog and only passes the context on to its constructor.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;

/**
 * The offline payment note of the cash confirm sheet; the same dialog as PayOfflineDialog.
 */
public class AlertPayOffLineDialog extends PayOfflineDialog {

    public AlertPayOffLineDialog(Context context) {
        super(context);
    }
}
