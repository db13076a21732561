/*
 * Subclasses call build once to inflate the layout, create the Dialog and set its texts. After
 * that they change the protected views directly and route their buttons through onClick. show and
 * dismiss act on the dialog that build creates, so they must not be called before build.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.R;

/**
 * Shared frame of the small prompt dialogs (dialog_tip_layout): a card of a title, a message, a
 * second message, an input (hidden unless a dialog shows it) and one or two buttons, 75% of the screen wide. Each button runs its listener
 * and then closes the dialog.
 */
class TipDialog {
    protected Context context;
    protected Dialog dialog;
    protected TextView tv_title, tv_msg, tv_sub, tv_cancel, tv_confirm;
    protected EditText et_input;
    private Display display;

    TipDialog(Context context) {
        this.context = context;
        // Kept for its width, which fixes the card size in build.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Builds the dialog with the given texts; a null cancel text hides the cancel button.
     */
    void build(String title, String msg, String cancel, String confirm) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip_layout, null);
        LinearLayout li = (LinearLayout) view.findViewById(R.id.tip_dialog_li);
        tv_title = (TextView) view.findViewById(R.id.tip_dialog_tvtitle);
        tv_msg = (TextView) view.findViewById(R.id.tip_dialog_tvmsg);
        tv_sub = (TextView) view.findViewById(R.id.tip_dialog_tvsub);
        tv_cancel = (TextView) view.findViewById(R.id.tip_dialog_tvcancel);
        tv_confirm = (TextView) view.findViewById(R.id.tip_dialog_tvconfirm);
        et_input = (EditText) view.findViewById(R.id.tip_dialog_et);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Touches outside the card do not close it; the back key still does unless a subclass
        // turns cancel off.
        dialog.setCanceledOnTouchOutside(false);
        // Example: a display 1080 px wide gives an 810 px card, and the height follows the
        // content.
        li.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_title.setText(title);
        tv_msg.setText(msg);
        tv_confirm.setText(confirm);
        if (cancel == null) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setText(cancel);
        }
        // These default listeners make both buttons close the dialog even if a caller never sets
        // one. A later onClick on the same button replaces them.
        onClick(tv_cancel, null);
        onClick(tv_confirm, null);
    }

    /**
     * Any listener runs first and the dialog closes afterwards, so a listener cannot keep it open.
     */
    void onClick(TextView button, final View.OnClickListener listener) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets text and visibility together; setSubMsg uses it to reveal the second message.
     */
    void setText(TextView tv, String text, int visibility) {
        tv.setText(text);
        tv.setVisibility(visibility);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
