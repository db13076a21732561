/*
 * Feeds one view from a single AssetsFgModel with five loads: the agency list, the asset list,
 * asset news, banner data and type data. Each method starts one model request with the stored
 * context, its flags and the view's bindLifecycle() value. The listener then casts the result and
 * calls the matching view method if the view is still attached. The loads share only the model and
 * the context, so they can be issued in any order.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.FinancialAssetsContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsFgModel;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class FinancialAssetsPresenter extends FinancialAssetsContract.Presenter {
    private AssetsFgModel model;
    private Context context;


    public FinancialAssetsPresenter(Context context) {
        this.model = new AssetsFgModel();
        this.context = context;

    }

    @Override
    public void GetAgencyListData(boolean isShowDialog, boolean isCache) {
        // The view must be attached at call time, because bindLifecycle() is read before the
        // request starts.
        model.getAgencyListData(context,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){


                    // Agency data is the same raw List that CooperativeAgencyPresenter receives
                    // from this model call.
                    getView().GetAgencyListDataSuccess((List) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }
    @Override
    public void GetAssetsData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        model.getAssetsData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // The model must deliver an AssetsAllBean, the same cast AssetsFgPresenter
                    // makes on this model call.
                    getView().GetAssetsSuccess((AssetsAllBean) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);
                    // GetAssetsFail runs after the toast, so the message is already shown when the
                    // view reacts.
                    getView().GetAssetsFail();

                }

            }
        });
    }

    @Override
    public void GetAssetsNewsData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        model.getAssetsNewsData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // News results go to GetAssetsNoticeSuccess, not to a news-named method, so in
                    // this view news data fills the notice callback.
                    getView().GetAssetsNoticeSuccess((List) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }

    @Override
    public void GetBannerData(boolean isShowDialog,boolean isCache) {
        model.getAssertsBannerData(context,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // Banner data arrives as a BaseResponse, unlike the raw List results of the
                    // agency, news and type loads.
                    getView().GetBannerSuccess((BaseResponse) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean isShowDialog, boolean isCache) {
        // Type data uses the same getTypeData call and raw List cast as AssetsFgPresenter.
        model.getTypeData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    getView().GetTypeSuccess((List) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // Every failure in this presenter becomes a toast; only the asset list also
                    // tells the view, through GetAssetsFail.
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }


}
