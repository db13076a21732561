/*
 * Sits between the edit-delivery-way screen and EditDeliveryWayModel. Each public method passes
 * its argument, the current view's lifecycle binding and the two loading flags to the model method
 * of the same name, then hands the result to the view method of the same name. The loading methods
 * take a Map of parameters, the saving methods take a prebuilt okhttp RequestBody, and the upload
 * takes a Map of RequestBody parts. Every failure except an upload failure goes through
 * onLoginError, and results are cast to BaseObjectBean, or to List for uploads, before reaching
 * the view.
 */
package cn.org.alroria.auction.Delivery.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Contract.EditDeliveryWayContract;
import cn.org.alroria.auction.Delivery.Model.EditDeliveryWayModel;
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
 * Loads one recorded delivery way for editing and saves the edited way, like PfDeliveryWayAddPresenter.
 */
public class EditDeliveryWayPresenter extends EditDeliveryWayContract.Presenter {
    /**
     * Created once in the constructor and reused for every request this presenter makes. The field
     * is declared without type arguments.
     */
    private EditDeliveryWayModel model;
    /**
     * Passed to every model call. onLoginError also uses it to build the sign-in dialog and to
     * start LoginActivity.
     */
    private Context context;

    /**
     * Stores the context and builds the model. No view is attached here, so the request methods
     * cannot be used until one is.
     */
    public EditDeliveryWayPresenter(Context context) {
        model = new EditDeliveryWayModel<>();
        this.context = context;
    }

    /**
     * A 401 asks the user to sign in again (court-auxiliary login); other errors show their message in a toast.
     */
    private void onLoginError(ExceptionHandle.ResponeThrowable e) {
        // getView() is checked because a response can arrive after the view has detached. The code
        // from handleException then chooses between the dialog and a toast.
        if (getView() != null && ExceptionHandle.handleException(e).code == 401) {
            // The dialog's negative button is the sign-in action. Nothing else here reacts to the
            // dialog.
            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts LoginActivity with the extra "presenter" set to "pf". The login flag
                    // is cleared only inside this click handler, after the activity has been
                    // started, so until the button is pressed SpManager's state is left as it was.
                    context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                    SpManager.setIsLogin(false);
                }
            }).show();
        } else if (getView() != null) {
            // Any other code, for example 500, shows the handled message as a short toast. With no
            // view attached the error is dropped.
            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
        }
    }

    /**
     * Loads the litigants of the delivery for the edit screen.
     */
    @Override
    public void GetDeliveryLitigantsSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        // getView() is called here without a null check, so this must only run while a view is
        // attached. The same holds for every request method below.
        model.GetDeliveryLitigantsSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                // The result is cast to BaseObjectBean without a check. A different result type
                // from the model would throw ClassCastException here, and the same cast appears in
                // every handler below except the upload.
                if (getView() != null) {
                    getView().GetDeliveryLitigantsSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Loads one recorded entrusted delivery. The map holds the request parameters, and the result
     * reaches the view's GetEntrustDeliveryDeSuccess.
     */
    @Override
    public void GetEntrustDeliveryDeSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        model.GetEntrustDeliveryDeSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetEntrustDeliveryDeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Loads one recorded window delivery, through the same flow as the other loads.
     */
    @Override
    public void GetWindowDeliveryDeSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        model.GetWindowDeliveryDeSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetWindowDeliveryDeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Loads one recorded phone delivery, including its recording files.
     */
    @Override
    public void GetIphoneDeliveryDeSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        model.GetIphoneDeliveryDeSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetIphoneDeliveryDeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Loads one recorded notice delivery with its publication details.
     */
    @Override
    public void GetNoticeDeliveryDeSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        model.GetNoticeDeliveryDeSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetNoticeDeliveryDeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Loads one recorded notary delivery.
     */
    @Override
    public void GetNotaryDeliveryDeSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        model.GetNotaryDeliveryDeSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetNotaryDeliveryDeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Loads one recorded mail delivery.
     */
    @Override
    public void GetMailDeliveryDeSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        model.GetMailDeliveryDeSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMailDeliveryDeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Loads one recorded electronic delivery.
     */
    @Override
    public void GetNoteDeliveryDeSuccess(Map<String, Object> map, boolean showLoading, boolean cancelable) {
        model.GetNoteDeliveryDeSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetNoteDeliveryDeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Saves the edited entrusted delivery. The caller builds the RequestBody, so this method
     * neither inspects nor changes the content it sends.
     */
    @Override
    public void GetPfUpDeliveryWayEntrustData(RequestBody body, boolean showLoading, boolean cancelable) {
        model.GetPfUpDeliveryWayEntrustData(context, body, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfUpDeliveryWayEntrustData((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Saves the edited window delivery from a prebuilt body. A 401 opens the sign-in dialog as it
     * does for loads.
     */
    @Override
    public void GetPfUpDeliveryWayWindowData(RequestBody body, boolean showLoading, boolean cancelable) {
        model.GetPfUpDeliveryWayWindowData(context, body, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfUpDeliveryWayWindowData((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Saves the edited phone delivery from a prebuilt body.
     */
    @Override
    public void GetPfUpDeliveryWayPhoneData(RequestBody body, boolean showLoading, boolean cancelable) {
        model.GetPfUpDeliveryWayPhoneData(context, body, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfUpDeliveryWayPhoneData((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Saves the edited notice delivery from a prebuilt body.
     */
    @Override
    public void GetPfUpDeliveryWayNoticeData(RequestBody body, boolean showLoading, boolean cancelable) {
        model.GetPfUpDeliveryWayNoticeData(context, body, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfUpDeliveryWayNoticeData((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Saves the edited notary delivery from a prebuilt body.
     */
    @Override
    public void GetPfUpDeliveryWayNotaryData(RequestBody body, boolean showLoading, boolean cancelable) {
        model.GetPfUpDeliveryWayNotaryData(context, body, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfUpDeliveryWayNotaryData((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Saves the edited mail delivery from a prebuilt body.
     */
    @Override
    public void GetPfUpDeliveryWayMailData(RequestBody body, boolean showLoading, boolean cancelable) {
        model.GetPfUpDeliveryWayMailData(context, body, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfUpDeliveryWayMailData((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Saves the edited electronic delivery from a prebuilt body.
     */
    @Override
    public void GetPfUpDeliveryWayNoteData(RequestBody body, boolean showLoading, boolean cancelable) {
        model.GetPfUpDeliveryWayNoteData(context, body, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onLoginError(e);
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfUpDeliveryWayNoteData((BaseObjectBean) o);
                }
            }
        });
    }

    /**
     * Uploads attachment files, given as a map of RequestBody parts. Unlike every other call here,
     * its errors skip onLoginError.
     */
    @Override
    public void GetUploadFjSuccess(Map<String, RequestBody> map, boolean showLoading, boolean cancelable) {
        model.GetUploadFjSuccess(context, map, showLoading, cancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Even a 401 only shows the handled message as a toast here, and no sign-in dialog
                // opens.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result is cast to a raw List, so the view receives elements of whatever
                    // type the model produced.
                    getView().GetUploadFjSuccess((List) o);
                }
            }
        });
    }
}
