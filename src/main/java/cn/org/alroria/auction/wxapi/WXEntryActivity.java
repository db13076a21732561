/*
 * Receives WeChat SDK callbacks. On creation it makes sure the shared ApplicationUtil.api exists
 * and hands it the launching intent, with itself as handler. It then finishes at once, so it never
 * stays on screen.
 */
package cn.org.alroria.auction.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.org.alroria.auction.Judicial.Bean.WxEventBean;
import cn.org.alroria.auction.Utils.ApplicationUtil;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here (its SDK's convention: <package>.wxapi.WXEntryActivity); a login's code
 * goes to LoginActivity as WxEventBean("login", code).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared api is created and registered only if nothing has set it yet, so a callback
        // that arrives first still has one to use.
        if (ApplicationUtil.api == null) {
            ApplicationUtil.api = WXAPIFactory.createWXAPI(ApplicationUtil.mContext, "YOUR_WECHAT_APP_ID", true);
            ApplicationUtil.api.registerApp("YOUR_WECHAT_APP_ID");
        }
        ApplicationUtil.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful auth response that carries a code is posted; cancelled, denied or
        // other responses are dropped silently.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && ((SendAuth.Resp) resp).code != null) {
            EventBus.getDefault().post(new WxEventBean("login", ((SendAuth.Resp) resp).code));
        }
    }
}
