/*
 * Sends a RequestBody to ChangeNewPwdModel and returns the ChangePwdBean result to the view
 * through ChangeNewPwdSuccess. On failure it shows the converted error message as a toast.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.ChangePwdBean;
import cn.org.alroria.auction.My.Contract.ChangeNewPwdContract;
import cn.org.alroria.auction.My.Model.ChangeNewPwdModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class ChangeNewPwdPresenter extends ChangeNewPwdContract.Presenter {

    private ChangeNewPwdModel model = new ChangeNewPwdModel();
    private Context context;
    public ChangeNewPwdPresenter(Context context){
        this.context=context;

    }
    @Override
    public void GetChangeNewPwdData(RequestBody data, boolean showGloading, boolean showProgressbar) {
        // The body is forwarded exactly as the caller built it. The view must be attached now,
        // because bindLifecycle() is read without a null check.
        model.getChangeNewPwdData(context, data, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){
                    // Runs only while a view is attached; a result that arrives after detach is
                    // dropped.
                    getView().ChangeNewPwdSuccess((ChangePwdBean) o);

                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if(getView()!=null){
                    // No view callback follows the toast, so the view gets no failure signal from
                    // this presenter, and 401 is not handled specially.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);

                }

            }
        });
    }
}
