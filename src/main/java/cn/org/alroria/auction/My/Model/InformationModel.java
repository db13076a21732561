package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Mixes profile reads, avatar upload and captcha calls. getIndivcertinfoData and getLoginMineData
 * hit the same endpoints as the LoginModel methods of those names.
 */
public class InformationModel<T> extends BaseModel {
    /**
     * 短信验证码获取
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void GetModifiableData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The endpoint takes no parameters, despite the doc saying it fetches an SMS code.
        subscribe(mContext, ApiS.getApiService().getmodifiableData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 保存头像接口
     *
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getAvatarData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Saves the avatar using the body the caller built. Uploading the file itself goes through
        // getTuData.
        subscribe(mContext, ApiS.getApiService().getSetAvatar(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 修改个人头像需要的个人信息
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getIndivcertinfoData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as LoginModel.getMyIndivcertinfoData.
        subscribe(mContext, ApiS.getApiService().getIndivcertinfoData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 修改个人头像需要的个人信息
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getLoginMineData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as LoginModel.getLoginMineData, even though the doc text differs.
        subscribe(mContext, ApiS.getApiService().getLoginMineData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 上传头像
     *
     * @param fileMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getTuData(Context mContext, Map<String, RequestBody> fileMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // fileMap holds multipart parts keyed by name. ManualAppealTwoModel.getTuData uses the
        // same upload endpoint.
        subscribe(mContext, ApiS.getApiService().uploadUserImage(fileMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 查询用户详细信息
     *
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getUserDetailData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The body is passed through unchanged.
        subscribe(mContext, ApiS.getApiService().getUserDetailData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 修改用户信息获取验证码
     *
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getUserDetailSendCaptcha(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Sends a captcha for editing user info. Each call triggers a new send.
        subscribe(mContext, ApiS.getApiService().getUserDetailSendCaptcha(requestBody), listener, compose, isShowDialog, isCancel);
    }
}
