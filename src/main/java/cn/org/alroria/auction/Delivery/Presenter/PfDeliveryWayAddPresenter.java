/*
 * Connects the add-delivery-way view to PfDeliveryWayAddModel. Each public method passes four
 * things to the model method of the same name: the caller's payload, the two loading flags, the
 * stored Context and the view's lifecycle binding. It also passes a fresh listener for the
 * outcome. A result is cast and handed to the view method of the same name. An error goes through
 * ExceptionHandle.handleException, and the code it returns picks between the login dialog and a
 * message. The only state the requests share is the two fields set in the constructor, so nothing
 * here ties one request to another or fixes their order.
 */
package cn.org.alroria.auction.Delivery.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Contract.PfDeliveryWayAddContract;
import cn.org.alroria.auction.Delivery.Model.PfDeliveryWayAddModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for the add-delivery-way screen. Each request method forwards its arguments to the
 * model and routes the result back to the view only while a view is attached. A 401 offers a login
 * prompt. Other errors are shown as a toast, except for the litigants request, which drops them.
 */
public class PfDeliveryWayAddPresenter extends PfDeliveryWayAddContract.Presenter {

    /**
     * Created once per presenter and reused for every request. Each call passes it its own
     * anonymous listener, so no callback state is shared between requests in this class.
     */
    private PfDeliveryWayAddModel model;
    /**
     * Used for every model call, as the base for the login dialog and to start LoginActivity. It
     * is held for the presenter's whole lifetime.
     */
    private Context context;
    /**
     * No view is set here. Request methods obtain it through getView(), so a view must be attached
     * before any request is made.
     */
    public PfDeliveryWayAddPresenter(Context context){
        model = new PfDeliveryWayAddModel<>();
        this.context = context;
    }

    @Override
    public void GetDeliveryLitigantsSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        // getView() is dereferenced here before any null check, so this must only be called while
        // a view is attached. The checks inside the listener then cover the view going away while
        // the request is still in flight.
        model.GetDeliveryLitigantsSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The null check keeps the dialog from appearing once the view is gone. An error
                // whose handled code is, say, 500 matches no branch below and leaves the screen
                // unchanged.
                if (getView() != null) {
                     //未登录
                        if (ExceptionHandle.handleException(e).code == 401) {
                            // The dialog is built on the stored Context, and only the negative
                            // button is given a handler here. Tapping that button is the single
                            // step that leads to the login screen.
                            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The Intent carries the extra "presenter" with value "pf" to
                                    // LoginActivity.
                                    context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                    // The stored login flag is cleared only when the user taps the
                                    // button, not when the 401 arrives. Until the tap it keeps
                                    // whatever value it had.
                                    SpManager.setIsLogin(false);
                                }
                            }).show();
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                // A result arriving after the view is detached is dropped rather than delivered.
                if (getView() != null) {
                    // The cast assumes the model emits a BaseObjectBean for this request. Any
                    // other type would throw ClassCastException here.
                    getView().GetDeliveryLitigantsSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * This takes an okhttp request body instead of a map, so the caller builds the payload. The
     * 401 handling is the same as for the litigants request, and other errors are shown as a toast.
     */
    @Override
    public void GetPfAddDeliveryWayEntrustData(RequestBody map, boolean showLoading, boolean cancelable) {
        // Same precondition as the litigants request: bindLifecycle() is read from getView() at
        // call time, so a view must be attached.
        model.GetPfAddDeliveryWayEntrustData(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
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
                        } else {
                            // handleException runs again on the same throwable to get its message.
                            // For example, a handled code of 500 skips the dialog and toasts that
                            // code's message text.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfAddDeliveryWayEntrustData((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfAddDeliveryWayMailData(RequestBody map, boolean showLoading, boolean cancelable) {
        // Follows the entrust flow. The caller builds the RequestBody, a 401 offers the login
        // dialog, and any other code shows a toast of the handled message.
        model.GetPfAddDeliveryWayMailData(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    //未登录
                        if (ExceptionHandle.handleException(e).code == 401) {
                            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The "pf" extra and the flag reset below match the other
                                    // requests, so every 401 path reaches LoginActivity the same
                                    // way.
                                    context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                    SpManager.setIsLogin(false);
                                }
                            }).show();
                        } else {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Only the view's mail callback receives this result.
                    getView().GetPfAddDeliveryWayMailData((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfAddDeliveryWayNotaryData(RequestBody map, boolean showLoading, boolean cancelable) {
        // Same shape as the mail request, with the notary model call and view callback; a view
        // must be attached when it is called.
        model.GetPfAddDeliveryWayNotaryData(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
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
                        } else {
                            // The message toast appears only while a view is attached, because it
                            // sits inside the outer null check.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfAddDeliveryWayNotaryData((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfAddDeliveryWayNoteData(RequestBody map, boolean showLoading, boolean cancelable) {
        // Same shape again, routed to the note model call and the matching view callback.
        model.GetPfAddDeliveryWayNoteData(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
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
                        } else {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast to BaseObjectBean has the same assumption as the other delivery-way
                    // results.
                    getView().GetPfAddDeliveryWayNoteData((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfAddDeliveryWayNoticeData(RequestBody map, boolean showLoading, boolean cancelable) {
        // Same shape, routed to the notice model call and the matching view callback.
        model.GetPfAddDeliveryWayNoticeData(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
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
                        } else {
                            // A non-401 error here surfaces as a toast, unlike the litigants
                            // request, where it is silent.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfAddDeliveryWayNoticeData((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfAddDeliveryWayPhoneData(RequestBody map, boolean showLoading, boolean cancelable) {
        // Same shape, routed to the phone model call and the matching view callback.
        model.GetPfAddDeliveryWayPhoneData(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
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
                        } else {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfAddDeliveryWayPhoneData((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfAddDeliveryWayWindowData(RequestBody map, boolean showLoading, boolean cancelable) {
        // Same shape, routed to the window model call and the matching view callback.
        model.GetPfAddDeliveryWayWindowData(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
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
                        } else {
                            // As with the other RequestBody requests, only 401 is told apart;
                            // every other code gets the generic toast.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfAddDeliveryWayWindowData((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetUploadFjSuccess(Map<String, RequestBody> map, boolean showLoading, boolean cancelable) {
        // Takes a map of named RequestBody values rather than one body. Unlike the other requests
        // it has no 401 branch, so an expired login shows only as a toast of the handled message.
        model.GetUploadFjSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Every error, including 401, ends here whenever a view is still attached.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result is cast to a raw List, not BaseObjectBean. The view receives it
                    // unchecked, with whatever element type the model produced.
                    getView().GetUploadFjSuccess((List) o);
                }
            }
        });
    }
}
