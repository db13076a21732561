/*
 * Runs two requests, court notices by parameter map and court types by a member id string. Each
 * goes to BaseModel.subscribe with the caller's listener, transformer and flags.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CourtListModel<T> extends BaseModel {
    /**
     * Uses the same endpoint as the getCourtNoticeData methods in CourtNoticeListModel,
     * CourtNoticeModel and JudicialFgModel, so a change to its parameters affects all four.
     */
    public void getCourtNoticeData(Context context, Map<String,Object> map, boolean isShowProgress, boolean isCanCleable,
                                   ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtNoticeData(map),listener,io_main,isShowProgress,isCanCleable);

    }

    /**
     * Uses the same getCourtTypesData endpoint as CourtUnderlyListModel.
     */
    public void getCourtTypesData(Context context, String mMemberId, boolean isShowProgress, boolean isCanCleable,
                                  ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCourtTypesData(mMemberId),listener,io_main,isShowProgress,isCanCleable);

    }
}
