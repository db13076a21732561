/*
 * Presenter that sends one caller-built RequestBody to PfPutAuctinStypeModel, together with the
 * Context, the loading flags and the view's lifecycle binding. The reply goes back to the view as
 * an uncast Object, and only while getView() is non-null. On failure, code 401 shows a login
 * dialog whose button starts LoginActivity with presenter=pf and then clears the login flag; other
 * codes are not reported. The view must be attached when the method is called, because getView()
 * is used before the request starts.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfPutAuctionStypeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfPutAuctinStypeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

public class PfPutAuctionStypePresenter extends PfPutAuctionStypeContract.Presenter{
    private PfPutAuctinStypeModel model = new PfPutAuctinStypeModel();
    private Context context;
    public PfPutAuctionStypePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetPutAuctionStypeSuccess(RequestBody body, boolean IsLoading, boolean IsCancelableLoading) {
        // The body is built by the caller and forwarded untouched; this presenter never reads its
        // content.
        model.GetPutAuctionStypeSuccess(context, body, IsLoading,
                IsCancelableLoading, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            // Any code other than 401 ends here with no message and no view
                            // callback.
                            if(responeThrowable.code == 401){
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // LoginActivity is started before the login flag is
                                        // cleared; both steps run only when this dialog button is
                                        // pressed.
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
                            // The result is passed without a cast, so its type is left for the
                            // view to handle.
                            getView().GetPutAuctionStypeSuccess(result);
                        }
                    }
                });

    }
}
