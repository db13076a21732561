/*
 * Runs two option lookups through PfUnderlyTypeModel: the first takes no input and the second
 * takes a String id. Both hand the model the Context from the constructor, the isShowDialog and
 * isCache flags, the view's lifecycle binding and a listener. That listener casts the result to a
 * raw List and forwards it to the attached view. A 401 failure in either request shows a login
 * dialog; other errors are not reported.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyTypeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfUnderlyTypeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;

public class PfUnderlyTypePresenter extends PfUnderlyTypeContract.Presenter {
    private PfUnderlyTypeModel model = new PfUnderlyTypeModel();
    private Context context;

    @Override
    public void GetPfOneTypeData(boolean isShowDialog, boolean isCache) {
        // bindLifecycle() is taken from getView() before the request, so the view must be attached
        // at call time.
        model.GetPfOneTypeSuccess(context, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // A non-List result throws ClassCastException at this cast.
                    getView().GetPfOneTypeData((List) o);
                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Only 401 leads to the dialog; its negative button starts LoginActivity with
                    // presenter=pf, then sets the login flag to false.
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
    public void GetPfTwoTypeData(String id, boolean isShowDialog, boolean isCache) {
        // The id is passed to the model unchecked, so null or empty values reach the request as
        // given.
        model.GetPfTwoTypeSuccess(context,id ,isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    getView().GetPfTwoTypeData((List) o);
                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Error handling matches the first request exactly.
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
     * Both requests and their dialogs use the Context stored here.
     */
    public PfUnderlyTypePresenter(Context ctx){
            this.context = ctx;
    }
}
