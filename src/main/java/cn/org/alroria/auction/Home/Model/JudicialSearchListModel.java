/*
 * Offers two list searches: notices through getJudicialNoticeData and underlying items through
 * getJudicialUnderlyData. Each passes the caller's map through and forwards the request with the
 * listener, transformer and dialog flags to the inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class JudicialSearchListModel<T> extends BaseModel {
    public void getNoticeListData(Context context,  Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialNoticeData(map), listener, observable, isShowDialog, cancelable);
    }
    /**
     * This has the same service call and signature as JudicialUnderlyModel.getUnderlyListData.
     */
    public void getUnderlyListData(Context context,  Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialUnderlyData(map), listener, observable, isShowDialog, cancelable);
    }
}
