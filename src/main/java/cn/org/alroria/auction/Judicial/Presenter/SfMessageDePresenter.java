/*
 * Connects a screen to SfMessageDeModel for two requests: certification info for the current user,
 * and a list fetched with a caller-supplied parameter map. Each method passes the model the stored
 * Context, the two display flags and the view's lifecycle binding. Results come back through an
 * ObserverResponseListener that forwards them to the view. A 401 error sends the user to
 * LoginActivity and sets the stored login flag to false: at once in the first request, and from a
 * dialog in the second.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Judicial.Contract.SfMessageDeContract;
import cn.org.alroria.auction.Judicial.Model.SfMessageDeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

public class SfMessageDePresenter extends SfMessageDeContract.Presenter {
    private SfMessageDeModel model = new SfMessageDeModel();
    /**
     * Used to start LoginActivity and to build the login dialog when a 401 arrives.
     */
    private Context context;

    public SfMessageDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyIndivcertinfoData(boolean isShowProgess, boolean isShowWarming) {
        // The view must be attached when this is called, because its bindLifecycle() result is
        // read before any response.
        model.getMyIndivcertinfoData(context, isShowProgess, isShowWarming, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // The view may have detached by the time the response arrives, so every
                        // callback checks it before use.
                        if (getView() != null) {
                            getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // The handled message is shown for every error, 401 included, before
                            // the login redirect.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // On 401 the login screen opens at once, with no dialog, and the
                            // stored login flag becomes false.
                            if (ExceptionHandle.handleException(e).code == 401) {
                               context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }
                });
    }

    @Override
    public void GetPfMessageDeData(Map<String, Object> map, boolean isShowProgess, boolean isShowWarming) {
        model.GetPfMessageDeData(context, map, isShowProgess, isShowWarming,getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetPfMessageDeData((List) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // No toast here; on 401 a login dialog appears, and only its negative
                            // button leads to LoginActivity.
                            if (ExceptionHandle.handleException(e).code == 401) {
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tags the launch with the extra "presenter" set to "pf".
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }
                });
    }
}
