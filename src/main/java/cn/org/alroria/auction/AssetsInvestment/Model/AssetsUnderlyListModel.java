/*
 * A single wrapper with no fields: its requestBody map goes to getAssetsListData, the endpoint
 * AssetsFgModel.getAssetsData also uses, and the Observable is passed to BaseModel.subscribe with
 * the listener, lifecycle transformer and flags.
 */
package cn.org.alroria.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AssetsUnderlyListModel<T> extends BaseModel {
    public void getAssetsData(Context context, Map<String, Object> requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsListData(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }
}
