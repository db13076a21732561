/*
 * Fetches court notice data, described by a parameter map, through CourtNoticeListModel. It gives
 * the resulting BaseResponse to the view, or on failure shows a short toast with the message
 * ExceptionHandle derives.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Judicial.Contract.CourtNoticeListContract;
import cn.org.alroria.auction.Judicial.Model.CourtNoticeListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class CourtNoticeListPresenter extends CourtNoticeListContract.Presenter{
    private Context context;
    private CourtNoticeListModel model=new CourtNoticeListModel();

    public CourtNoticeListPresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetCourtNoticeData(Map<String, Object> params, boolean isLoading, boolean isRefresh) {
        // A view must be attached at call time because bindLifecycle() is read from it directly,
        // and the params map is forwarded untouched.
        model.getCourtNoticeData(context,params,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse data) {
                // The view is checked again since it may be gone by the time the response comes
                // back.
                if(getView()!=null){
                    getView().GetCourtNoticeSuccess(data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // Errors are not passed to the view.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
