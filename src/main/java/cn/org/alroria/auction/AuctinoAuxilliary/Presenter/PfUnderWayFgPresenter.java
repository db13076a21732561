/*
 * Drives a list screen from PfUnderWayFgModel with three requests: a list fetched from a parameter
 * map, type options fetched with no input, and a third call that takes a single String and returns
 * a BaseObjectBean. Each method hands the model the constructor's Context, the isShowDialog and
 * isCache flags, the view's lifecycle binding and a listener that forwards the result to the view
 * when one is attached. The list request and the String request answer only a 401 error, with a
 * login dialog. The type request shows every error's message as a short toast.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderWayFgContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfUnderWayFgModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

public class PfUnderWayFgPresenter extends PfUnderWayFgContract.Presenter {
    private PfUnderWayFgModel model = new PfUnderWayFgModel();
    private Context context;

    @Override
    public void GetUnderlyListSuccess(Map<String, Object> params, boolean isShowDialog, boolean isCache) {
        // bindLifecycle() is read from getView() before the request, so the view must already be
        // attached.
        model.GetUnderlyListSuccess(context, params, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // The result is cast to a raw List; another type throws ClassCastException.
                    getView().GetUnderlyListSuccess((List) o);
                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // A 401 opens the login dialog; other codes are dropped without feedback.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401){
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.startActivity(new Intent(context, LoginActivity.class)
                                        .putExtra("presenter", "pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }
                }
            }
        });
    }

    @Override
    public void GetWtTypeData(boolean isShowDialog, boolean isCache) {
        // The model method here is getTypeData and the view callback is GetTypeSuccess, so neither
        // name matches this method's.
        model.getTypeData(context, isShowDialog, isCache,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetTypeSuccess((List) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                if (getView() != null) {
                    // Unlike the other two requests, every error is shown as the handled message
                    // in a short toast, with no 401 special case.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

    @Override
    public void GetDelUnderlyListSuccess(String params, boolean isShowDialog, boolean isCache) {
        // A single String is passed where the list request takes a map.
        model.GetDelUnderlyListSuccess(context, params, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // The result must be a BaseObjectBean for this cast to succeed.
                    getView().GetDelUnderlyListSuccess((BaseObjectBean) o);
                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(responeThrowable).code == 401){
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.startActivity(new Intent(context, LoginActivity.class)
                                        .putExtra("presenter", "pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }
                }
            }
        });
    }




    /**
     * The Context stored here serves both the model calls and the login dialog.
     */
    public PfUnderWayFgPresenter(Context ctx){
        this.context = ctx;
    }
}
