/*
 * builder(anchor) inflates the two filter items and places a dialog window right under the anchor
 * view. A tap on either item sends that item's label to the listener and closes the dialog. show()
 * and getDialog() rely on builder() having run first.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.org.alroria.auction.R;

/**
 * Drop-down under the anchor for the lot list filter: 名称 or 编号. The chosen label goes to the
 * listener and the dialog closes.
 */
public class AlertUnderlyDropDialog {
    private Context context;
    private Dialog dialog;
    private PriorityListener listener;

    public AlertUnderlyDropDialog(Context context, PriorityListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public AlertUnderlyDropDialog builder(View anchor) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_underly_drop_layout, null);
        // Both items share one handler, and the listener gets the item's displayed text, so the
        // labels in the layout are the values the caller compares.
        setItem((TextView) view.findViewById(R.id.underly_drop_tvname));
        setItem((TextView) view.findViewById(R.id.underly_drop_tvnum));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // 显示在控件下方
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Window window = dialog.getWindow();
        // With LEFT|TOP gravity, lp.x and lp.y are offsets from the screen's top-left corner,
        // which matches getLocationOnScreen.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        // A dim of 0 leaves the screen behind the drop-down undimmed.
        window.setDimAmount(0f);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = location[0];
        // Starts the window at the anchor's bottom edge; an anchor at y 300 and 120 px tall puts
        // the list at y 420.
        lp.y = location[1] + anchor.getHeight();
        window.setAttributes(lp);
        return this;
    }

    private void setItem(final TextView tv) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog closes, and the label is read at tap time,
                // so any later change to the text is what gets passed on.
                listener.refreshPriorityUI(tv.getText().toString());
                dialog.dismiss();
            }
        });
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public interface PriorityListener {
        void refreshPriorityUI(String priority);
    }
}
