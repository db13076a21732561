/*
 * Requests two sets of data for one case id through PfCaseDeModel and hands each result to the
 * attached view. Both methods pass the model the shared context, the caller's isLoadding and
 * fragment flags unchanged, and the view's lifecycle binding, then wait for an
 * ObserverResponseListener callback. A success is forwarded only while a view is still attached.
 * An error is first converted by ExceptionHandle, and only code 401 leads to a login prompt, which
 * opens LoginActivity and then clears the stored login flag. Errors with any other code reach
 * neither the view nor the user.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfCaseDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfCaseDeModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

public class PfCaseDePresenter extends PfCaseDeContract.Presenter {

    /**
     * A single model instance, created with the presenter, serves both requests.
     */
    private PfCaseDeModel model = new PfCaseDeModel();
    /**
     * Held for the presenter's whole life and used for three things: the model calls, building the
     * login dialog and starting LoginActivity.
     */
    private Context context;

    public PfCaseDePresenter(Context context) {
        this.context = context;
    }

    /**
     * 个案基础信息
     *
     * @param CaseId     key
     */
    @Override
    public void getCaseDellData(String CaseId, boolean isLoadding, boolean fragment) {
        // getView() is read here without a null check, so this must only be called while a view is
        // attached. The response object goes to the view uncast.
        model.getCaseDellData(context, CaseId, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                // The callback runs after the request finishes, and the view may have detached by
                // then. Without this check, getView() would return null and the call would throw.
                if (getView() != null) {
                    getView().getCaseDellData(object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    // Only 401 is acted on. For example, a converted error with code 500 falls
                    // through this branch and is dropped silently.
                    if (handleException.code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // LoginActivity is started with the extra "presenter" set
                                        // to "pf", and only after that is the login flag cleared.
                                        // The Intent has no FLAG_ACTIVITY_NEW_TASK, so under
                                        // Android's rules the context should be an Activity.
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);

                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Follows the same steps as getCaseDellData. The difference is that onNext casts the result to
     * BaseObjectBean, so if the model emits any other type, a ClassCastException is thrown inside
     * the callback.
     */
    @Override
    public void getPfCaseDeData(String CaseId, boolean isLoadding, boolean fragment) {
        model.getPfCaseDeData(context, CaseId, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().getPfCaseDeData((BaseObjectBean) object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    if (handleException.code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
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
