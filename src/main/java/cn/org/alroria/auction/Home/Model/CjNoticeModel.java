/*
 * Loads one list by passing the caller's map to getPublicityList and handing it to the inherited
 * subscribe with the listener and transformer. Despite its getNoticeListData name, this method
 * reaches the publicity endpoint, not a notice one.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CjNoticeModel<T> extends BaseModel {

    public void getNoticeListData(Context context, Map<String,Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getPublicityList(map), listener, observable, isShowDialog, cancelable);
    }

}
