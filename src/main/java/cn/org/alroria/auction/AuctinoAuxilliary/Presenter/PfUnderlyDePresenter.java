/*
 * Runs three requests through PfUnderlyDeModel. One is a detail fetch keyed by a String that
 * returns a PfUnderlyDeBean. The other two send an okhttp3 RequestBody: one passes its result to
 * the view uncast, and the other passes it as a BaseObjectBean. Each method gives the model the
 * Context from the constructor, the isShowDialog and isCache flags, the view's lifecycle binding
 * and a new listener, which reaches the view only while getView() returns non-null. All three
 * handle failure the same way: a 401 shows a login dialog whose negative button reopens
 * LoginActivity and clears the saved login flag, and other errors are not reported.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyDetailsContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfUnderlyDeModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

public class PfUnderlyDePresenter extends PfUnderlyDetailsContract.Presenter {
    private PfUnderlyDeModel model = new PfUnderlyDeModel();
    private Context context;

    @Override
    public void GetUnderlyDeSuccess(String params, boolean isShowDialog, boolean isCache) {
        // getView() is used before the request to get the lifecycle binding, so calling this with
        // no attached view fails at once.
        model.GetUnderlyDeSuccess(context, params, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // The model must deliver a PfUnderlyDeBean, or this cast throws
                    // ClassCastException.
                    getView().GetUnderlyDeSuccess((PfUnderlyDeBean) o);
                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Any code other than 401 ends the callback with nothing shown.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401){
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The negative button first starts LoginActivity with
                                // presenter=pf, then marks the user as logged out in SpManager.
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
     * params is an okhttp3 RequestBody passed unchanged to the model.
     */
    @Override
    public void GetPutLinkUrlSuccess(RequestBody params, boolean isShowDialog, boolean isCache) {
        // As in the detail request, the view has to be attached before this call, since
        // bindLifecycle() is read here.
        model.GetPutLinkUrlSuccess(context, params, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // No cast is made, so the view receives whatever object the model produced.
                    getView().GetPutLinkUrlSuccess(o);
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
     * Takes the same kind of RequestBody argument as the link request. The response is typed as
     * BaseObjectBean.
     */
    @Override
    public void GetVRSuccess(RequestBody params, boolean isShowDialog, boolean isCache) {
        // This has the same shape as the link request; only the model method and the view callback
        // differ.
        model.GetVRSuccess(context, params, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    getView().GetVRSuccess((BaseObjectBean) o);
                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // The 401 dialog here is the same one built by the other two requests.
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
     * The Context kept here is shared by every request and by each 401 dialog.
     */
    public PfUnderlyDePresenter(Context ctx){
        this.context = ctx;
    }
}
