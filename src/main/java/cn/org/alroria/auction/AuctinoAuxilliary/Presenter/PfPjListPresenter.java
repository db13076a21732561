/*
 * Presenter with a single request. It passes an id, the two loading flags and the view's lifecycle
 * binding to PfPjListModel, and delivers the reply to the view as a BaseObjectBean. A 401 failure
 * offers a login dialog that starts LoginActivity and clears the login flag; other failures are
 * not shown. getView() is read before the request starts, so the view must already be attached.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfPjListContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfPjListModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

public class PfPjListPresenter extends PfPjListContract.Presenter{
    private PfPjListModel model = new PfPjListModel();
    private Context context;
    public PfPjListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetPfPjSuccess(String id, boolean IsLoding, boolean cancelableLoding) {
        // The id is forwarded unchanged, and bindLifecycle() is taken from the view at call time.
        model.GetPfPjSuccess(context, id, IsLoding, cancelableLoding,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            // Only code 401 triggers the dialog; other codes produce no message
                            // and no view callback.
                            if(responeThrowable.code == 401){
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        //状态更为未登录
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        if (getView()!=null){
                            // The reply is delivered only if the view is still attached, and it is
                            // cast to BaseObjectBean.
                            getView().GetPfPjSuccess((BaseObjectBean) result);
                        }
                    }
                });

    }


}
