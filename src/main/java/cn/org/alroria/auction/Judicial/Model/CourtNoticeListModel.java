/*
 * Sends a single court notice request, passing the caller's map to getCourtNoticeData and the
 * result to BaseModel.subscribe.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CourtNoticeListModel<T> extends BaseModel {
    /**
     * Its body matches CourtNoticeModel.getCourtNoticeData line for line.
     */
    public void getCourtNoticeData(Context context, Map<String,Object> map, boolean isShowProgress, boolean isCanCleable,
                                   ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtNoticeData(map),listener,io_main,isShowProgress,isCanCleable);

    }
}
