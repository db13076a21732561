/*
 * Requests data from CancelAccountModel through getCancelJyData, passing only the loading flags.
 * It hands the resulting CancelBean to the view and shows a toast on failure.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.CancelBean;
import cn.org.alroria.auction.My.Contract.CancelAccountContract;
import cn.org.alroria.auction.My.Model.CancelAccountModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

public class CancelAucctontPresenter extends CancelAccountContract.Presenter {

    private CancelAccountModel model = new CancelAccountModel();
    private Context context;
    public CancelAucctontPresenter(Context context){
        this.context=context;

    }
    @Override
    public void GetCancelJyData(boolean showGloading, boolean showProgressbar) {
        // The view must be attached when this is called, since bindLifecycle() is read from
        // getView() directly.
        model.getCancelJyData(context,showGloading, showProgressbar,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){
                    // A result that arrives after the view detaches is dropped without any notice.
                    getView().GetCancelJySuccess((CancelBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                if(getView()!=null){
                    // Failure only toasts: the view gets no error callback, and a 401 is not
                    // treated differently.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }
}
