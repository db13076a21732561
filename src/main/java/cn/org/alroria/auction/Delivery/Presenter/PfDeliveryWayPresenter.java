/*
 * Drives the delivery-way screen. Each of its three request methods passes four things to the
 * PfDeliveryWayModel method of the same name, together with a fresh listener: the payload, the
 * loading flags, the stored Context and the view's lifecycle binding. A result is cast to
 * BaseObjectBean and handed to the view while one is attached. An error whose handled code is 401
 * offers the login dialog, and every other error is dropped without a message. The only shared
 * state is the two fields set in the constructor.
 */
package cn.org.alroria.auction.Delivery.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Contract.PfDeliveryWayContract;
import cn.org.alroria.auction.Delivery.Model.PfDeliveryWayModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

public class PfDeliveryWayPresenter extends PfDeliveryWayContract.Presenter {

    /**
     * Fixed after construction and reused by all three requests.
     */
    private PfDeliveryWayModel model;
    /**
     * Base for the model calls, the login dialog and the LoginActivity intent.
     */
    private Context context;
    /**
     * No view is set here. Each request reads getView() immediately, so a view must be attached
     * first.
     */
    public PfDeliveryWayPresenter(Context context){
        model = new PfDeliveryWayModel<>();
        this.context = context;
    }


    @Override
    public void GetDeliveryWaySuccess( Map<String, Object> map, boolean showLoading, boolean cancelable) {
        // getView() is dereferenced before any null check, so call this only with a view attached.
        model.GetDeliveryWaySuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A handled code of, say, 500 reaches no branch, so the user sees nothing.
                if (getView() != null) {
                    //未登录
                        if (ExceptionHandle.handleException(e).code == 401) {
                            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                    // The login flag is cleared only on the button tap, after
                                    // LoginActivity has been started.
                                    SpManager.setIsLogin(false);
                                }
                            }).show();
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result goes to GetDeliveryListSuccess, which is not a view method named
                    // after this request.
                    getView().GetDeliveryListSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetNoteDeliveryDeSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        // Takes a map payload like the delivery-way request and has the same 401-only error
        // handling.
        model.GetNoteDeliveryDeSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    //未登录
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }
                }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetNoteDeliveryDeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfUpDeliveryWaySendNoteData(RequestBody map, boolean showLoading, boolean cancelable) {
        // The caller builds this RequestBody. Non-401 errors stay silent here, whereas the add
        // presenter's RequestBody requests toast them.
        model.GetPfUpDeliveryWaySendNoteData(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    //未登录
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }
                }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the model emits a BaseObjectBean; another type would throw
                    // ClassCastException.
                    getView().GetPfUpDeliveryWaySendNoteData((BaseObjectBean) o);
                }
            }
        });
    }


}
