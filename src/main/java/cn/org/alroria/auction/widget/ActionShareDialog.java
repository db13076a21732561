/*
 * Builds a bottom sheet with two share labels and a cancel label, where the caller supplies what
 * each share label does. builder() binds the three views, wires cancel to dismiss and creates the
 * Dialog. ShareFriend() and ShareFriendCircle() must come after it, since each relabels a view and
 * installs its click handler. A share label that is never configured gets no handler from
 * builder() and does nothing on tap.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.org.alroria.auction.R;

/**
 * 微信分享底部Dialog
 */
public class ActionShareDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView tv_friend,tv_friendcircle,txt_cancel;

    public ActionShareDialog( Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * An empty say keeps the default label, and a null say shows as the text null. On tap the
     * caller's listener runs first and then the dialog closes. The listener must be non-null,
     * because it is called without a check.
     */
    public ActionShareDialog ShareFriend(String say , View.OnClickListener listener) {
        if ("".equals(say)) {
            tv_friend.setText("微信好友");
        } else {
            tv_friend.setText(""+say);
        }
        tv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ActionShareDialog ShareFriendCircle(String say , View.OnClickListener listener) {
        if ("".equals(say)) {
            tv_friendcircle.setText("朋友圈");
        } else {
            tv_friendcircle.setText(""+say);
        }
        tv_friendcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Hides the second share label and frees its space through GONE; any handler already set on it
     * stays attached but cannot be tapped.
     */
    public ActionShareDialog setShareFriendCircleGone() {
        tv_friendcircle.setVisibility(View.GONE);
        return this;
    }

    public ActionShareDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_share_layout, null);
        view.setMinimumWidth(display.getWidth());
        tv_friend =  view.findViewById(R.id.action_share_tv_friend);
        tv_friendcircle = view.findViewById(R.id.action_share_tv_friendcircle);
        txt_cancel = view.findViewById(R.id.action_share_tv_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionShareDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionShareDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }


}
