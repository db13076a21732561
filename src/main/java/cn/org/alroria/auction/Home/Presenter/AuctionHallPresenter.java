/*
 * Loads auction meeting data and adds or cancels attention through AuctionHallModel, and passes
 * each result to the view's success callback after a null check on the view. Both attention calls
 * handle errors the same way. The processed message is always toasted, and a 401 also opens the
 * login dialog, whose negative button sends the user to LoginActivity and marks them logged out.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.AuctionHallBean;
import cn.org.alroria.auction.Home.Contract.AuctionHallContract;
import cn.org.alroria.auction.Home.Model.AuctionHallModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

public class AuctionHallPresenter extends AuctionHallContract.Presenter {
    private AuctionHallModel model = new AuctionHallModel();
    /**
     * The context is used for the model calls and to build the login dialog and the LoginActivity
     * intent. On Android, starting an activity from a non-Activity context without
     * FLAG_ACTIVITY_NEW_TASK fails, so an Activity context is expected here.
     */
    private Context context;

    public AuctionHallPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAuctionmeetData(String auctionMeetId,boolean isShowLoading, boolean isCancel) {
        // The meeting is identified by a plain String id, and the reply is cast to
        // AuctionHallBean.
        model.getAuctionmeetData(context,auctionMeetId,isShowLoading,isCancel,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView()==null){
                    return;
                }
                getView().GetAuctionmeetSuccess((AuctionHallBean)response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()==null){
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void AddAttentionData(RequestBody body, boolean isShowLoading, boolean isCancel) {
        model.addAttention(context,body,isShowLoading,isCancel,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView()==null){
                    return;
                }
                getView().AddAttentionSuccess((AttentionBaseBean)response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()==null){
                    return;
                }
                // The toast is shown before the 401 check, so on a 401 the user sees both the
                // message and the login dialog; handleException is called once for each.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                if (ExceptionHandle.handleException(e).code==401){
                    new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            // Because the flag is cleared in the same click handler that starts
                            // LoginActivity, the stored state reads logged out as soon as the
                            // button is tapped, whatever then happens on the login screen.
                            SpManager.setIsLogin(false);
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public void CancelAttentionData(RequestBody body, boolean isShowLoading, boolean isCancel) {
        model.cancelAttention(context,body,isShowLoading,isCancel,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView()==null){
                    return;
                }
                // Cancelling uses AttentionBaseBean, the same response type as adding.
                getView().CancelAttentionSuccess((AttentionBaseBean)response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()==null){
                    return;
                }
                // Handles errors the same way as AddAttentionData: toast first, then the login
                // prompt on a 401.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                if (ExceptionHandle.handleException(e).code==401){
                    new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }
                    }).show();
                }
            }
        });
    }
}
