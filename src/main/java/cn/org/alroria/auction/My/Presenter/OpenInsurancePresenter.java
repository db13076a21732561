/*
 * Sends five kinds of request through one OpenInsuranceModel. Two carry a RequestBody, two carry
 * no payload, and GetFjData carries a String plus a map of RequestBody values. Each passes the
 * stored Context, the loading flags and the view's bindLifecycle() value, then casts the result
 * and hands it to the matching Get…Success callback. Four of the five treat code 401 as a lost
 * login by opening LoginActivity and clearing the login flag. GetFjData instead reports failure
 * through the view's OnError("fj"). All five dereference getView() before sending, so the view
 * must be attached first.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.OpenInsuranceBean;
import cn.org.alroria.auction.My.Contract.OpenInsuranceContract;
import cn.org.alroria.auction.My.Model.OpenInsuranceModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class OpenInsurancePresenter extends OpenInsuranceContract.Presenter {
    /**
     * GetFjData's String parameter is also named model and hides this field, which is why that
     * method writes this.model.
     */
    private OpenInsuranceModel model = new OpenInsuranceModel();
    /**
     * Passed to every model call and used to start LoginActivity after a 401.
     */
    private Context context;

    public OpenInsurancePresenter(Context context) {
        this.context = context;
    }

    /**
     * The body goes to the model as given, and a successful result reaches GetOpenTeSuccess as a
     * BaseObjectBean.
     */
    @Override
    public void GetOpenTeData(RequestBody requestBody, boolean showLoading, boolean isCancleAble) {
        model.getOpenTeData(context, requestBody, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // For example, code 401 starts LoginActivity and then sets the login
                            // flag to false, while any other code leaves only the toast. If the
                            // view has detached, neither happens.
                            int code = ExceptionHandle.handleException(e).code;
                            if (code == 401) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetOpenTeSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }

    /**
     * This request carries no payload; it shares the same 401 handling as GetOpenTeData.
     */
    @Override
    public void GetAddEdData(boolean showLoading, boolean isCancleAble) {
        model.getAddEdData(context, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            int code = ExceptionHandle.handleException(e).code;
                            if (code == 401) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetAddEdSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }

    /**
     * This is the only method of the five whose result is cast to OpenInsuranceBean rather than
     * BaseObjectBean.
     */
    @Override
    public void GetOpenInsuranceData(boolean showLoading, boolean isCancleAble) {
        model.getOpenInsuranceData(context, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            int code = ExceptionHandle.handleException(e).code;
                            if (code == 401) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetOpenInsuranceSuccess((OpenInsuranceBean) o);
                        }
                    }
                });
    }

    /**
     * The String parameter named model shadows the field of the same name.
     */
    @Override
    public void GetFjData(String model, Map<String, RequestBody> map, boolean showLoading, boolean isCancleAble) {
        // Without this., the call would resolve against the String parameter, which has no
        // getFjData method, so the code would not compile.
        this.model.getFjData(context, model, map, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // The "fj" tag lets the view tell which request failed. There is no
                            // 401 check here, so a 401 on this request leaves the login state
                            // unchanged.
                            getView().OnError("fj");
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetFjSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }

    /**
     * This follows the same pattern as GetOpenTeData but calls getOpenBxData and reports to
     * GetOpenBxSuccess.
     */
    @Override
    public void GetOpenBxData(RequestBody requestBody, boolean showLoading, boolean isCancleAble) {
        model.getOpenBxData(context, requestBody, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            int code = ExceptionHandle.handleException(e).code;
                            if (code == 401) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetOpenBxSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }
}
