/*
 * Sends a list fetch built from an option map and a delete built from one string. Each method gets
 * its call from ApiS.getApiService() and passes it, the listener, the transformer and both flags
 * to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfNoticeListModel<T> extends BaseModel {
    //获取公告列表
    public void GetNoticeListSuccess(Context context, Map<String,Object> options, boolean isShowProgress,
                                  boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfNoticeListData(options), iSuccessView, transformer, isShowProgress, isCache);
    }
    //删除公告
    public void GetDelNoticeListSuccess(Context context, String options, boolean isShowProgress,
                                     boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The delete takes one string, while the list fetch above takes a map.
        subscribe(context, ApiS.getApiService().getPfDelNoticeData(options), iSuccessView, transformer, isShowProgress, isCache);
    }

}
