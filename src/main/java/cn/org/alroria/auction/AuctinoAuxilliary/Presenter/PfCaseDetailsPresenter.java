/*
 * Loads the progress list for one case id through PfCaseDetailsModel and delivers it to the view
 * as a raw List. The request carries the context, the caller's two flags and the view's lifecycle
 * binding, and the outcome comes back through an ObserverResponseListener. Results go to the view
 * only if one is still attached. An error converted to code 401 shows a login dialog whose button
 * opens LoginActivity and marks the user as logged out. Errors with any other code end without any
 * view callback.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfCaseDetailsContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfCaseDetailsModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;

public class PfCaseDetailsPresenter  extends PfCaseDetailsContract.Presenter {

    private PfCaseDetailsModel model = new PfCaseDetailsModel();
    private Context context;

    public PfCaseDetailsPresenter(Context context) {
        this.context = context;
    }


    /**
     * 个案进展列表
     *
     * @param CaseId key
     */
    @Override
    public void GetProgressListSuccess(String CaseId, boolean isLoadding, boolean fragment) {
        // bindLifecycle() is taken from getView() directly, so a view must be attached when this
        // is called.
        model.GetProgressListSuccess(context, CaseId, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The cast to List has no element type and fails only if the model emits
                    // something that is not a List.
                    getView().GetProgressListSuccess((List) object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    // Only an unauthorised result prompts a new login. Other codes are ignored
                    // here.
                    if (handleException.code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        // The flag is cleared only when the dialog's negative
                                        // button is pressed, after LoginActivity has been started.
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });

    }
}
