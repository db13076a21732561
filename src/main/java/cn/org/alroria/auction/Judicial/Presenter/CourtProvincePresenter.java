/*
 * Loads the court province list through CourtProvinceModel and delivers the raw List to the view,
 * or shows a short toast on failure.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Judicial.Contract.CourtProvinceContract;
import cn.org.alroria.auction.Judicial.Model.CourtProvinceModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;

public class CourtProvincePresenter extends CourtProvinceContract.Presenter{
    private Context context;
    private CourtProvinceModel model=new CourtProvinceModel();

    public CourtProvincePresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetCourtProvinceData(boolean isLoading, boolean isRefresh) {
        // No id or parameters are needed; only the flags and the view's lifecycle value are
        // forwarded, so the view must be attached here.
        model.getCourtProvinceData(context,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<List>() {

            @Override
            public void onNext(List provinceBeans) {
                // The view is checked again because the response may come back after it has
                // detached.
                if(getView()!=null){
                    getView().GetCourtProvinceSuccess(provinceBeans);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // The failure message goes through ExceptionHandle and is shown only as a
                    // toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
