/*
 * Makes three requests: instruction data keyed by a preview string, and notice and goods data
 * keyed by a parameter map. Each request is forwarded to BaseModel.subscribe with the caller's
 * listener, transformer and flags.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class BaseZzFgModel<T> extends BaseModel {

    /**
     * Has the same name as BaseJudicialFgModel's method but calls getZzDeInstructionData, so
     * swapping the model type changes the endpoint.
     */
    public void getJudicialInstructionData(Context context, String preview, boolean isShowProgress,
                                           boolean isCanCleable, ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZzDeInstructionData(preview),listener,io_main,isShowProgress,isCanCleable);

    }


    public void getJudicialNoticeData(Context context,Map<String,Object> map, boolean isShowProgress,
                                      boolean isCanCleable,ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZzDeNoticeData(map),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * Calls getAutonomyDeGoodsData, the same endpoint AutonomyUnderlyDeModel.getJudicialGoodsData
     * uses, with the map unchanged.
     */
    public void getJudicialGoodsData(Context context, Map<String,Object> map, boolean isShowProgress,
                                     boolean isCanCleable, ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyDeGoodsData(map),listener,io_main,isShowProgress,isCanCleable);

    }

}
