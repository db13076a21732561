/*
 * Adds and edits auction reminders by passing a RequestBody through PfAddRemindModel and relaying
 * the outcome to the attached view. Both methods share one pattern: the model gets the stored
 * context, the dialog flags and the view's lifecycle binding, and onNext forwards the response
 * uncast. onError first shows the error's message as a short toast, then checks for a 401 to
 * prompt a new login.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddRemindContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfAddRemindModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

/**
 * Presenter层完成view和model间的交互，处理业务逻辑,presenter层会引用View和model；
 * 因此该类会持有view和model的引用，又因为会进行网络请求，所以也需要传入context进行初始化
 */
public class PfAddRemindPresenter extends PfAddRemindContract.Presenter {

    /**
     * Built in the constructor and shared by both requests.
     */
    private PfAddRemindModel model;

    /**
     * Used for the model calls, the login dialog and starting LoginActivity.
     */
    private Context context;

    public PfAddRemindPresenter(Context context) {
        model = new PfAddRemindModel();
        this.context = context;
    }

    //拍卖通知添加成功
    @Override
    public void GetPfAddRemindData(RequestBody data, boolean isShowDialog, boolean isCanBack) {
        // The view method is GetPfAddRemindData while the model call is GetPfAddRemindSuccess; the
        // view must be attached here because bindLifecycle is read without a null check.
        model.GetPfAddRemindSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Unlike PfAddNoticePresenter, every error shows its message first, so a 401
                    // produces both a toast and the login dialog.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // The throwable is mapped a second time to read its code: for a 401 the dialog
                    // follows the toast, for any other code the toast alone is shown.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Negative button: open LoginActivity with presenter=pf,
                                        // then mark the user as logged out in SpManager.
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
                    // The add response reaches the view uncast.
                    getView().GetPfAddRemindData(object);
                }
            }
        });
    }

    //拍卖通知修改成功
    @Override
    public void GetPfUpdateRemindData(RequestBody data, boolean isShowDialog, boolean isCanBack) {
        // Same flow as the add request, routed to the model's update call.
        model.GetPfUpdateRemindSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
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
                    // The update response reaches the view uncast.
                    getView().GetPfUpdateRemindData(object);
                }
            }
        });

    }
}
