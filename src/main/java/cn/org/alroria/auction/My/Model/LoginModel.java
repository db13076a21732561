package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Covers captcha, login variants, logout, push-ID and preference calls. Several endpoints are
 * shared with other models in this package.
 */
public class LoginModel<T> extends BaseModel {

    /**
     * 获取登录图形验证码
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void GetLoginCaptchaData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Each call asks for a new image captcha.
        subscribe(mContext, ApiS.getApiService().getLoginCaptchaData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 登录
     *
     * @param mContext
     * @param requestBody
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getLoginData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Account login. The body carries credentials the caller built.
        subscribe(mContext, ApiS.getApiService().getLoginData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 获取邮箱验证码
     *
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getEmailCodeData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Each call triggers a new email send.
        subscribe(mContext, ApiS.getApiService().getEmailLoginCaptchaData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 获取短信验证码
     *
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getSmsCodeData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as IphoneCodeModel.getSmsCodeData.
        subscribe(mContext, ApiS.getApiService().getCallLoginCaptchaData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 邮箱登录
     *
     * @param mContext
     * @param requestBody
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getEmailLoginData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Body passed through unchanged.
        subscribe(mContext, ApiS.getApiService().getEmailLoginData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 手机登录
     *
     * @param mContext
     * @param requestBody
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getCallLoginData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as IphoneCodeModel.getCallLoginData.
        subscribe(mContext, ApiS.getApiService().getCallLoginData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 自动登录
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getLoginMineData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Takes no body. It relies on existing session state.
        subscribe(mContext, ApiS.getApiService().getLoginMineData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 退出登录
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getLogoutData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Ends the server session. The caller handles local state.
        subscribe(mContext, ApiS.getApiService().getLogoutData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 拍前自动登录
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getPfLoginMineData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The service method name uses "Main", not "Mine".
        subscribe(mContext, ApiS.getApiService().getPfLoginMainData(), listener, compose, isShowDialog, isCancel);
    }

    //个推id重置
    public void GetPfPushDelData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Takes no body. It resets the push ID for the current session.
        subscribe(mContext, ApiS.getApiService().getWtPushIdDelData(), listener, compose, isShowDialog, isCancel);
    }

    //个推id保存
    public void GetPfPushSaveData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as IphoneCodeModel.GetPfPushSaveData.
        subscribe(mContext, ApiS.getApiService().getWtPushIdSaveData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 拍前登录
     *
     * @param mContext
     * @param requestBody
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getPfLoginData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Uses a separate endpoint from getLoginData.
        subscribe(mContext, ApiS.getApiService().getPfLoginData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 查询登录未验证账户
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getMyIndivcertinfoData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as InformationModel.getIndivcertinfoData.
        subscribe(mContext, ApiS.getApiService().getIndivcertinfoData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 查询用户同步偏好
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getSyncMyPreferenceData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Takes no parameters. The result depends only on the session.
        subscribe(mContext, ApiS.getApiService().getSyncMyPreferenceData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 获取微信token
     *
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getwxTokenData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // dataMap is forwarded unchanged to getWxTokenData.
        subscribe(mContext, ApiS.getApiService().getWxTokenData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 微信登录发送验证码
     * @param mContext
     * @param requestBody
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void sendCaptcha(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Each call triggers a new captcha send.
        subscribe(mContext, ApiS.getApiService().sendCaptcha(requestBody), listener, compose, isShowDialog, isCancel);
    }

}
