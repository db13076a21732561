/*
 * Extends AlertWebXieyiDialog with a two-tab header. builder() runs the parent's builder, shows
 * ll_tab, labels its two views and loads agreement 3. showAgreement keeps each tab's selected
 * state, its text colour and the WebView page in step for the chosen type.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.R;

/**
 * Sign-up agreements: the auction rules (agreement 3) and the platform use agreement (4), one tab
 * each, in the agreement page. Agreeing accepts both.
 */
public class AlertApplyWebXieyiDialog extends AlertWebXieyiDialog {
    private TextView tv_one, tv_two;

    public AlertApplyWebXieyiDialog(Context context) {
        super(context);
    }

    /**
     * Must run before any tab is used, because tv_one and tv_two are looked up here.
     */
    public AlertApplyWebXieyiDialog builder() {
        super.builder(null);
        ll_tab.setVisibility(View.VISIBLE);
        tv_one = (TextView) ll_tab.findViewById(R.id.web_xieyi_tvone);
        tv_two = (TextView) ll_tab.findViewById(R.id.web_xieyi_tvtwo);
        tv_one.setText("《拍卖规则》");
        tv_two.setText("《网络拍卖平台使用协议》");
        tv_one.setOnClickListener(v -> showAgreement("3"));
        tv_two.setOnClickListener(v -> showAgreement("4"));
        showAgreement("3");
        return this;
    }

    private void showAgreement(String type) {
        tv_one.setSelected("3".equals(type));
        tv_two.setSelected("4".equals(type));
        tv_one.setTextColor(context.getResources().getColor("3".equals(type) ? R.color.color_e1363a : R.color.font_3));
        tv_two.setTextColor(context.getResources().getColor("4".equals(type) ? R.color.color_e1363a : R.color.font_3));
        // The type is appended as the agreementType query value after ApiS.baseUrl plus
        // ApiS.AGREEMENT_URL.
        webView.loadUrl(ApiS.baseUrl + ApiS.AGREEMENT_URL + "agreementType=" + type);
    }

    @Override
    public AlertApplyWebXieyiDialog setNegativeButton(View.OnClickListener listener) {
        super.setNegativeButton(listener);
        return this;
    }
}
