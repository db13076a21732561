/*
 * Runs two requests for appointments through PfKyAppointmentModel: one loads a list and the other
 * performs a delete. Each method passes its String argument, the context, the two flags and the
 * view's lifecycle binding to the model, and each routes the answer back through its own
 * ObserverResponseListener. Successes reach the view only while it is still attached. The two
 * methods handle errors the same way: after conversion by ExceptionHandle, a 401 opens a login
 * dialog that starts LoginActivity and clears the login flag, and every other code is dropped.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfKyAppointmentContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfKyAppointmentModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;

public class PfKyAppointmentPresenter extends PfKyAppointmentContract.Presenter {

    /**
     * One model instance is shared by both requests for the presenter's lifetime.
     */
    private PfKyAppointmentModel model = new PfKyAppointmentModel();
    private Context context;

    public PfKyAppointmentPresenter(Context context) {
        this.context = context;
    }


    /**
     * The String named map is forwarded to the model as-is. Because bindLifecycle() is read
     * without a check, a view must be attached.
     */
    @Override
    public void GetKyAppointmentSuccess(String map, boolean isLoadding, boolean fragment) {
        model.GetKyAppointmentSuccess(context, map, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The response is cast to a raw List; a non-List response would throw here.
                    getView().GetKyAppointmentSuccess((List) object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    // Only 401 leads to the login prompt. The view is not told about other
                    // failures.
                    if (handleException.code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        // The order is fixed: the login screen opens first and the
                                        // flag is cleared afterwards, both only on the negative
                                        // button.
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
     * Has the same attach precondition and error path as GetKyAppointmentSuccess, but the result
     * is not cast before it reaches the view.
     */
    @Override
    public void GetDelKySuccess(String map, boolean isLoadding, boolean fragment) {
        model.GetDelKySuccess(context, map, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetDelKySuccess(object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    // Same rule here: a 401 shows the login dialog, and any other code ends the
                    // request without a view callback.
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
