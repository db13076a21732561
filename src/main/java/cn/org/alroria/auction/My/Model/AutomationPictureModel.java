/*
 * Wraps four server calls used for pictures and ID reading behind one generic model. Each method
 * asks the service from ApiS.getApiService() for an observable and hands it to the subscribe
 * method inherited from BaseModel, together with the caller's listener, transformer and the two
 * flags. The model keeps no state of its own, so the methods can be called in any order.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class AutomationPictureModel <T> extends BaseModel {
    /**
     * Unlike the other three methods, this takes a map of named RequestBody values instead of one
     * body and passes it unchanged to getTUData.
     */
    public void getTuData(Context context,Map<String, RequestBody> requestBody,boolean isShowProgress
            ,boolean isShowCancelButton, ObservableTransformer<T, T> transformer,ObserverResponseListener observerResponseListener) {
        subscribe(context, ApiS.getApiService().getTUData(requestBody), observerResponseListener, transformer, isShowProgress, isShowCancelButton);

    }
    /**
     * The transformer maps T to T, so it can add behaviour such as lifecycle binding but cannot
     * change the type that is emitted.
     */
    public void getAutomaPicData(Context context, RequestBody requestBody, boolean isShowProgress
                     , boolean isShowCancelButton, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener){
        subscribe(context,ApiS.getApiService().getAutomationPData(requestBody),observerResponseListener,transformer,isShowProgress,isShowCancelButton);

    }

    public void getReadIdData(Context context, RequestBody requestBody, boolean isShowProgress
            , boolean isShowCancelButton, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener){
        subscribe(context,ApiS.getApiService().getReadIdData(requestBody),observerResponseListener,transformer,isShowProgress,isShowCancelButton);

    }

    public void getReadIdBackData(Context context, RequestBody requestBody, boolean isShowProgress
            , boolean isShowCancelButton, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener){
        subscribe(context,ApiS.getApiService().getReadIdBackData(requestBody),observerResponseListener,transformer,isShowProgress,isShowCancelButton);

    }
}
