/*
 * builder() makes the dialog ignore the back key, turns the two bracketed titles in msg into blue
 * links and lets the message view take taps. Each link opens an agreement page through IntentUtils
 * with its type code. The caller attaches the agree and refuse actions with setMakeSureButton and
 * setNegativeButton.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.IntentUtils;

/**
 * First-start privacy consent: the user agreement (10) and privacy policy (7) open from the links;
 * only agreeing or refusing closes it.
 */
public class AlertYsXyDialog extends TipDialog {
    /**
     * The span positions below are found by searching this text, so both bracketed titles must
     * stay in it word for word.
     */
    private String msg = "请您仔细阅读《用户协议》和《隐私协议》，同意后开始使用我们的服务";

    public AlertYsXyDialog(Context context) {
        super(context);
    }

    public AlertYsXyDialog builder() {
        build("用户协议和隐私政策", "", "不同意", "同意");
        dialog.setCancelable(false);
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        // Each bracketed title, brackets included, is 6 characters long, so the span runs from the
        // title's start index to that index plus 6.
        style.setSpan(link("10"), msg.indexOf("《用户协议》"), msg.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(link("7"), msg.indexOf("《隐私协议》"), msg.indexOf("《隐私协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
        tv_msg.setText(style);
        return this;
    }

    private ClickableSpan link(final String type) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Passes the type code given to link(): "10" for the user agreement and "7" for
                // the privacy policy.
                IntentUtils.jumpToWebAgreement(context, type);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link text blue with no underline.
                ds.setColor(context.getResources().getColor(R.color.color_1677ff));
                ds.setUnderlineText(false);
            }
        };
    }

    public AlertYsXyDialog setMakeSureButton(View.OnClickListener listener) {
        onClick(tv_confirm, listener);
        return this;
    }

    public AlertYsXyDialog setNegativeButton(View.OnClickListener listener) {
        onClick(tv_cancel, listener);
        return this;
    }
}
