/*
 * Requests court notice data for a parameter map through CourtNoticeModel and passes the whole
 * BaseResponse to the attached view. A failure only shows a short toast built from
 * ExceptionHandle.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Judicial.Contract.CourtNoticeContract;
import cn.org.alroria.auction.Judicial.Model.CourtNoticeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class CourtNoticePresenter extends CourtNoticeContract.Presenter{
    private Context context;
    private CourtNoticeModel model=new CourtNoticeModel();

    public CourtNoticePresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetCourtNoticeData(Map<String, Object> params, boolean isLoading, boolean isRefresh) {
        // bindLifecycle() is read from the view without a null check, so this may only be called
        // while a view is attached.
        model.getCourtNoticeData(context,params,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse data) {
                if(getView()!=null){
                    // The result is dropped if the view detached during the request.
                    getView().GetCourtNoticeSuccess(data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // The user sees the error as a toast, and the view gets no failure callback.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
