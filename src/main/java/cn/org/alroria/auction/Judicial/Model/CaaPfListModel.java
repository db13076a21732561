/*
 * Issues two independent requests: a list query driven by a parameter map and a location query
 * with no parameters. Each goes to BaseModel.subscribe with the caller's listener, transformer and
 * flags.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CaaPfListModel<T> extends BaseModel {
    /**
     * The map goes to getSfPfList as it is, so the caller sets every filter it holds.
     */
    public void getUnderlyListData(Context context, Map<String,Object> map, boolean isShowProgress, boolean isCanCleable,
                                   ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSfPfList(map),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * Sends no parameters at all.
     */
    public void getLocationData(Context context, boolean isShowProgress, boolean isCanCleable,
                                ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialLoctionData(),listener,io_main,isShowProgress,isCanCleable);

    }

}
