/*
 * Requests a location list and a parameterised list from CaaPfListModel and passes each result to
 * the view. Location results arrive as a raw List and the other list as a whole BaseResponse, so
 * the view gets them with no element typing or unwrapping done here. Both requests need an
 * attached view when they start, and a failure only shows a short toast.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Judicial.Contract.CaaPfListContract;
import cn.org.alroria.auction.Judicial.Model.CaaPfListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CaaPfListPresenter extends CaaPfListContract.Presenter{
    private Context context;
    private CaaPfListModel model=new CaaPfListModel();

    public CaaPfListPresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetLocationData(boolean isLoading, boolean isRefresh) {
        // Location data needs no id or parameters; only the two flags and the lifecycle value go
        // to the model. Because the listener uses a raw List, the element type is not checked at
        // compile time.
        model.getLocationData(context,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<List>() {

            @Override
            public void onNext(List locationBeans) {
                // The view is looked up again because it may have detached before the response
                // arrived.
                if (getView()!=null) {
                    getView().GetLocationSuccess(locationBeans);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetUnderlyList(Map<String, Object> params, boolean isLoading, boolean isRefresh) {
        // The whole BaseResponse goes to the view, so any unwrapping of its contents happens
        // there.
        model.getUnderlyListData(context,params,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse data) {
                if (getView()!=null) {
                    getView().GetUnderlyListSuccess(data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null) {
                    // The error message reaches the user only as a toast and not through the view.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
