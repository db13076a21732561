/*
 * Relays seven kinds of history queries from a view to a DeliveryRecordModel and hands each result
 * back to the matching view callback. Each public method passes the caller's request map and
 * paging flags unchanged to the model, together with the view's bindLifecycle() value and an
 * anonymous listener. On success the listener casts the result to BaseObjectBean and delivers it
 * only if a view is still attached. On error it acts only when ExceptionHandle maps the failure to
 * code 401, showing a login dialog whose negative button opens LoginActivity and clears the stored
 * login flag. All other errors get no handling here.
 */
package cn.org.alroria.auction.Delivery.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Contract.DeliveryRecordContract;
import cn.org.alroria.auction.Delivery.Model.DeliveryRecordModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

/**
 * Every override follows the same shape, so a change to success or 401 handling has to be repeated
 * in all seven methods to keep them consistent.
 */
public class DeliveryRecordPresenter extends DeliveryRecordContract.Presenter{

    /**
     * One model instance is created per presenter and serves all seven queries. Its type argument
     * is Object, so results arrive untyped and are cast in onNext.
     */
    private DeliveryRecordModel<Object> model;

    /**
     * The same Context is passed to the model, used to build the login dialog, and used to start
     * LoginActivity. It must therefore stay valid for as long as a request can still call back.
     */
    private Context context;

    /**
     * The model is built here rather than injected, so the presenter is ready to issue requests as
     * soon as it is constructed and a view is attached.
     */
    public DeliveryRecordPresenter(Context context){
        model = new DeliveryRecordModel<>();
        this.context = context;
    }

    /**
     * getView() is dereferenced directly for bindLifecycle() before any request starts. A view
     * must therefore be attached when this is called, unlike in the callbacks, which check for
     * null first.
     */
    @Override
    public void getWayEntrustHistoryData(Map<String, Object> requestMap, boolean isFirst, boolean isLoadMore) {
        // isFirst and isLoadMore are not read here; the model receives them as given and decides
        // what they change.
        model.GetWayEntrustHistoryData(context, requestMap, isFirst, isLoadMore, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object Data) {
                // The view may have been detached by the time the response arrives, so the null
                // check prevents a call on a missing view. The cast assumes the model always emits
                // a BaseObjectBean for this query; any other type would throw ClassCastException
                // inside the callback.
                if (getView() != null)
                    getView().getWayEntrustHistoryData((BaseObjectBean) Data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // No view means the screen is gone, so no dialog is shown for any error, including
                // 401.
                if (getView() != null) {
                    // handleException converts the raw error into one carrying a code. Only 401 is
                    // handled; for example, a 500 or a timeout mapped to another code leaves the
                    // view with no callback at all.
                    if (ExceptionHandle.handleException(e).code==401){
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    // The login redirect is wired to the negative button only.
                                    // Dismissing the dialog another way leaves the stored login
                                    // flag unchanged.
                                    @Override
                                    public void onClick(View v) {
                                        // The Intent adds the extra "presenter" with value "pf".
                                        // LoginActivity's reaction to that value is decided there,
                                        // not in this presenter.
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        // The flag is cleared only after the click, so until the
                                        // user responds, SpManager still reports a logged-in state
                                        // even though the server returned 401.
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Same flow as getWayEntrustHistoryData, but it calls the model's mail query and delivers to
     * getWayMailHistoryData on the view.
     */
    @Override
    public void getWayMailHistoryData(Map<String, Object> requestMap, boolean isFirst, boolean isLoadMore) {
        model.GetWayMailHistoryData(context, requestMap, isFirst, isLoadMore, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object Data) {
                if (getView() != null)
                    getView().getWayMailHistoryData((BaseObjectBean) Data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code==401){
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Same request, null-check and 401 flow, routed through GetWayNotaryHistoryData and the view's
     * getWayNotaryHistoryData.
     */
    @Override
    public void getWayNotaryHistoryData(Map<String, Object> requestMap, boolean isFirst, boolean isLoadMore) {
        model.GetWayNotaryHistoryData(context, requestMap, isFirst, isLoadMore, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object Data) {
                if (getView() != null)
                    getView().getWayNotaryHistoryData((BaseObjectBean) Data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code==401){
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Same pattern for the note history; only the model method and the view callback differ.
     */
    @Override
    public void getWayNoteHistoryData(Map<String, Object> requestMap, boolean isFirst, boolean isLoadMore) {
        model.GetWayNoteHistoryData(context, requestMap, isFirst, isLoadMore, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object Data) {
                if (getView() != null)
                    getView().getWayNoteHistoryData((BaseObjectBean) Data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code==401){
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Same pattern for the notice history; a view must be attached at call time because
     * bindLifecycle() is read immediately.
     */
    @Override
    public void getWayNoticeHistoryData(Map<String, Object> requestMap, boolean isFirst, boolean isLoadMore) {
        model.GetWayNoticeHistoryData(context, requestMap, isFirst, isLoadMore, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object Data) {
                if (getView() != null)
                    getView().getWayNoticeHistoryData((BaseObjectBean) Data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code==401){
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Same pattern for the phone history; errors other than 401 are not surfaced to the view.
     */
    @Override
    public void getWayPhoneHistoryData(Map<String, Object> requestMap, boolean isFirst, boolean isLoadMore) {
        model.GetWayPhoneHistoryData(context, requestMap, isFirst, isLoadMore, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object Data) {
                if (getView() != null)
                    getView().getWayPhoneHistoryData((BaseObjectBean) Data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code==401){
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Same pattern for the window history. Like the other six methods, it shows a separate login
     * dialog for its own 401, so several failing queries can each open one.
     */
    @Override
    public void getWayWindowHistoryData(Map<String, Object> requestMap, boolean isFirst, boolean isLoadMore) {
        model.GetWayWindowHistoryData(context, requestMap, isFirst, isLoadMore, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object Data) {
                if (getView() != null)
                    getView().getWayWindowHistoryData((BaseObjectBean) Data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code==401){
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

}
