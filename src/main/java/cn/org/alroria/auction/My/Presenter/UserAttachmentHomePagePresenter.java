/*
 * Loads the user's attachment type names for the attachment home page and passes them to the view.
 * A failure shows the handled error message. When the code is 401, it also starts LoginActivity
 * and sets the logged-in flag in SpManager to false.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.UserAttachmentHomePageContract;
import cn.org.alroria.auction.My.Model.UserAttachmentModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

public class UserAttachmentHomePagePresenter extends UserAttachmentHomePageContract.Presenter {
    private UserAttachmentModel model;
    private Context context;

    public UserAttachmentHomePagePresenter(Context context){
        model = new UserAttachmentModel();
        this.context = context;
    }

    @Override
    public void GetUserAttachmentTypeName(boolean isShowProgress, boolean isShowError) {
        model.getUserAttachmentTypeName(context, isShowProgress, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                    // handleException is called a second time on the same throwable to read the
                    // code. 401 is the HTTP unauthorized status; any other code gets only the
                    // toast.
                    if(ExceptionHandle.handleException(e).code == 401) {
                        /**
                         * 清除鉴权信息，使之重新登录
                         */
                        context.startActivity(new Intent(context, LoginActivity.class));
                        // The flag is cleared after the login screen is started. Both steps run
                        // only while the view is still attached, because they sit inside the null
                        // check.
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUserAttachmentTypeNameSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
