/*
 * Fetches the history list for one case id through PfCaseHistoryModel and passes it to the view as
 * an untyped List. The context, the isLoadding and fragment flags and the view's lifecycle binding
 * all go to the model together. The view receives results only while it remains attached. A
 * converted error with code 401 brings up a login dialog that leads to LoginActivity and resets
 * the stored login state. Other errors produce no callback.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfCaseHistoryContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfCaseHistoryModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;

public class PfCaseHistoryPresenter extends PfCaseHistoryContract.Presenter {

    private PfCaseHistoryModel model = new PfCaseHistoryModel();
    private Context context;

    public PfCaseHistoryPresenter(Context context) {
        this.context = context;
    }


    /**
     * Must be called with a view attached, because the model call reads getView().bindLifecycle()
     * without a null check.
     */
    @Override
    public void GetHistoryListSuccess(String CaseId, boolean isLoadding, boolean fragment) {
        model.GetHistoryListSuccess(context, CaseId, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // If the model emits anything but a List, this cast throws ClassCastException
                    // inside the callback.
                    getView().GetHistoryListSuccess((List) object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    // Codes other than 401 fall through with no effect.
                    if (handleException.code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        // Runs only on the negative button, after the login screen
                                        // has been launched.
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
