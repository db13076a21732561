/*
 * Loads the underly list and sends an unlike action through UnderlyListModel, forwarding each
 * reply to an UnderlyListContract view callback. The list request takes a query map and expects a
 * BaseResponse. The unlike request takes an okhttp3 RequestBody and expects a BaseObjectBean. Both
 * methods read getView().bindLifecycle() unchecked when called, and both turn failures into a
 * short toast instead of notifying the view.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.UnderlyListContract;
import cn.org.alroria.auction.Home.Model.UnderlyListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class UnderlyListPresenter extends UnderlyListContract.Presenter{

    private UnderlyListModel model;
    private Context context;

    public UnderlyListPresenter(Context context) {
        model = new UnderlyListModel();
        this.context = context;
    }

    @Override
    public void GetUnderlyListData(Map<String, Object> params, boolean isShow, boolean isCancel) {
        // getView() is dereferenced without a null check, so the view must be available when this
        // is called.
        model.getUnderlyListData(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetUnderlyListSuccess((BaseResponse) response);
                }
            }
        });
    }

    @Override
    public void AddUnlikeUnderlyData(RequestBody params, boolean isShow, boolean isCancel) {
        // params is an okhttp3 RequestBody object; getView() must also be non-null here for the same reason
        // as above.
        model.addUnLike(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failed unlike only shows a toast, so the view receives no callback on failure.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // The cast assumes the model emits a BaseObjectBean for this action; any other
                    // type throws ClassCastException.
                    getView().AddUnlikeUnderlySuccess((BaseObjectBean) response);
                }
            }
        });
    }
}
