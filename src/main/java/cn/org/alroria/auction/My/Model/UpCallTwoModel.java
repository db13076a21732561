/*
 * Sends the second-step personal upgrade requests: a certification body and an email-activation
 * map, each turned into a service Observable and handed to the inherited subscribe with the
 * caller's listener, transformer and flags.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class UpCallTwoModel<T> extends BaseModel {

    /**
     * 个人用户升级认证
     *
     */
    public void getRzCodeData(Context context, RequestBody map,
                              boolean showLoadingDialog, boolean canceled,
                              ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Uses getUpCallTwoRzData, not the getUpCallRzData endpoint called by UpCallModel's method
        // of the same name.
        subscribe(context, ApiS.getApiService().getUpCallTwoRzData(map), listener, schedulers, showLoadingDialog, canceled);
    }
    /**
     * 升级激活邮箱
     *
     */
    public void getJmrUpEmailData(Context context, Map<String, Object> map,
                                  boolean showLoadingDialog, boolean canceled,
                                  ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Routes to getNewMobileCaptchaData, unlike the getMobileCaptchaData call in UpCallModel.
        subscribe(context, ApiS.getApiService().getNewMobileCaptchaData(map), listener, schedulers, showLoadingDialog, canceled);
    }
}
