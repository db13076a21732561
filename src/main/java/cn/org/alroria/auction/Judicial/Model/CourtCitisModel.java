/*
 * Runs two lookups, each keyed by a single string: getCourtCitiesData by mMemberId and
 * getCourtsData by id. Both are handed to BaseModel.subscribe.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class CourtCitisModel<T> extends BaseModel {
    /**
     * mMemberId is forwarded unchanged; this class does not check it.
     */
    public void getCourtCitisData(Context context, String mMemberId, boolean isShowProgress, boolean isCanCleable,
                                  ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtCitiesData(mMemberId),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * The id is the only request argument. Results from getCourtCitisData are neither stored nor
     * reused here.
     */
    public void getCourtsData(Context context, String id, boolean isShowProgress, boolean isCanCleable,
                              ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtsData(id),listener,io_main,isShowProgress,isCanCleable);

    }

}
