package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Despite the class name, the send method uses the mobile captcha endpoint.
 */
public class JmrUpEmailModel<T> extends BaseModel {
    /**
     * 发送修改邮箱验证码
     *
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getJmrUpEmailData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // getMobileCaptchaData is also used by ModifyUserNameModel.
        subscribe(mContext, ApiS.getApiService().getMobileCaptchaData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 验证验证码
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getCheckCodeData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Checks the captcha. Which keys dataMap needs is set by the caller.
        subscribe(mContext, ApiS.getApiService().getCheckCaptchaData(dataMap), listener, compose, isShowDialog, isCancel);
    }
}
