/*
 * Requests a service list from PmServiceModel for a view and returns the result.
 * GetPmServiceListData passes the stored Context, the query map, the loading and cache flags and
 * the view's lifecycle binding to the model. A success is cast to PmServiceBean and delivered to
 * the view only if one is still attached. A failure only shows a short toast of the handled
 * message, and every status code, 401 included, is treated the same way.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Contract.PmServiceContract;
import cn.org.alroria.auction.Judicial.Model.PmServiceModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class PmServicePresenter extends PmServiceContract.Presenter {
    private Context context;
    private PmServiceModel model;
    public PmServicePresenter(Context context) {
        this.model = new PmServiceModel();
        this.context = context;
    }

    @Override
    public void GetPmServiceListData(Map<String, Object> params, boolean IsShowLoding, boolean IsCache) {
        // bindLifecycle() is evaluated before the request starts, so this method must be called
        // while a view is attached. The listener checks getView() again on each callback.
        model.getPmServiceData(context, params,IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object PmServiceBean) {
                if (getView() != null){
                    getView().GetPmServiceListSuccess((PmServiceBean) PmServiceBean);
                }

            }
        });
    }
}
