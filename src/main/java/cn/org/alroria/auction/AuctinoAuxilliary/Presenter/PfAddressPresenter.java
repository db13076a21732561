/*
 * Loads the send-to-auction address list through PfAddressModel and hands it to the attached view.
 * The single request sends no payload, only the dialog flags and the view's lifecycle binding. It
 * answers a 401 with a login prompt and passes a successful result on as a raw List.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddressContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfAddressModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;

/**
 * Presenter层完成view和model间的交互，处理业务逻辑,presenter层会引用View和model；
 * 因此该类会持有view和model的引用，又因为会进行网络请求，所以也需要传入context进行初始化
 */
public class PfAddressPresenter extends PfAddressContract.Presenter {

    /**
     * Created in the constructor for the one request this presenter makes.
     */
    private PfAddressModel model;
    /**
     * Used for the model call, the login dialog and starting LoginActivity.
     */
    private Context context;

    public PfAddressPresenter(Context context) {
        model = new PfAddressModel();
        this.context = context;
    }


    //获取送拍地址成功
    @Override
    public void GetAddressLocationSuccess(boolean isShowDialog, boolean isCanBack) {
        // Needs an attached view, because bindLifecycle is read from getView() without a check.
        model.GetAddressLocationSuccess(context, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Only a 401 triggers the login dialog; other errors leave the view unchanged
                    // and unnotified.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens LoginActivity with presenter=pf, then clears the
                                        // stored login flag.
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // Raw List cast; a response of another type throws ClassCastException here.
                    getView().GetAddressLocationSuccess((List) object);
                }

            }
        });
    }
}
