/*
 * Changes the user's nickname and requests an SMS code, each by passing a caller-built map to the
 * inherited subscribe helper. The two methods share no state, so the order of calls is left to the
 * caller.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class ModifyUserNameModel<T> extends BaseModel {
    //修改昵称
    public void modifyUserNameData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().modifyUserNameData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    //获取短信验证码
    public void getMobileCaptchaData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as JmrUpEmailModel.getJmrUpEmailData.
        subscribe(mContext, ApiS.getApiService().getMobileCaptchaData(dataMap), listener, compose, isShowDialog, isCancel);
    }
}
