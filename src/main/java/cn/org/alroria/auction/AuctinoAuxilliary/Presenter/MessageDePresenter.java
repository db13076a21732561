/*
 * Connects the MessageDe view to MessageDeModel. Each contract method starts a model request with
 * the view's bindLifecycle() transformer and an anonymous listener. On success the listener casts
 * the emitted object to the type the view expects and delivers it. On error it shows an
 * AlertLoginDialog only when ExceptionHandle.handleException gives code 401. Callbacks drop
 * results once getView() returns null.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.MessageDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.MessageDeModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

public class MessageDePresenter extends MessageDeContract.Presenter {
    /**
     * Built once in the constructor and reused for both requests.
     */
    private MessageDeModel model;
    /**
     * Constructor-supplied context, used for the login dialog and the LoginActivity Intent in both
     * 401 handlers.
     */
    private Context context;
    public MessageDePresenter(Context cxt) {
        context = cxt;
        model = new MessageDeModel();
    }

    @Override
    public void GetPfMessageDeData(Map<String, Object> map, boolean isShowDialog, boolean isShowLoading) {
        // getView() is dereferenced here before any null check, so a view must be attached when
        // this method is called.
        model.GetPfMessageDeData(context, map, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfMessageDeData((BaseObjectBean) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Only code 401 opens the login dialog; every other error ends the callback
                    // without telling the view.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The Intent carries the extra "presenter" = "pf". The
                                        // login flag is cleared only when the user taps this
                                        // button, not when the dialog appears.
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }

                }
            }
        });
    }

    @Override
    public void GetStatisticSuccess(boolean isShowDialog, boolean isShowLoading) {
        // Needs an attached view for the same reason as GetPfMessageDeData, since bindLifecycle()
        // is called on getView() first.
        model.GetStatisticSuccess(context, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // The result must be a MyAuxilliaryBean, unlike the BaseObjectBean of
                    // GetPfMessageDeData, or this cast throws ClassCastException.
                    getView().GetStatisticSuccess((MyAuxilliaryBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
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
