/*
 * Binds the MessageList view to MessageListModel for a single request. GetPfMessageData forwards
 * the map and display flags, then delivers the result cast to BaseObjectBean. The error path
 * offers the login dialog on a 401 code and does nothing for other codes, as the other presenters
 * here do.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.MessageListContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.MessageListModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

public class MessageListPresenter extends MessageListContract.Presenter {
    private MessageListModel model;
    private Context context;
    public MessageListPresenter(Context cxt) {
        context = cxt;
        model = new MessageListModel();
    }

    @Override
    public void GetPfMessageData(Map<String, Object> map, boolean isShowDialog, boolean isShowLoading) {
        // A view must be attached, because getView().bindLifecycle() runs before the request
        // starts.
        model.GetPfMessageData(context, map, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Checked again because the response arrives later, when getView() may return
                // null.
                if (getView() != null) {
                    getView().GetPfMessageData((BaseObjectBean) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // The code comes from handleException(e) rather than from e directly, so the
                    // 401 test depends on how that mapping classifies the throwable.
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
