/*
 * Requests SMS data by passing a string map to the service's getSmsData and subscribing through
 * BaseModel's subscribe with the caller's listener, transformer and the isShowProgress and
 * isShowCancelButton flags.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import retrofit2.http.QueryMap;

public class RealNameIphoneModel<T> extends BaseModel {
    public void getSmsData(Context context, @QueryMap Map<String,String> map, boolean isShowProgress
            , boolean isShowCancelButton, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener){
        subscribe(context,ApiS.getApiService().getSmsData(map),observerResponseListener,transformer,isShowProgress,isShowCancelButton);

    }
}
