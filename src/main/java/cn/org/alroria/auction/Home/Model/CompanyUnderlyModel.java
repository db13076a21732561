/*
 * Passes the map to getSearchUnderlyData, which SearchListModel and UnderlyListModel also call.
 * The request is forwarded with the listener, transformer and dialog flags to the inherited
 * subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CompanyUnderlyModel<T> extends BaseModel {

    public void getCompanyUnderlyListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchUnderlyData(map), listener, observable, isShowDialog, cancelable);
    }
}
