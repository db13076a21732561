/*
 * Fetches a single string value through PfUnderlyWdModel and hands it to the view's
 * GetPfWdNumData. The request is tied to the view's lifecycle through bindLifecycle. If the
 * request fails with a 401 code, a login dialog is shown. Its negative button opens LoginActivity
 * with the "presenter" extra set to "pf" and clears the stored login flag.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyWdContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfUnderlyWdModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

public class PfUnderlyWdPresenter extends PfUnderlyWdContract.Presenter {
    private PfUnderlyWdModel model = new PfUnderlyWdModel<>();
    private Context context;

    public PfUnderlyWdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetPfWdNumData(boolean isShow, boolean cache) {
        model.GetPfWdNumData(context, isShow, cache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Only a 401 leads to the dialog, and only while a view is attached; any other
                // error code is dropped without feedback.
                if (getView() != null && ExceptionHandle.handleException(throwable).code == 401) {
                    new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                            SpManager.setIsLogin(false);
                        }
                    }).show();
                }
            }

            @Override
            public void onNext(Object o) {
                // The view can detach while the request is in flight, so a late result is ignored
                // instead of being delivered to a missing view.
                if (getView() != null) {
                    getView().GetPfWdNumData((String) o);
                }
            }
        });
    }
}
