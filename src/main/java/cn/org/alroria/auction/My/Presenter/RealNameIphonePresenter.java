/*
 * Asks the model for SMS data using the phone map and the view's lifecycle transformer. The result
 * object is passed to GetSmsSuccess without a cast; on failure, the handled error message is shown
 * as a short toast. Both callbacks do nothing once getView() returns null.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Contract.RealNameIphoneContract;
import cn.org.alroria.auction.My.Model.RealNameIphoneModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class RealNameIphonePresenter extends RealNameIphoneContract.Presenter {
    /**
     * This is a raw type. The presenter holds one model for its whole life and keeps no
     * per-request state.
     */
    private RealNameIphoneModel model = new RealNameIphoneModel();

    private Context context;

    public RealNameIphonePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSmsData(Map<String,String> phone, boolean isShowProgress,
                           boolean isShowCancelButton) {
       // getView() is cast and dereferenced for bindLifecycle() without a null check, so the
       // request must start while a view is attached.
       model.getSmsData(context, phone, isShowProgress, isShowCancelButton, ((RealNameIphoneContract.View) getView()).bindLifecycle(), new ObserverResponseListener() {
           @Override
           public void onNext(Object result) {
               if (getView() != null) {
                   getView().GetSmsSuccess(result);
               }
           }

           @Override
           public void onError(ExceptionHandle.ResponeThrowable e) {
               if (getView() != null) {
                   ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
               }
           }
       });
        }
    }
