/*
 * Requests an auction list by passing the map to getSearchAuctionData, the same call used by
 * SearchListModel.getAuctionListData. The request is forwarded with the listener, transformer and
 * dialog flags to the inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CompanyAuctionModel<T> extends BaseModel {

    public void getCompanyAuctionListData(Context context,Map<String ,Object> map,boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchAuctionData(map), listener, observable, isShowDialog, cancelable);
    }
}
