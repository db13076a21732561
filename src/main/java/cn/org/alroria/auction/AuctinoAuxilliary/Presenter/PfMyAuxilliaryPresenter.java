/*
 * Presenter that turns six view requests into model calls and routes each asynchronous reply back
 * to the attached view. Every method passes the shared Context, the two loading-indicator flags
 * and the view's lifecycle binding to one PfMyAuxilliaryModel, together with a listener whose
 * onNext casts the untyped result to the type the matching view method expects. The first four
 * methods report any failure as a short toast of the handled exception message. The statistics and
 * logout methods react only to code 401, by offering a login dialog. Both callbacks check
 * getView() for null, so a reply that arrives after the view has detached is dropped.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfMyAuxilliaryContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfMyAuxilliaryModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PfMyAuxilliaryPresenter extends PfMyAuxilliaryContract.Presenter{
    /**
     * Created with the presenter and reused by every request method below.
     */
    private PfMyAuxilliaryModel model = new PfMyAuxilliaryModel();
    /**
     * Passed to every model call, and also used in the 401 paths to build the login dialog and the
     * Intent for LoginActivity.
     */
    private Context context;
    public PfMyAuxilliaryPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetVersionData(Map<String, Object> map, boolean isShowProgress, boolean cancelable) {
        // getView() is dereferenced here, before the request starts, so the view must be attached
        // when this is called. The null checks inside the callbacks only cover replies that arrive
        // later.
        model.getVersionData(context, map, isShowProgress, cancelable,getView().bindLifecycle(),
        new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // handleException converts the throwable, and only its message is shown as a
                // toast. No view method is called on failure, so the view gets no error callback.
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    // The cast assumes the version request emits an AppVersionBean; any other
                    // result type throws ClassCastException here.
                    getView().GetVersionSuccess((AppVersionBean) result);
                }
            }
        });
    }

    @Override
    public void GetPfPushSaveSuccess(final RequestBody paramsBody, boolean IsLodingVisble, boolean IsLodingCancelable) {
        // paramsBody goes straight to the model. This presenter neither builds nor inspects it.
        model.GetPfPushSaveData(context, paramsBody, IsLodingVisble, IsLodingCancelable, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        if (getView()!=null){
                            // Save and delete replies are both delivered as BaseObjectBean.
                            getView().GetPfPushSaveSuccess((BaseObjectBean) result);
                        }
                    }
                });

    }

    @Override
    public void GetPfPushDelSuccess( boolean IsLodingVisble, boolean IsLodingCancelable) {
        // Apart from the two loading flags, the presenter sends no request data; what the request
        // contains is decided inside the model.
        model.GetPfPushDelData(context, IsLodingVisble, IsLodingCancelable, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        if (getView()!=null){
                            getView().GetPfPushDelSuccess((BaseObjectBean) result);
                        }
                    }
                });
    }

    @Override
    public void GetPfUnApplyNmuSuccess(boolean IsLoding, boolean cancelableLoding) {
        model.GetPfUnApplyNmuData(context, IsLoding, cancelableLoding, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        if (getView()!=null){
                            // Unlike the other replies in this class, this one reaches the view as
                            // a String.
                            getView().GetPfUnApplyNmuSuccess((String) result);
                        }
                    }
                });
    }

    @Override
    public void GetStatisticSuccess(boolean IsLoding, boolean cancelableLoding) {
        // Statistics and logout differ from the methods above: a failure produces no toast, and
        // only a 401 is shown to the user.
        model.GetStatisticSuccess(context, IsLoding, cancelableLoding,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            // Only code 401 is acted on; any other code ends here with no message
                            // and no view callback. On 401 a login dialog is built and shown.
                            if(responeThrowable.code == 401){
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // This Intent carries the extra presenter=pf.
                                        // LoginActivity is started before the login flag is
                                        // cleared, and both steps run only when this dialog button
                                        // is pressed.
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        //状态更为未登录
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        if (getView()!=null){
                            // The cast assumes the statistics reply is a MyAuxilliaryBean.
                            getView().GetStatisticSuccess((MyAuxilliaryBean) result);
                        }
                    }
                });
    }

    @Override
    public void GetLogoutSuccess(boolean IsLoading, boolean IsCancelable) {
        // Logout uses the same 401-only error handling as the statistics request above.
        model.GetLogoutSuccess(context,IsLoading, IsCancelable ,getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            if(responeThrowable.code == 401){
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Unlike every other 401 handler in these presenters, this
                                        // Intent has no presenter extra.
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        // Clears the login flag after LoginActivity has been
                                        // launched, in the same order as the statistics handler.
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        if (getView()!=null){
                            // The logout result is cast to ResponseBody and handed to the view unchanged.
                            getView().GetLogoutSuccess((ResponseBody) result);
                        }
                    }
                });
    }
}
