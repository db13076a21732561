/*
 * Sends two requests through PfKyManagerDeModel: one loads detail data from a parameter map, and
 * the other submits a remark as an okhttp3 RequestBody. Both give the model the context, the
 * caller's isLoadding and fragment flags and the view's lifecycle binding, and both receive the
 * reply through an ObserverResponseListener. Results go to the view only while it stays attached.
 * In both methods, errors are converted by ExceptionHandle; a 401 opens a login dialog that starts
 * LoginActivity and clears the login flag, and other codes stop there with no feedback.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfKyManagerDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfKyManagerDeModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

public class PfKyManagerDePresenter extends PfKyManagerDeContract.Presenter {

    /**
     * The same model instance handles both the detail request and the remark request.
     */
    private PfKyManagerDeModel model = new PfKyManagerDeModel();
    /**
     * Used for the model calls, the AlertLoginDialog and startActivity. It is kept as long as the
     * presenter lives.
     */
    private Context context;

    public PfKyManagerDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getPfKyGlDeData(Map<String, Object> params, boolean isLoadding, boolean fragment) {
        // The params map goes to the model unchanged. getView() must not be null here, because
        // bindLifecycle() is read directly.
        model.getPfKyGlDeData(context, params, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The detail response must be a BaseObjectBean. Any other type makes this cast
                    // throw ClassCastException.
                    getView().getPfKyGlDeData((BaseObjectBean) object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // Converting the raw error first lets one code check cover every kind of
                    // failure. Only code 401 is handled.
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    if (handleException.code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        // The login flag is reset only after LoginActivity is
                                        // started, and only when the dialog's negative button is
                                        // tapped.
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
     * Submits the remark and passes the result to the view without a cast, unlike getPfKyGlDeData.
     */
    @Override
    public void GetPfRemarkSuccess(RequestBody map, boolean isLoadding, boolean fragment) {
        // The remark body, typed as okhttp3.RequestBody, is handed to the model unchanged. The same attach
        // precondition applies.
        model.GetPfRemarkSuccess(context, map, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetPfRemarkSuccess(object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    // A 401 here brings up the same login prompt as the detail request. Other
                    // codes are ignored.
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
