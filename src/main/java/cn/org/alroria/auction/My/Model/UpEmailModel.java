/*
 * Wraps two email upgrade steps, a check sent as a RequestBody and an activation sent as a
 * key-value map, each passed as a service Observable to the inherited subscribe along with the
 * caller's listener, transformer and loading/cancel flags.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class UpEmailModel<T> extends BaseModel {

    /**
     * 升级校验邮箱
     *
     */
    public void getCheckData(Context context, RequestBody map,
                            boolean showLoadingDialog, boolean canceled,
                            ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // The body goes unchanged to getEmailCheckData.
        subscribe(context, ApiS.getApiService().getEmailCheckData(map), listener, schedulers, showLoadingDialog, canceled);
    }
    /**
     * 升级激活邮箱
     *
     */
    public void getJmrUpEmailData(Context context, Map<String, Object> map,
                                  boolean showLoadingDialog, boolean canceled,
                                  ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Same endpoint, getMobileCaptchaData, as UpCallModel.getJmrUpEmailData.
        subscribe(context, ApiS.getApiService().getMobileCaptchaData(map), listener, schedulers, showLoadingDialog, canceled);
    }
}
