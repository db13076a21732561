/*
 * Drives a list screen from PfUnderlyManagerModel with two requests: a list fetched from a
 * parameter map and type options fetched with no input. Each passes the constructor's Context, the
 * isShowDialog and isCache flags, the view's lifecycle binding and a listener to the model, and
 * the listener casts the result to a raw List for the view. The two differ on failure. The list
 * request reacts only to 401, with a login dialog, while the type request toasts every error's
 * message.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyManagerContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfUnderlyManagerModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

public class PfUnderlyManagerPresenter extends PfUnderlyManagerContract.Presenter {
    private PfUnderlyManagerModel model = new PfUnderlyManagerModel();
    private Context context;

    @Override
    public void GetUnderlyListSuccess(Map<String, Object> params, boolean isShowDialog, boolean isCache) {
        // The view must be attached here, because bindLifecycle() is read from it before the
        // request starts.
        model.GetUnderlyListSuccess(context, params, isShowDialog, isCache,getView().bindLifecycle(),new ObserverResponseListener(){
            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    getView().GetUnderlyListSuccess((List) o);
                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // For 401 the dialog's negative button opens LoginActivity with presenter=pf
                    // and clears the saved login flag; other codes show nothing.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401){
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.startActivity(new Intent(context, LoginActivity.class)
                                        .putExtra("presenter", "pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }
                }
            }
        });
    }

    @Override
    public void GetWtTypeData(boolean isShowDialog, boolean isCache) {
        // The model's getTypeData answers this call, and the result goes to the view's
        // GetTypeSuccess.
        model.getTypeData(context, isShowDialog, isCache,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetTypeSuccess((List) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                if (getView() != null) {
                    // Each error, 401 included, becomes a short toast of the handled message.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }



    public PfUnderlyManagerPresenter(Context ctx){
        this.context = ctx;
    }
}
