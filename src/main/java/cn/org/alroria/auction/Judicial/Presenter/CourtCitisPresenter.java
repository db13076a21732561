/*
 * Loads two lists keyed by an id, court cities and courts, through CourtCitisModel and forwards
 * each raw List to the matching view callback. Both calls share the stored Context and model. Each
 * call needs an attached view when it starts and checks for the view again before it delivers, and
 * errors appear only as a short toast.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Judicial.Contract.CourtCitisContract;
import cn.org.alroria.auction.Judicial.Model.CourtCitisModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;

public class CourtCitisPresenter extends CourtCitisContract.Presenter{
    private Context context;
    private CourtCitisModel model=new CourtCitisModel();

    public CourtCitisPresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetCourtCitiesData(String id, boolean isLoading, boolean isRefresh) {
        // The id goes to the model unchanged, and the returned list is passed on without its
        // elements being looked at, so an empty list reaches the view as it is.
        model.getCourtCitisData(context,id,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<List>() {


            @Override
            public void onNext(List judicialBeans) {
                // This guard covers a view that detached while the request was running.
                if(getView()!=null){
                    getView().GetCourtCitiesSuccess(judicialBeans);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetCourtsData(String id, boolean isLoading, boolean isRefresh) {
        // Same flow as the city request, but the list goes to GetCourtsSuccess.
        model.getCourtsData(context,id,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<List>() {

            @Override
            public void onNext(List judicialBeans) {
                if(getView()!=null){
                    getView().GetCourtsSuccess(judicialBeans);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // On failure the view gets no callback; only the toast is shown.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
