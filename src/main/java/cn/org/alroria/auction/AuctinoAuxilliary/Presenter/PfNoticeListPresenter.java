/*
 * Presenter for a notice list: loading it with a caller-supplied parameter map, and deleting an
 * entry by id. Both requests go through one PfNoticeListModel, with the Context, the loading flags
 * and the view's lifecycle binding. Replies reach the view only while getView() is non-null. The
 * delete reply is cast to BaseObjectBean, and the list reply to a raw List. A failure with code
 * 401 opens a login dialog leading to LoginActivity and clears the login flag; other failures
 * produce nothing visible.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfNoticeListContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfNoticeListModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

public class PfNoticeListPresenter extends PfNoticeListContract.Presenter{
    private PfNoticeListModel model = new PfNoticeListModel();
    private Context context;
    public PfNoticeListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetDelNoticeListSuccess(String id, boolean isLoding, boolean cancelableLoding) {
        // The id string is passed to the model unchanged, and getView() must already be attached
        // when this runs.
        model.GetDelNoticeListSuccess(context,id,isLoding, cancelableLoding, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            // Any code other than 401 ends the error path with no toast and no
                            // view callback.
                            if(responeThrowable.code == 401){
                                new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // LoginActivity is started with the extra presenter=pf
                                        // before the login flag is set to false.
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
                            // The cast assumes the delete reply is a BaseObjectBean.
                            getView().GetDelNoticeListSuccess((BaseObjectBean) result);
                        }
                    }
                });
    }

    @Override
    public void GetNoticeListSuccess(Map<String, Object> params, boolean isLoding, boolean cancelableLoding) {
        // The params map goes to the model as given; this method adds no keys to it and checks
        // none.
        model.GetNoticeListSuccess(context,params,isLoding, cancelableLoding, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView()!=null){
                            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                            // Same 401-only handling as the delete request.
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
                            // This is an unchecked cast to a raw List, so the element type is not
                            // known here and the view must cast the elements itself. A result that
                            // is not a List throws ClassCastException at this line.
                            getView().GetNoticeListSuccess((List) result);
                        }
                    }
                });
    }


}
