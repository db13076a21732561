/*
 * Presenter for two message requests: one keyed by an id and one driven by a parameter map. Each
 * is forwarded to a single PfMyMsgNoticeModel with the Context, the loading flags and the view's
 * lifecycle binding. Replies reach the view as BaseObjectBean, but only while getView() is
 * non-null. A failure is shown only when its code is 401; the presenter then opens a login dialog
 * whose button starts LoginActivity and clears the stored login flag. The view must be attached
 * when either method is called, because getView() is dereferenced before the request starts.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfMyMsgNoticeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfMyMsgNoticeModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

public class PfMyMsgNoticePresenter extends PfMyMsgNoticeContract.Presenter{
    private PfMyMsgNoticeModel model = new PfMyMsgNoticeModel();
    /**
     * Used for both model calls, and for the dialog and Intent in the 401 path.
     */
    private Context context;
    public PfMyMsgNoticePresenter(Context context) {
        this.context = context;
    }
    @Override
    public void GetLookMsgSuccess(String id, boolean IsLoading, boolean IsCancelableLoading) {
        // The id is passed to the model unchanged; it is not checked for null or emptiness here.
        model.GetLookMsgSuccess(context, id, IsLoading,
                IsCancelableLoading, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            // Only 401 leads to the login dialog; other codes produce no message
                            // and no view callback.
                            if(responeThrowable.code == 401){
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // LoginActivity is started with the extra presenter=pf,
                                        // and then the login flag is cleared. Both happen only
                                        // when this dialog button is pressed.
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
                            getView().GetLookMsgSuccess((BaseObjectBean) result);
                        }
                    }
                });
    }

    @Override
    public void GetMsgListSuccess(Map<String, Object> params, boolean IsLoading, boolean IsCancelableLoading) {
        // The params map is forwarded as is. Its keys are chosen by the caller and are not checked
        // here.
        model.GetMsgListSuccess(context, params, IsLoading,
                IsCancelableLoading, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            // Same 401-only handling as the look-message request above.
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
                            // List replies are delivered as BaseObjectBean, the same type as the
                            // look-message reply.
                            getView().GetMsgListSuccess((BaseObjectBean) result);
                        }
                    }
                });
    }

}
