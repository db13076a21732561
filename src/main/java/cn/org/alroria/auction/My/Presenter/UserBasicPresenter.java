/*
 * Fetches device data and the user's basic data through SetModel for the view behind
 * UserBasicContract. The two requests share only the model and context, so neither depends on the
 * other having run. Each shows a toast with the handled error message on failure. On success each
 * passes the BaseObjectBean result to its own view method.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.UserBasicContract;
import cn.org.alroria.auction.My.Model.SetModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class UserBasicPresenter extends UserBasicContract.Presenter {
    private SetModel model;
    private Context context;

    public UserBasicPresenter(Context context) {
        model = new SetModel();
        this.context = context;
    }

    @Override
    public void GetDeviceData(Map<String, Object>map,boolean isShowProgress,boolean isShowError) {
        // The caller's map goes straight to getDeviceData. A view must already be attached,
        // because its lifecycle binding is read before the request starts.
        model.getDeviceData(context, map,isShowProgress,isShowError ,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetDeviceDataSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetUserBasicData(boolean isShowProgress,boolean isShowError){
        // Apart from the two display flags, nothing is passed to the model to say which user's
        // data to load.
        model.getUserBasicData(context, isShowProgress, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUserBasicSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
