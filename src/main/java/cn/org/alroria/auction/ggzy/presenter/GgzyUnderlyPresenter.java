/*
 * Serves two requests for one view, the item list and the type data, through a shared GgzyModel
 * instance. Each call passes the view's lifecycle transformer and casts a success to
 * BaseObjectBean for the matching view callback. On error it only toasts the handled message.
 */
package cn.org.alroria.auction.ggzy.presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.ggzy.contract.GgzyUnderlyContract;
import cn.org.alroria.auction.ggzy.model.GgzyModel;

import java.util.Map;

public class GgzyUnderlyPresenter extends GgzyUnderlyContract.Presenter {
    private GgzyModel model;
    private Context context;

    public GgzyUnderlyPresenter(Context context) {
        this.context = context;
        model = new GgzyModel();
    }

    @Override
    public void GetUnderlyListData(Map<String, Object> map, boolean IsShowDialog, boolean IsCanelByUserRequest) {
        // getView() is read before the callbacks' null checks, so the view must be attached when
        // this is called.
        model.getUnderlyListData(context, map, IsShowDialog, IsCanelByUserRequest, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetUnderlyListSuccess((BaseObjectBean) response);
                }
            }

        });
    }

    @Override
    public void GetTypeData(Map<String, Object> map, boolean IsShowDialog, boolean isCheckNet) {
        // isCheckNet goes into the model's isRequest position. Results go to GetTypeSuccess, and
        // errors never reach the view.
        model.getTypeData(context, map, IsShowDialog, isCheckNet, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                // Skipped when the view has been detached since the request started.
                if (getView() != null) {
                    getView().GetTypeSuccess((BaseObjectBean) response);
                }
            }
        });
    }


}
