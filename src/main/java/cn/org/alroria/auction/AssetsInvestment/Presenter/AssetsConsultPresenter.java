/*
 * Fetches asset notice data through AssetsConsultModel and hands the result to the view. The
 * constructor creates its own model and keeps the context that goes with every request. The
 * listener sends a success to GetAssetsNoticeSuccess and turns a failure into a short toast.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsConsultContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsConsultModel;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class AssetsConsultPresenter extends AssetsConsultContract.Presenter  {
    private  AssetsConsultModel model;
    private Context context;


    public AssetsConsultPresenter(Context context) {
        this.model = new AssetsConsultModel();
        this.context = context;

    }

    @Override
    public void GetAssetsNoticeData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        // getView() is dereferenced here before any null check, so the view must be attached when
        // this method is called. The later null checks only guard the asynchronous callbacks.
        model.getAssetsNoticeData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    getView().GetAssetsNoticeSuccess((BaseResponse) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // handleException turns the raw error into a ResponeThrowable, and its message
                    // is the text the user sees in the toast.
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }


}
