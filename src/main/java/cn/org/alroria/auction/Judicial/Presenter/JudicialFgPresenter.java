/*
 * Drives the main judicial fragment through four requests to JudicialFgModel: list data and court
 * notices for parameter maps, a type list with no arguments, and upgrade information. Each request
 * needs an attached view to supply bindLifecycle() when it starts. Each listener checks that the
 * view is still attached before it hands over the result or shows a short toast with the message
 * ExceptionHandle derives.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.UpgradeInfoBean;
import cn.org.alroria.auction.Judicial.Contract.JudicialFgContract;
import cn.org.alroria.auction.Judicial.Model.JudicialFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class JudicialFgPresenter extends JudicialFgContract.Presenter{
    private Context context;
    /**
     * Shared by all four requests.
     */
    private JudicialFgModel model=new JudicialFgModel();

    public JudicialFgPresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetJudicialData( Map<String,Object> params, boolean isLoading, boolean isRefresh) {
        // The params map and the resulting BaseResponse both pass through without being inspected
        // here.
        model.getJudicialData(context,params, isLoading, isRefresh,getView().bindLifecycle(),new ObserverResponseListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResObj) {
                // The view is fetched again because it may have detached during the request.
                if(getView()!=null){
                    getView().GetJudicialSuccess(baseResObj);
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
    public void GetCourtNoticeData(Map<String, Object> params, boolean isLoading, boolean isRefresh) {
        // Same flow as the list request, but the BaseResponse goes to GetCourtNoticeSuccess.
        model.getCourtNoticeData(context,params,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse data) {
                if(getView()!=null){
                    getView().GetCourtNoticeSuccess(data);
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
    public void GetWtTypeData(boolean isLoading, boolean isRefresh) {
        // The names differ across the layers: GetWtTypeData calls model.getTypeData and delivers
        // to GetTypeSuccess, so a search by one name won't find the others.
        model.getTypeData(context,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<List>() {


            @Override
            public void onNext(List judicialBeans) {
                if(getView()!=null){
                    getView().GetTypeSuccess(judicialBeans);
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
    public void GetUpInfoData(Map<String, Object> params, boolean isLoading, boolean isRefresh) {
        // The upgrade request also takes a parameter map; its result type comes from the Home bean
        // package.
        model.getUpInfoData(context,params,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<UpgradeInfoBean>() {

            @Override
            public void onNext(UpgradeInfoBean upgradeInfoBean) {
                if(getView()!=null){
                    getView().GetUpInfoSuccess(upgradeInfoBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // As with the other requests, a failure is shown only as a toast and the view
                    // gets no callback.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
