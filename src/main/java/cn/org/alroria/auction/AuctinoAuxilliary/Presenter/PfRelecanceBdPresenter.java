/*
 * Presenter that sends a caller-supplied parameter map to PfRelecanceBdModel, together with the
 * Context, the loading flags and the view's lifecycle binding. The reply reaches the view as a raw
 * List, only while getView() is non-null. A 401 failure shows a login dialog leading to
 * LoginActivity with presenter=pf and clears the login flag; other failures produce nothing
 * visible. getView() is dereferenced before the request, so the view must be attached when the
 * method is called.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfRelecanceBdContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfRelecanceBdModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

public class PfRelecanceBdPresenter extends PfRelecanceBdContract.Presenter{
    private PfRelecanceBdModel model = new PfRelecanceBdModel();
    private Context context;
    public PfRelecanceBdPresenter(Context context) {
        this.context = context;
    }
    @Override
    public void GetRelecanceSuccess( Map<String, Object> params, boolean isLoding, boolean cancelableLoding) {
        // The params map is forwarded unchanged; its keys are the caller's choice and are not
        // checked here.
        model.GetRelecanceSuccess(context,params, isLoding,cancelableLoding,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            if(responeThrowable.code == 401){
                                // The dialog is built only for code 401. Its button starts
                                // LoginActivity and then sets the login flag to false.
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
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
                            // This is an unchecked raw List cast, so the element type is unknown
                            // here. A result that is not a List throws ClassCastException.
                            getView().GetRelecanceSuccess((List) result);
                        }
                    }
                });

    }
}
