package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The two submit steps use separate endpoints. Callers decide which step to send.
 */
public class ManualAppealTwoModel<T> extends BaseModel {
    /**
     * 第一次提交申诉信息
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void GetUpEmailTjData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // First step posts to getAppealmailData.
        subscribe(mContext, ApiS.getApiService().getAppealmailData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 第二次提交申诉信息
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void GetUpCallTjData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Second step posts to getAppealcallData.
        subscribe(mContext, ApiS.getApiService().getAppealcallData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 上传图片
     *
     * @param fileMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getTuData(Context mContext, Map<String, RequestBody> fileMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same upload endpoint as InformationModel.getTuData.
        subscribe(mContext, ApiS.getApiService().uploadUserImage(fileMap), listener, compose, isShowDialog, isCancel);
    }
}
