/*
 * Fetches history data by passing a query map to HistoricalBxModel and handing the resulting
 * HistoricalBxBean to the view. A failure only shows a toast and the view receives no callback, so
 * any loading state it shows has to be ended by the view itself.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.HistoricalBxBean;
import cn.org.alroria.auction.My.Contract.HistoricalBxContract;
import cn.org.alroria.auction.My.Model.HistoricalBxModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class HistoricalBxPresenter extends HistoricalBxContract.Presenter{
    private HistoricalBxModel model;
    private Context context;

    public HistoricalBxPresenter(Context context){
        this.model = new HistoricalBxModel();
        this.context = context;
    }
    @Override
    public void GetKpBxData(Map<String, Object> map, boolean isShowLoading, boolean isCancelable) {
        // The map goes to the model unchanged and the view must be attached when this call starts,
        // since getView() is used without a check.
        model.getKpBxData(map,context, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result must be a HistoricalBxBean or the cast throws ClassCastException.
                    getView().GetKpBxSuccess((HistoricalBxBean) o);
                }
            }
        });
    }
}
