/*
 * Serves a user-information screen with seven requests made through InformationModel: avatar
 * upload, certification info, logged-in user data, a modifiable-state check, a multi-part upload,
 * user details, and sending a captcha. Each method ties its request to the view's lifecycle
 * binding and uses its own listener, which casts a success result to the type the view expects.
 * Failures are handled in three ways: a toast only; a toast plus the view's onError; or, on a 401
 * code, a toast, opening LoginActivity and clearing the stored login flag, with three of them also
 * finishing the current screen. A view must be attached when any request starts.
 */
package cn.org.alroria.auction.My.Presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoData;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Contract.InformationContract;
import cn.org.alroria.auction.My.Model.InformationModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class InformationPresenter extends InformationContract.Presenter{
    private InformationModel model;
    /**
     * Used to start LoginActivity on a 401 code; for the requests that also finish the screen, it
     * must be an Activity.
     */
    private Context context;

    public InformationPresenter(Context context){
        this.model = new InformationModel();
        this.context = context;
    }

    @Override
    public void GetAvatarData(RequestBody body, boolean isShowLoading, boolean isCancelable) {
        model.getAvatarData(context,body, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // On a 401 code the avatar request opens the login screen but leaves the
                    // current screen open, unlike the certification and user-data requests.
                    if (ExceptionHandle.handleException(e).code == 401){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // A successful avatar upload is reported as a BaseErrorBean, so the model must
                    // emit that type here.
                    getView().GetAvatarSuccess((BaseErrorBean) o);
                }
            }
        });
    }

    @Override
    public void GetIndivcertinfoData(boolean isShowLoading, boolean isCancelable) {
        model.getIndivcertinfoData(context,isShowLoading,isCancelable,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Finishing after starting LoginActivity removes this screen from the back
                    // stack, so pressing Back from login does not return to a screen that needs a
                    // session.
                    if (ExceptionHandle.handleException(e).code == 401){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                        ((Activity)context).finish();
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result must be an IndivcertinfoBean, which is a different type from the
                    // IndivcertinfoData that user details return.
                    getView().GetIndivcertinfoSuccess((IndivcertinfoBean) o);
                }
            }
        });
    }

    @Override
    public void GetLoginMineData(boolean isShowLoading, boolean isCancelable) {
        model.getLoginMineData(context,isShowLoading,isCancelable,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Handles a 401 the same way as the certification request: login screen,
                    // cleared flag, then the current Activity is finished.
                    if (ExceptionHandle.handleException(e).code == 401){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                        ((Activity)context).finish();
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLoginMineSuccess((LoginMineBean) o);
                }
            }
        });
    }

    @Override
    public void GetModifiable(boolean isShowLoading, boolean isCancelable) {
        model.GetModifiableData(context,isShowLoading,isCancelable,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The view's onError receives an empty message because the toast has already
                    // shown the text, so the view should only reset its state here.
                    getView().onError("");
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The result goes through uncast as Object, so the view's GetModifiable must
                    // check its type itself.
                    getView().GetModifiable(object);
                }
            }
        });
    }

    /**
     * Each map value is a separate RequestBody body, so several parts can go in one upload.
     */
    @Override
    public void GetTuData(Map<String, RequestBody> map, boolean isShowLoading, boolean isCancelable) {
        // The whole map of parts goes to the model in one call, and a failure is reported both as
        // a toast and through the view's onError.
        model.getTuData(context,map, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError("");
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetTuSuccess((BaseObjectBean) object);
                }
            }
        });
    }

    /*详情*/
    @Override
    public void getUserDetailData(RequestBody body,boolean isShowLoading, boolean isCancelable) {
        // Failures only show a toast, so the view receives neither a null result nor an onError
        // call.
        model.getUserDetailData(context,body, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result must be an IndivcertinfoData or the cast throws
                    // ClassCastException.
                    getView().GetUserDetailSuccess((IndivcertinfoData) o);
                }
            }
        });
    }
    /*验证码*/
    @Override
    public void getUserDetailSendCaptcha(RequestBody body,boolean isShowLoading, boolean isCancelable) {
        // Failures only show a toast; the view is not told, so any countdown or disabled send
        // button in the view is not reset here.
        model.getUserDetailSendCaptcha(context,body, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast requires the model to emit a SendCaptchaBean here, a different type
                    // from the BaseObjectBean returned by the captcha-send calls of the
                    // forgot-password presenters.
                    getView().GetUserDetailSendCaptchaSuccess((SendCaptchaBean) o);
                }
            }
        });
    }

}
