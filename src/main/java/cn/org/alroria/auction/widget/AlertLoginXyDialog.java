/*
 * Builds a consent dialog that asks the user to accept two agreements before logging in. The
 * constructor only stores the context and the default display. builder() inflates the layout,
 * creates the Dialog and sizes it. It also turns two ranges of the message into tappable links and
 * gives both buttons a plain dismiss action, so it must run before any other method.
 * setMakeSureButton and setNegativeButton then replace those actions, and show() displays the
 * result; each setter returns this for chaining.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.IntentUtils;

/**
 * 颜色、位置和尺寸
 */
public class AlertLoginXyDialog {


    private Context context;
    /**
     * Read once in the constructor; builder() sizes the dialog background from its width.
     */
    private Display display;
    private Dialog dialog;
    /**
     * Filled by builder(); the setters below dereference them, so calling one before builder()
     * throws a NullPointerException.
     */
    private TextView tv_msg, btn_yes, btn_no;
    private LinearLayout lLayout_bg;
    /**
     * The link spans in builder() use fixed character offsets into this text, so rewording it
     * means recounting those offsets.
     */
    private String msg = "为保证您的个人隐私，登录前请仔细阅读并同意以下协议《用户协议》和《隐私协议》";

    public AlertLoginXyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertLoginXyDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.alert_login_xieyi_dialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.redts_dialog_li);
        btn_yes = (TextView) view.findViewById(R.id.alert_ysxy_btnyes);
        btn_no = (TextView) view.findViewById(R.id.alert_ysxy_btnno);
        tv_msg = (TextView) view.findViewById(R.id.alert_ysxy_tvmsg);


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The background is later set to 70% of the display width, so a 1080 px wide screen gives
        // a 756 px wide dialog.
        dialog.setContentView(view);
        // Neither an outside touch nor the back key closes the dialog, so the buttons are the only
        // way out unless setCancelable(true) is called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT));
        //隐私协议说明
        SpannableStringBuilder style = new SpannableStringBuilder(msg);


        //设置协议的内容超链接

        ClickableSpan clickableMyZcxy = new ClickableSpan() {
            @Override    //设置点击事件
            public void onClick(View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT); //设置高亮颜色为透明，防止点击之后出现背景色
                }
                // This span covers 《用户协议》 and passes key "10" to the web agreement helper; the
                // second span passes "7".
                IntentUtils.jumpToWebAgreement(context, "10");

            }

            @Override    //修改字体颜色和是否有下划线
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false); //设置是否有下划线
            }
        };
        //设置协议的内容超链接
        ClickableSpan clickableFwxy = new ClickableSpan() {
            @Override    //设置点击事件
            public void onClick(View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT); //设置高亮颜色为透明，防止点击之后出现背景色
                }
                IntentUtils.jumpToWebAgreement(context, "7");

            }

            @Override    //修改字体颜色和是否有下划线
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false); //设置是否有下划线
            }
        };
        // Offsets are end-exclusive over a 38-character message: 25..30 is 《用户协议》, 31 is the plain
        // 和, and 32..37 is 《隐私协议》.
        style.setSpan(clickableMyZcxy, 25, 31, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableFwxy, 32, 38, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
        tv_msg.setText(style);


        // 定义按钮的显示和事件
        //默认的确定、取消按钮事件
        btn_yes.setOnClickListener(new View.OnClickListener() {
            // The default actions only close the dialog; setMakeSureButton and setNegativeButton
            // replace these listeners.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //默认的确定、取消按钮事件
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    //是否可以用返回键取消
    public AlertLoginXyDialog setCancelable(boolean cancel) {
        // With true the back key can close the dialog, while outside touches stay off because
        // builder() turned them off separately.
        dialog.setCancelable(cancel);
        return this;
    }


    //参数：确认按钮监听事件,,
    public AlertLoginXyDialog setMakeSureButton(final View.OnClickListener listener) {
        // Replaces the default listener; the caller's code runs first and the dialog is dismissed
        // after it returns.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }


    //参数：取消按钮监听事件,,
    public AlertLoginXyDialog setNegativeButton(final View.OnClickListener listener) {
        // Same pattern as the confirm button: run the caller's listener, then dismiss.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    //执行（显示）dialog
    public void show() {
        dialog.show();
    }


}
