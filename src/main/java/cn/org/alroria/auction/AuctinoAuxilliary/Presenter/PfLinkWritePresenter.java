/*
 * Posts a RequestBody to a caller-given url through PfLinkWriteModel's check-publish request and
 * hands the reply to the view as a CheckPublishBean. The model also receives the context, the
 * isLoadding and fragment flags and the view's lifecycle binding, and it answers through an
 * ObserverResponseListener. The reply reaches the view only while one is attached. A 401 error,
 * after conversion by ExceptionHandle, shows a login dialog that opens LoginActivity and then
 * clears the stored login flag. Errors with other codes get no callback.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CheckPublishBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfLinkWriteContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfLinkWriteModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

public class PfLinkWritePresenter extends PfLinkWriteContract.Presenter {

    /**
     * A single model instance is created with the presenter and used for every call of this
     * method.
     */
    private PfLinkWriteModel model = new PfLinkWriteModel();
    private Context context;

    public PfLinkWritePresenter(Context context) {
        this.context = context;
    }

    /**
     * Calls the model's GetPfCheckPublishSuccess and the view's GetPfCheckPublishSuccess, whatever
     * this method's own name suggests.
     */
    @Override
    public void GetAddressLocationSuccess(String url, RequestBody map, boolean isLoadding, boolean fragment) {
        // url and the RequestBody body go to the model unchanged. The view must be attached, because
        // bindLifecycle() is read without a null check.
        model.GetPfCheckPublishSuccess(context, url, map, isLoadding, fragment, getView().bindLifecycle(), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The reply must be a CheckPublishBean, or this cast throws ClassCastException
                    // inside onNext.
                    getView().GetPfCheckPublishSuccess((CheckPublishBean) object);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ResponeThrowable handleException = ExceptionHandle.handleException(e);
                    // Only code 401 opens the login prompt. Any other error code leaves the view
                    // uninformed.
                    if (handleException.code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        // The flag is cleared only after LoginActivity has been
                                        // started, and only from the dialog's negative button.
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
