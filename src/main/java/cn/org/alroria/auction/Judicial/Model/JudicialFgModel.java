/*
 * Runs four requests: a parameterless type query, plus update info, court notices and judicial
 * listings, each keyed by a parameter map. Every method hands its request to BaseModel.subscribe
 * with the caller's listener, transformer and flags. No state is kept between calls.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class JudicialFgModel<T> extends BaseModel {

    /**
     * Takes no request data and calls getSfTypeData.
     */
    public void getTypeData(Context context, boolean isShowProgress, boolean isCanCleable, ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSfTypeData(),listener,io_main,isShowProgress,isCanCleable);
    }
    /**
     * The map is forwarded unchanged to getSfUpInfoData.
     */
    public void getUpInfoData(Context context, Map<String,Object> map, boolean isShowProgress, boolean isCanCleable, ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSfUpInfoData(map),listener,io_main,isShowProgress,isCanCleable);
    }
    /**
     * Shares its endpoint with the court notice models, so a change to getCourtNoticeData
     * parameters affects each of them.
     */
    public void getCourtNoticeData(Context context, Map<String,Object> map, boolean isShowProgress, boolean isCanCleable,
                                   ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtNoticeData(map),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * Same endpoint as CourtUnderlyListModel.getJudicialData.
     */
    public void getJudicialData(Context context, Map<String,Object> map, boolean isShowProgress, boolean isCanCleable,
                                ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialData(map),listener,io_main,isShowProgress,isCanCleable);

    }


}
