/*
 * Fetches the hot-to data for a view. GetHotToData hands the request map and two display flags to
 * HotToFgModel, and the listener routes the outcome back to the view. Failures show a toast and
 * call GetHotToFail. Successes pass the BaseResponse to GetHotToSuccess.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.HotToFgContract;
import cn.org.alroria.auction.Home.Model.HotToFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class HotToFgPresenter extends HotToFgContract.Presenter {
    private HotToFgModel model = new HotToFgModel();
    private Context context;

    public HotToFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetHotToData(Map<String, Object> map, boolean isLoading, boolean isShow) {
        // A view must be attached when this runs, because getView() is dereferenced here before
        // the request is sent. The callbacks check again because the view can be null by the time
        // a result arrives.
        model.getHotToData(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().GetHotToFail();
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetHotToSuccess((BaseResponse) response);
                }
            }
        });
    }
}
