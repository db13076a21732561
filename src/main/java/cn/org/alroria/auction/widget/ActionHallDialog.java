/*
 * Shows a half-screen bottom dialog whose single button sends the user to login or to real-name
 * verification. setLogin sets that button's visibility and text from the login and verification
 * flags. The click handler then chooses which activity to start by comparing the displayed text.
 * builder() must run before setChatList, setLogin or show().
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Activity.InformationActivity;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 底部半屏弹窗，未登录或未实名时提示前往登录/实名认证
 */

public class ActionHallDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private RecyclerView rcv;
    private TextView tv_login;

    public ActionHallDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionHallDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.actionhall_dialoglayout, null);
        view.setMinimumWidth(display.getWidth());
        rcv = view.findViewById(R.id.hall_dialog_rcv);
        tv_login = view.findViewById(R.id.underdetails_tvnologin);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The window height is half the display height; for example, a 1920 px tall display gives
        // a 960 px dialog.
        lp.height = display.getHeight() / 2;
        dialogWindow.setAttributes(lp);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact not-logged-in text opens LoginActivity. Any other text, including
                // the layout's default if setLogin was never called, opens InformationActivity.
                // Either way the dialog then closes.
                if ("登录后可参拍".equals(tv_login.getText().toString())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    dialog.dismiss();
                } else {
                    context.startActivity(new Intent(context, InformationActivity.class));
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    public ActionHallDialog setChatList(List<String> list) {
        // Only a vertical linear layout manager is set on the list here.
        rcv.setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    public ActionHallDialog setLogin(boolean islogin,boolean isrealauth) {
        // A logged-in, verified user gets no button. A logged-in user without verification sees
        // the verify prompt. A user who is not logged in sees the log-in-to-bid prompt whatever
        // isrealauth is.
        if (islogin){
            if (isrealauth){
                tv_login.setVisibility(View.GONE);
            }else {
                tv_login.setVisibility(View.VISIBLE);
                tv_login.setText("请实名认证");
            }
        }else {
            tv_login.setVisibility(View.VISIBLE);
            tv_login.setText("登录后可参拍");

        }
        return this;
    }

    public void show() {
        dialog.show();
    }
}
