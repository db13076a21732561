/*
 * Runs four search lists: auctions, notices, underlying items and companies. Each hands the
 * caller's map to one getSearch service call and forwards the request with the listener,
 * transformer and dialog flags to the inherited subscribe. The auction, notice and underlying-item
 * endpoints are also reached from CompanyAuctionModel, AllNoticeModel, CompanyUnderlyModel and
 * UnderlyListModel, so endpoint changes affect those too.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class SearchListModel<T> extends BaseModel {
    public void getAuctionListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchAuctionData(map), listener, observable, isShowDialog, cancelable);
    }
    public void getNoticeListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchNoticeData(map), listener, observable, isShowDialog, cancelable);
    }
    public void getUnderlyListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchUnderlyData(map), listener, observable, isShowDialog, cancelable);
    }
    public void getCompanyListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchCompanyData(map), listener, observable, isShowDialog, cancelable);
    }
}
