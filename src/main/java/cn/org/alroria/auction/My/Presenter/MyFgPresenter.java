/*
 * Fetches six pieces of account data for the view behind MyFgContract. Each public method calls
 * MyFgModel with the stored Context, the two loading flags and the view's bindLifecycle() value,
 * and gets the outcome back through an anonymous ObserverResponseListener. On success the Object
 * result is cast to the expected type and handed to the matching view callback. On failure the
 * error message is shown as a short toast. Every callback first checks getView(), so a view that
 * detached while the request was running receives nothing.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.UserCallOrMailBean;
import cn.org.alroria.auction.My.Contract.MyFgContract;
import cn.org.alroria.auction.My.Model.MyFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class MyFgPresenter extends MyFgContract.Presenter {

    /**
     * Passed to every model call; GetMyIndivcertinfoData also uses it to start LoginActivity after
     * a 401.
     */
    private Context context;

    /**
     * Each presenter builds its own MyFgModel, which serves all six requests below.
     */
    private MyFgModel model = new MyFgModel();

    public MyFgPresenter(Context context) {
        this.context = context;
    }

    /**
     * getView() is dereferenced here without a null check, so every method in this class must be
     * called while a view is attached.
     */
    @Override
    public void CheckSoftwareCharge(boolean showLoading, boolean isCancleAble) {
        model.checkSoftwareCharge(context, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // If the view detached before the response arrived, getView() is null and
                        // the error is dropped without a toast.
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // onNext receives a plain Object, so the cast must match what the
                            // model emits or a ClassCastException is thrown.
                            getView().CheckSoftwareChargeSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }

    /**
     * Despite its Success suffix, this method starts the request; it is the only one here that
     * takes a caller-supplied map, which it hands to the model.
     */
    @Override
    public void GetInMailNumSuccess(Map<String, Object> map, boolean showLoading, boolean isCancleAble) {
        model.GetInMailNumData(context, map, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The result is treated as a String rather than a bean.
                            getView().GetInMailNumSuccess((String) o);
                        }
                    }
                });
    }

    @Override
    public void GetMockLotData(boolean showLoading, boolean isCancleAble) {
        model.getMockLot(context, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetMockLotSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }

    /**
     * This is the only method in this class whose error handling treats code 401 specially.
     */
    @Override
    public void GetMyIndivcertinfoData(boolean showLoading, boolean isCancleAble) {
        model.getMyIndivcertinfoData(context, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // handleException is run again to read the code. For example, 401
                            // opens LoginActivity and clears the login flag, while any other code
                            // stops after the toast.
                            int code = ExceptionHandle.handleException(e).code;
                            if (code == 401) {
                                // LoginActivity is started before SpManager.setIsLogin(false).
                                // Neither happens once the view has detached, because both sit
                                // inside the getView() check.
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) o);
                        }
                    }
                });
    }

    @Override
    public void GetUnpayInfo(boolean showLoading, boolean isCancleAble) {
        model.getUnpayInfo(context, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetUnpayInfoSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }

    @Override
    public void GetUserCallorMailData(boolean showLoading, boolean isCancleAble) {
        model.GetUserCallorMailData(context, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The view callback is named GetUserCorMSuccess, and the result must
                            // be a UserCallOrMailBean.
                            getView().GetUserCorMSuccess((UserCallOrMailBean) o);
                        }
                    }
                });
    }

}
