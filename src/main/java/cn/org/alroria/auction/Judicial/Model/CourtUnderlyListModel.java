/*
 * Runs three independent requests: court types by id, judicial listings by parameter map, and
 * notice counts by title. Each request goes to BaseModel.subscribe with the caller's listener,
 * transformer and flags.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CourtUnderlyListModel<T> extends BaseModel {
    /**
     * The id string is forwarded untouched to getCourtTypesData.
     */
    public void getCourtTypesData(Context context, String id, boolean isShowProgress, boolean isCanCleable,
                                  ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtTypesData(id),listener,io_main,isShowProgress,isCanCleable);

    }

    /**
     * Uses the same getJudicialData endpoint as JudicialFgModel.getJudicialData.
     */
    public void getJudicialData(Context context, Map<String,Object> map, boolean isShowProgress, boolean isCanCleable,
                                ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialData(map),listener,io_main,isShowProgress,isCanCleable);

    }



    /**
     * title is sent as the only request argument. No trimming or empty check happens here.
     */
    public void getNoticeQuantityData(Context context, String title, boolean isShowProgress, boolean isCanCleable,
                                      ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getNoticeQuantityData(title),listener,io_main,isShowProgress,isCanCleable);

    }


}
