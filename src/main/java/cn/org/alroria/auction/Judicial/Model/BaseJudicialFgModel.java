/*
 * Wraps four lookups for a judicial lot page. Each sends one string to its own ApiS endpoint and
 * passes the request to BaseModel.subscribe with the caller's listener, transformer and flags. No
 * state is shared, so the calls are independent of each other.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class BaseJudicialFgModel<T> extends BaseModel {

    /**
     * preview is forwarded as the only argument of getJudicialDeInstructionData.
     */
    public void getJudicialInstructionData(Context context, String preview, boolean isShowProgress,
                                           boolean isCanCleable, ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeInstructionData(preview),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * This method and the two below send by_lot_id untouched. No check on its content is made
     * here.
     */
    public void getJudicialNoticeData(Context context, String by_lot_id, boolean isShowProgress,
                                      boolean isCanCleable,ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeNoticeData(by_lot_id),listener,io_main,isShowProgress,isCanCleable);

    }
    public void getJudicialGoodsData(Context context, String by_lot_id, boolean isShowProgress,
                                     boolean isCanCleable, ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeGoodsData(by_lot_id),listener,io_main,isShowProgress,isCanCleable);

    }

    /**
     * Same pattern as the goods lookup, but against getJudicialDeDealData.
     */
    public void getJudicialDealData(Context context, String by_lot_id, boolean isShowProgress,
                                    boolean isCanCleable,ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialDeDealData(by_lot_id),listener,io_main,isShowProgress,isCanCleable);

    }

}
