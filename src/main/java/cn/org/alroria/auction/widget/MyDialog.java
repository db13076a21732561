/*
 * The constructor applies the AlertDialogStyle theme and inflates the loading layout, so callers
 * just show and dismiss the dialog.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;

import cn.org.alroria.auction.R;

/**
 * Loading indicator shown while a request runs; touches outside do not close it.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_loading_layout);
        setCanceledOnTouchOutside(false);
    }
}
