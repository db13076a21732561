/*
 * Loads a list of messages through PfKyUnderlyDeModel and gives it to the view as a raw List. The
 * String argument, the context, the two flags and the view's lifecycle binding are handed to the
 * model together. A result is delivered only if a view is still attached when it arrives. A 401
 * error, after conversion by ExceptionHandle, shows a login dialog that opens LoginActivity and
 * clears the login flag. Other errors produce no callback.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfKyUnderlyDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfKyUnderlyDeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;

public class PfKyUnderlyDePresenter extends PfKyUnderlyDeContract.Presenter {

    private PfKyUnderlyDeModel model = new PfKyUnderlyDeModel();
    private Context context;

    public PfKyUnderlyDePresenter(Context context) {
        this.context = context;
    }

    /**
     * The caller must have a view attached, because getView().bindLifecycle() is read without a
     * null check. The argument named map is a String and is passed through untouched.
     */
    @Override
    public void GetPfKyMsgListSuccess(String map, boolean isLoadding, boolean fragment) {
        model.GetPfKyMsgListSuccess(context, map, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The cast to an untyped List throws if the model emits any other type.
                    getView().GetPfKyMsgListSuccess((List) object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    // Only 401 is acted on; any other converted code ends the request silently.
                    if (handleException.code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        // This runs after LoginActivity has been launched, and
                                        // only when the negative button is pressed.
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
