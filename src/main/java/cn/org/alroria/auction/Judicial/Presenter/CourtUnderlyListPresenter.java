/*
 * Backs a court listing screen with three independent requests to CourtUnderlyListModel: court
 * types keyed by an id, list data for a parameter map, and a notice count fetched with a string
 * argument. Each request reads bindLifecycle() from the view when it starts. The view is looked up
 * again before the matching success callback, and every failure becomes a short toast instead of a
 * view callback.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Judicial.Bean.JudicialCountBean;
import cn.org.alroria.auction.Judicial.Contract.CourtUnderlyListContract;
import cn.org.alroria.auction.Judicial.Model.CourtUnderlyListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CourtUnderlyListPresenter extends CourtUnderlyListContract.Presenter{
    private Context context;
    /**
     * One model instance serves all three requests.
     */
    private CourtUnderlyListModel model=new CourtUnderlyListModel();

    public CourtUnderlyListPresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetCourtsTypesData(String id, boolean isLoading, boolean isRefresh) {
        // The type list comes back as a raw List and is passed on unchanged, so an empty result
        // reaches the view as it is.
        model.getCourtTypesData(context,id,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<List>() {

            @Override
            public void onNext(List judicialBeans) {
                // This guard drops results that arrive after the view has detached.
                if(getView()!=null){
                    getView().GetCourtTypesSuccess(judicialBeans);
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
    public void GetJudicialData(Map<String, Object> params, boolean isLoading, boolean isRefresh) {
        // The params map and the whole BaseResponse both pass through without inspection here.
        model.getJudicialData(context,params,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse data) {
                if(getView()!=null){
                    getView().GetJudicialSuccess(data);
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
    public void GetNoticeQuantityData(String url, boolean isLoading, boolean isRefresh) {
        // The string parameter named url goes to getNoticeQuantityData unchanged; unlike the other
        // two requests it is neither an id nor a map.
        model.getNoticeQuantityData(context,url,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<JudicialCountBean>() {

            @Override
            public void onNext(JudicialCountBean judicialCountBean) {
                if(getView()!=null){
                    // The count bean is delivered only while a view is attached.
                    getView().GetNoticeQuantityDataSuccess(judicialCountBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // Count failures surface only as a toast, so the view keeps whatever it showed
                    // before.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
