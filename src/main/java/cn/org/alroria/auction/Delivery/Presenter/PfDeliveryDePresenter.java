/*
 * Fetches delivery detail data for a view. getPfDeliveryDeData forwards the parameter map, the
 * context, the dialog and cancel flags and the view's lifecycle binding to PfDeliveryDeModel, then
 * passes the reply to the view as a BaseObjectBean. On error, only code 401 gets a response: a
 * login dialog whose negative button opens LoginActivity and clears the stored login flag, while
 * other errors show nothing.
 */
package cn.org.alroria.auction.Delivery.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Contract.PfDeliveryDeContract;
import cn.org.alroria.auction.Delivery.Model.PfDeliveryDeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

public class PfDeliveryDePresenter extends PfDeliveryDeContract.Presenter {
    private PfDeliveryDeModel model;
    private Context context;
    public PfDeliveryDePresenter(Context context) {
        this.model = new PfDeliveryDeModel();
        this.context = context;
    }

    @Override
    public void getPfDeliveryDeData(Map<String, Object> map, boolean isShowDialog, boolean isCancle) {
        // getView() is called here without a null check, so a view must be attached when this
        // method is invoked; only the callbacks guard against a missing view.
        model.GetPfDeliveryDeData(context, map, isShowDialog, isCancle
                , getView().bindLifecycle()
                , new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null)
                            getView().getPfDeliveryDeData((BaseObjectBean) o);

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (getView() != null) {
                            ExceptionHandle.ResponeThrowable loginEventBean = ExceptionHandle.handleException(responeThrowable);
                            // The code compared comes from the object handleException returns, so
                            // however it maps the error decides whether the dialog appears.
                            if (loginEventBean.code == 401) {
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }
                });
    }
}
