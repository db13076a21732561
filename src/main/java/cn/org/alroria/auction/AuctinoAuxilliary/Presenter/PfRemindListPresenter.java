/*
 * Connects the reminder screens to PfRemindListModel: each request method passes the caller's
 * parameters, the isShowDialog and isCache flags and the view's lifecycle binding to the model
 * along with a new listener, and that listener hands the result back to the attached view. The
 * Context from the constructor is the only shared state; it goes to every model call and also
 * builds the login dialog and the LoginActivity intent. On failure both methods act only when the
 * handled error code is 401, offering the user a route back to login.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfRemindListContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfRemindListModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

public class PfRemindListPresenter extends PfRemindListContract.Presenter {
    private PfRemindListModel model = new PfRemindListModel();
    private Context context;



    @Override
    public void GetPfDelRemindData(Map<String, Object> params, boolean isShowDialog, boolean isCache) {
        // getView() is dereferenced here, before any null check, so a view must be attached when
        // this is called; the null checks inside the listener cover a view that detaches before
        // the response arrives.
        model.GetPfDelRemindSuccess(context, params, isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Only code 401 gets a reaction, a login dialog; errors with any other code
                    // are not reported to the view.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401){
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The negative button opens LoginActivity with the extra
                                // presenter=pf, then clears the stored login flag.
                                context.startActivity(new Intent(context, LoginActivity.class)
                                        .putExtra("presenter", "pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result object goes to the view uncast.
                    getView().GetPfDelRemindData(o);
                }
            }
        });
    }

    @Override
    public void GetPfRemindListData(Map<String, Object> params, boolean isShowDialog, boolean isCache) {
        model.GetPfRemindListSuccess(context, params, isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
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

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The model's result must be a List, or this cast throws ClassCastException.
                    getView().GetPfRemindListData((List) o);
                }
            }
        });
    }

    public PfRemindListPresenter(Context ctx){
        this.context = ctx;
    }
}
