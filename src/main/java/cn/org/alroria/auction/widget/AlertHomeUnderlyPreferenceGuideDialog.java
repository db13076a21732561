/*
 * Builds a single-button guide that only its 我知道了 button can close. That button's click stores the
 * seen flag through SpManager, so showing it once and closing it is enough to record that the user
 * saw it.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;

import cn.org.alroria.auction.Utils.SpManager;

/**
 * One-time guide to the "not interested" choice on the home lot list. Closing it stores the
 * seen flag, so the list does not show it again.
 */
public class AlertHomeUnderlyPreferenceGuideDialog extends TipDialog {

    public AlertHomeUnderlyPreferenceGuideDialog(Context context) {
        super(context);
    }

    public AlertHomeUnderlyPreferenceGuideDialog builder() {
        build("偏好设置", "长按或点击标的上的“不感兴趣”，将减少此类标的的推荐", null, "我知道了");
        // Without this, the back key could close the guide without reaching the flag write below.
        dialog.setCancelable(false);
        // This listener is attached inside builder(), so every instance records the flag with no
        // setup by the caller.
        onClick(tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpManager.setHomeUnderlyPreferenceGudie(true);
            }
        });
        return this;
    }
}
