/*
 * Issues three upgrade-related requests, each by passing one service Observable to the inherited
 * subscribe with the caller's context, listener, transformer and loading/cancel flags; the class
 * holds no fields, so calls are independent of each other and of their order.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class UpCallModel<T> extends BaseModel {

    /**
     * 获取升级认证信息
     *
     */
    public void getRzCodeData(Context context, RequestBody map,
                              boolean showLoadingDialog, boolean canceled,
                              ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // The prepared RequestBody is forwarded as-is to getUpCallRzData.
        subscribe(context, ApiS.getApiService().getUpCallRzData(map), listener, schedulers, showLoadingDialog, canceled);
    }
    /**
     * 升级激活邮箱(修改注册邮箱)
     *
     */
    public void getJmrUpEmailData(Context context, Map<String, Object> map,
                                  boolean showLoadingDialog, boolean canceled,
                                  ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Sends the key-value map to the getMobileCaptchaData endpoint, the same one
        // UpEmailModel.getJmrUpEmailData uses.
        subscribe(context, ApiS.getApiService().getMobileCaptchaData(map), listener, schedulers, showLoadingDialog, canceled);
    }
    /**
     * 判断是正式用户
     *
     */
    public void getCheckCaptchaData(Context context, Map<String, Object> map,
                                    boolean showLoadingDialog, boolean canceled,
                                    ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Forwards the map to getChangeCaptchaData; since the method is void, the caller learns
        // the outcome through the listener.
        subscribe(context, ApiS.getApiService().getChangeCaptchaData(map), listener, schedulers, showLoadingDialog, canceled);
    }
}
