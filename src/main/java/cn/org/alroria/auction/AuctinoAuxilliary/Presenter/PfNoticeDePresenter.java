/*
 * Presenter for actions on one notice identified by an id: fetching its details and calling the
 * cancel-publish request, both through one PfNoticeDeModel. Each call gives the model the Context,
 * the id, the two loading flags and the view's lifecycle binding. A reply reaches the view only
 * while getView() is non-null. Details are cast to PfNoticeDeBean, while the cancel reply is
 * passed on as a plain Object. A 401 failure shows a login dialog that can send the user to
 * LoginActivity and mark them logged out; other failures are not reported.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfNoticeDeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfNoticeDeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

public class PfNoticeDePresenter extends PfNoticeDeContract.Presenter{
    private PfNoticeDeModel model = new PfNoticeDeModel();
    private Context context;
    public PfNoticeDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetNoticeDeSuccess(String id, boolean IsLoding, boolean cancelableLoding) {
        // getView() must be non-null at this point, because the null checks in the callbacks do
        // not cover this call.
        model.GetNoticeDeSuccess(context, id, IsLoding, cancelableLoding,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            // Only 401 opens the login dialog; every other code falls through with
                            // no message.
                            if(responeThrowable.code == 401){
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The login flag is cleared only after LoginActivity has
                                        // been started from the dialog button.
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        //状态更为未登录
                                        SpManager.setIsLogin(false);}
                                }).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        if (getView()!=null){
                            // The cast relies on the model emitting a PfNoticeDeBean for the
                            // detail request.
                            getView().GetNoticeDeSuccess((PfNoticeDeBean) result);
                        }
                    }
                });
    }

    @Override
    public void GetCancelPublishSuccess(String id, boolean IsLodingVisble, boolean IsCancelableLoding) {
        // Takes the same kind of id as the detail request. The two methods share only the model
        // and the Context.
        model.GetCancelPublishSuccess(context, id, IsLodingVisble,
                IsCancelableLoding, getView().bindLifecycle(),new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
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
                            // No cast is applied here: the view receives the raw result and must
                            // handle its type itself.
                            getView().GetCancelPublishSuccess(result);
                        }
                    }
                });
    }
}
