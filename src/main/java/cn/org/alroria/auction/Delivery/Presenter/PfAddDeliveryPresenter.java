/*
 * Sends the add, detail, update, removal and attachment-upload requests of a delivery form through
 * one PfAddDeliveryModel and hands each reply to the view. Every method passes the model the
 * stored context, the caller's isShowDialog and isCancle flags, the view's bindLifecycle() result
 * and a listener whose onNext casts the untyped reply to the type the matching view method takes.
 * The upload method reports any error as a short toast. The other four react only to code 401,
 * with a login dialog whose negative button opens LoginActivity and marks the user logged out, and
 * they give no feedback for any other code.
 */
package cn.org.alroria.auction.Delivery.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Contract.PfAddDeliveryContract;
import cn.org.alroria.auction.Delivery.Model.PfAddDeliveryModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PfAddDeliveryPresenter extends PfAddDeliveryContract.Presenter{
    /**
     * Created once in the constructor and used by all five request methods.
     */
    private PfAddDeliveryModel model;
    /**
     * Passed to every model call, and also used to build the AlertLoginDialog and to start
     * LoginActivity after a 401 reply.
     */
    private Context context;
    public PfAddDeliveryPresenter(Context context) {
        this.model = new PfAddDeliveryModel();
        this.context = context;
    }

    @Override
    public void GetUploadFjSuccess(Map<String, RequestBody> map, boolean isShowDialog, boolean isCancle) {
        // The map of RequestBody values goes to the model unchanged. The reply is cast to a raw
        // List, so the model must deliver a List here or onNext throws ClassCastException.
        model.GetUploadFjSuccess(context, map, isShowDialog, isCancle,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // Each callback rechecks getView(), so a reply that arrives while no view
                        // is attached is dropped instead of dereferencing null.
                        if (getView() != null)
                            getView().GetUploadFjSuccess((List)o);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Errors here never open the login dialog: even a 401 only shows a toast
                        // with the message that handleException produces.
                        if (getView() != null)
                            ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    @Override
    public void getPfAddDeliveryData(RequestBody reques, boolean isShowDialog, boolean isCancle) {
        // The caller builds the whole request body, and it is forwarded as is.
        model.GetPfAddDeliveryData(context, reques, isShowDialog, isCancle
                , getView().bindLifecycle()
                , new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null)
                            getView().getPfAddDeliveryData((BaseObjectBean) o);

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            // The code tested below comes from the result of handleException, not
                            // from the throwable as it was received.
                            ExceptionHandle.ResponeThrowable loginEventBean = ExceptionHandle.handleException(responeThrowable);
                            // Only 401 is acted on. Any other failure ends silently, whereas the
                            // upload path always shows a toast.
                            if (loginEventBean.code == 401) {
                                // The login action sits on the dialog's negative button, and
                                // pressing it is the only way this presenter sends the user to log
                                // in.
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // LoginActivity starts with the extra "presenter" set to
                                        // "pf", and then the stored login flag is cleared through
                                        // SpManager.
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void getPfDeliveryDeData(Map<String, Object> map, boolean isShowDialog, boolean isCancle) {
        // Loads detail data from a parameter map. The reply cast and the 401 handling follow the
        // same pattern as getPfAddDeliveryData.
        model.GetPfDeliveryDeData(context, map, isShowDialog, isCancle
                , getView().bindLifecycle()
                , new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null)
                            getView().getPfDeliveryDeData((BaseObjectBean) o);

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ExceptionHandle.ResponeThrowable loginEventBean = ExceptionHandle.handleException(responeThrowable);
                            if (loginEventBean.code == 401) {
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void getPfUpDeliveryData(RequestBody reques, boolean isShowDialog, boolean isCancle) {
        // Sends the update as a RequestBody built by the caller. Apart from the model method and
        // the view callback, it mirrors getPfAddDeliveryData.
        model.GetPfUpDeliveryData(context, reques, isShowDialog, isCancle
                , getView().bindLifecycle()
                , new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null)
                            getView().getPfUpDeliveryData((BaseObjectBean) o);

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ExceptionHandle.ResponeThrowable loginEventBean = ExceptionHandle.handleException(responeThrowable);
                            if (loginEventBean.code == 401) {
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void getRemoveDsrData(Map<String, Object> map, boolean isShowDialog, boolean isCancle) {
        // Removal takes a parameter map, like the detail query, and hands the cast BaseObjectBean
        // to getRemoveDsrData on the view.
        model.getRemoveDsrData(context, map, isShowDialog, isCancle
                , getView().bindLifecycle()
                , new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null)
                            getView().getRemoveDsrData((BaseObjectBean) o);

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ExceptionHandle.ResponeThrowable loginEventBean = ExceptionHandle.handleException(responeThrowable);
                            if (loginEventBean.code == 401) {
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }
                });
    }

}
