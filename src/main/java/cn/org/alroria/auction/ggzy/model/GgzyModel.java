/*
 * Wraps five list and type queries behind one model. Each method takes the caller's query map,
 * builds the matching request from ApiS.getApiService(), and hands it to the inherited subscribe
 * together with the listener, the transformer and two flags. The presenters in this package each
 * create one model and call these methods with their view's bindLifecycle() transformer. Results
 * come back through the caller's ObserverResponseListener.
 */
package cn.org.alroria.auction.ggzy.model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class GgzyModel<T> extends BaseModel {
    /**
     * 拍卖列表
     */
    public void getAuctionListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean isRequest, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        // subscribe takes the listener before the transformer, the reverse of this method's
        // parameter order. Both flags are forwarded unchanged.
        subscribe(context, ApiS.getApiService().getGgzyAuctionData(map), listener, transformer, isShowDialog, isRequest);
    }

    /**
     * 公告列表
     */
    public void getNoticeListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean isRequest, ObservableTransformer<T, T> t_observable, ObserverResponseListener responseListener) {
        subscribe(context, ApiS.getApiService().getGgzyNoticeData(map), responseListener, t_observable, isShowDialog, isRequest);
    }

    /**
     * 标的列表
     */
    public void getUnderlyListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean isRequest, ObservableTransformer<T, T> t_observable, ObserverResponseListener responseListener) {
        subscribe(context, ApiS.getApiService().getGgzyUnderlyData(map), responseListener, t_observable, isShowDialog, isRequest);
    }

    /**
     * 公司列表
     */
    public void getGgzyCompanyListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean isRequest, ObservableTransformer<T, T> t_observable, ObserverResponseListener responseListener) {
        subscribe(context, ApiS.getApiService().getGgzyCompanyListData(map), responseListener, t_observable, isShowDialog, isRequest);
    }
    /**
     * 类型
     */
    public void getTypeData(Context context, Map<String, Object> map, boolean isShowDialog, boolean isRequest, ObservableTransformer<T, T> t_observable, ObserverResponseListener responseListener) {
        // Same pattern; here the query map goes to the channel type request.
        subscribe(context, ApiS.getApiService().getGgzyChannelTypeData(map), responseListener, t_observable, isShowDialog, isRequest);
    }

}
