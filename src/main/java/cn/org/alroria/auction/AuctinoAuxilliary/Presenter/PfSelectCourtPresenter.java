/*
 * Serves a selection screen with three lookups from PfSelectCourtModel: one with no input, one
 * keyed by a String id and one driven by a parameter map. Each method hands the model the Context
 * kept from the constructor, the isShowDialog and isCache flags, the view's lifecycle binding and
 * a new listener. That listener casts the result to a raw List and passes it to the view method of
 * the same name. Failures reach the user only when the handled code is 401, in which case a login
 * dialog offers to reopen LoginActivity.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfSelectCourtContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfSelectCourtModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

public class PfSelectCourtPresenter extends PfSelectCourtContract.Presenter {
    private PfSelectCourtModel model = new PfSelectCourtModel();
    private Context context;

    @Override
    public void GetProvinceSuccess(boolean isShowDialog, boolean isCache) {
        // getView() must be non-null at call time, because bindLifecycle() is read from it before
        // the request starts; the listener's own checks only guard the later callback.
        model.GetProvinceSuccess(context, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // A result that is not a List fails here with ClassCastException.
                    getView().GetProvinceSuccess((List) o);

                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Non-401 errors end here with no feedback; only 401 builds the dialog.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401){
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Choosing the negative button starts LoginActivity tagged
                                // presenter=pf and then sets the saved login state to false.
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
    public void GetCitySuccess(String id, boolean isShowDialog, boolean isCache) {
        // The id string is handed to the model as is; nothing here checks it for null or
        // emptiness.
        model.GetCitySuccess(context,id ,isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    getView().GetCitySuccess((List) o);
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
    @Override
    public void GetCourtSuccess(Map<String, Object> params, boolean isShowDialog, boolean isCache) {
        // The params map is forwarded unchanged; this presenter adds no keys of its own.
        model.GetCourtSuccess(context, params, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    getView().GetCourtSuccess((List) o);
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
     * Every request and dialog in this class reuses the Context stored here.
     */
    public PfSelectCourtPresenter(Context ctx){
            this.context = ctx;
    }
}
