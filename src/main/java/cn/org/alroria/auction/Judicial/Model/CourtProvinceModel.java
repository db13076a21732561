/*
 * Sends a single parameterless request for court province data through BaseModel.subscribe.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class CourtProvinceModel<T> extends BaseModel {
    /**
     * The flags and transformer are the only inputs the caller can vary.
     */
    public void getCourtProvinceData(Context context, boolean isShowProgress, boolean isCanCleable,
                                     ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtProvinceData(),listener,io_main,isShowProgress,isCanCleable);

    }

}
