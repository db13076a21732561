/*
 * Fetches history data by passing a query map to HistoricalSysModel and handing the resulting
 * BaseObjectBean to the view. A failure only shows a toast and the view receives no callback, so
 * any loading state it shows has to be ended by the view itself.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.HistoricalSyfContract;
import cn.org.alroria.auction.My.Model.HistoricalSysModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class HistoricalSyfPresenter extends HistoricalSyfContract.Presenter{
    private HistoricalSysModel model;
    private Context context;

    public HistoricalSyfPresenter(Context context){
        this.model = new HistoricalSysModel();
        this.context = context;
    }

    @Override
    public void GetKpFwfData(Map<String, Object> map, boolean isShowLoading, boolean isCancelable) {
        // The map goes to the model unchanged and the view must be attached when this call starts,
        // since getView() is used without a check.
        model.getKpFwfData(map,context, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result must be a BaseObjectBean or the cast throws ClassCastException.
                    getView().GetKpFwfSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
