/*
 * Loads deposit details for an auction and hands them to the view as a list of strings. On failure
 * it shows the handled message, and for a 401 code it also opens LoginActivity and marks the user
 * logged out through SpManager.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.TrustMoneyDeContract;
import cn.org.alroria.auction.My.Model.TrustMoneyDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;

public class TrustMoneyDePresenter extends TrustMoneyDeContract.Presenter {
        private TrustMoneyDeModel model = new TrustMoneyDeModel();

        private Context context;

        public TrustMoneyDePresenter(Context context) {
            this.context = context;
        }

        @Override
        public void GetDepositdeData(String auctionId, boolean isShowProgress,
                                boolean isShowCancelButton) {
            // The auction id goes straight to the model, and the view's bindLifecycle() result is
            // taken before any null check.
            model.getDepositdeData(context, auctionId, isShowProgress, isShowCancelButton, ((TrustMoneyDeContract.View) getView()).bindLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object result) {
                    // Delivery is skipped if the view is gone. The cast to List<String> is
                    // unchecked.
                    if (getView() != null) {
                        ((TrustMoneyDeContract.View) getView()).GetDepositdeSuccess((List<String>)result);
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    if (getView() != null) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                         // handleException is called a second time here to read the code. The
                         // toast above has already been shown for every error, 401 included.
                         if(ExceptionHandle.handleException(e).code==401){
                             // The login screen is opened with the presenter's stored context
                             // first, and the saved login flag is cleared only afterwards.
                             context.startActivity(new Intent(context,LoginActivity.class));
                             SpManager.setIsLogin(false);
                         }
                    }
                }
            });
        }
    }
