/*
 * Loads a delivery list and sends the remark and type requests for it through one
 * PfDeliveryListModel, passing each reply on to the view. All three methods give the model the
 * stored context, the caller's isShowDialog and isCancle flags, the view's bindLifecycle() result
 * and a listener. Each onNext casts the reply to BaseObjectBean and calls the matching view
 * method. Their error handling is identical: code 401 shows a login dialog whose negative button
 * starts LoginActivity with the "presenter" extra and marks the user logged out, and any other
 * code is ignored.
 */
package cn.org.alroria.auction.Delivery.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Contract.PfDeliveryListContract;
import cn.org.alroria.auction.Delivery.Model.PfDeliveryListModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

public class PfDeliveryListPresenter extends PfDeliveryListContract.Presenter{
    private PfDeliveryListModel model;
    private Context context;
    /**
     * The model and context are fixed at construction, and every request in this presenter goes
     * through them.
     */
    public PfDeliveryListPresenter(Context context) {
        this.model = new PfDeliveryListModel();
        this.context = context;
    }

    @Override
    public void GetDeliveryListuccess(Map<String, Object> map, boolean isShowDialog, boolean isCancle) {
        // The list query takes a parameter map. getView() must be non-null at call time, because
        // bindLifecycle() is read before any check.
        model.GetDeliveryListuccess(context, map, isShowDialog, isCancle,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // The null check drops a reply that arrives when no view is attached.
                        if (getView() != null)
                            getView().GetDeliveryListuccess((BaseObjectBean)o);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            // handleException returns the throwable whose code decides the branch
                            // below.
                            ExceptionHandle.ResponeThrowable loginEventBean = ExceptionHandle.handleException(responeThrowable);
                            // Only 401 is acted on; other failures leave the view with no message
                            // and no callback.
                            if (loginEventBean.code == 401) {
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // LoginActivity is started before the login flag is
                                        // cleared, and both happen only when the dialog's negative
                                        // button is pressed.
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
    public void GetDeliveryRemarkuccess(RequestBody map, boolean isShowDialog, boolean isCancle) {
        // This request takes a prebuilt RequestBody body instead of a map, but its view binding and error
        // handling are the same.
        model.GetDeliveryRemarkuccess(context, map, isShowDialog, isCancle,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null)
                            getView().GetDeliveryRemarkuccess((BaseObjectBean)o);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // The 401 handling matches the list request, including the "pf" value
                        // passed to LoginActivity.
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
    public void GetDeliveryTypeuccess(RequestBody map, boolean isShowDialog, boolean isCancle) {
        // Like the remark request, this one takes a prebuilt RequestBody body.
        model.GetDeliveryTypeuccess(context, map, isShowDialog, isCancle,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // The type reply reaches the view as a BaseObjectBean through
                        // GetDeliveryTypeuccess.
                        if (getView() != null)
                            getView().GetDeliveryTypeuccess((BaseObjectBean)o);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ExceptionHandle.ResponeThrowable loginEventBean = ExceptionHandle.handleException(responeThrowable);
                            if (loginEventBean.code == 401) {
                                // As in the other two methods, a new dialog is built for each 401
                                // reply, so repeated failures each show their own dialog.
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
