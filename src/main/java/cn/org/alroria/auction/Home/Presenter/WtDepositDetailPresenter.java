/*
 * Presenter that asks OrderDeModel for the deposit detail and hands the result to the view as a
 * BaseObjectBean. It ties the request to the view's lifecycle through bindLifecycle(). A failure
 * only shows a toast with the handled error message.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Model.OrderDeModel;
import cn.org.alroria.auction.My.Contract.WtDepositDeContract;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class WtDepositDetailPresenter extends WtDepositDeContract.Presenter {

    private OrderDeModel model = new OrderDeModel();
    private Context context;

    public WtDepositDetailPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void GetWtDepositDetail(Map<String, Object> map, boolean isShowLoading, boolean isShowErrorState) {
        // The view must be attached at call time, because bindLifecycle() is read without a null
        // check.
        model.getWtDepositDetail(context, map, isShowLoading, isShowErrorState, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }

            }

            @Override
            public void onNext(Object baseResponse) {
                if (getView() != null) {
                    // The response is cast to BaseObjectBean; the view gets no callback on error.
                    getView().GetWtDepositDetailSuccess((BaseObjectBean) baseResponse);
                }
            }

        });

    }
}
