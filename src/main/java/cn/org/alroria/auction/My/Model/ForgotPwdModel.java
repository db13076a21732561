package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Each method here starts one request through BaseModel.subscribe. The request is created on every
 * call, so calling a method twice sends it twice. T must match the response type the chosen
 * endpoint emits, because compose is typed ObservableTransformer<T, T>.
 */
public class ForgotPwdModel<T> extends BaseModel {
    /**
     * 忘记密码相关请求
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getForgotPwdData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // subscribe takes the listener before compose and the two flags last. This differs from
        // this method's parameter order, so keep the mapping when editing.
        subscribe(mContext, ApiS.getApiService().getForgotPwdData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 注册获取图片
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getRegisterData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // No body is sent. Each call asks for a new image, so any value the user typed against an
        // earlier image should be treated as stale.
        subscribe(mContext, ApiS.getApiService().getImgrandomData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 发送短信验证码
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getSenCaptchaData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The request body is passed through unchanged. Building and validating it is the caller's
        // job.
        subscribe(mContext, ApiS.getApiService().getSenCaptchaData(requestBody), listener, compose, isShowDialog, isCancel);
    }
}
