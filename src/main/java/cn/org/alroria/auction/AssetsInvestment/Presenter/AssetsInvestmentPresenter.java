/*
 * Drives four independent loads through AssetsInvestmentModel: the asset list from a prebuilt
 * RequestBody, Jg data, the province list and type data. Each method gives the model the stored
 * context, its flags and the view's bindLifecycle() value, along with a listener. On success the
 * listener casts the result and calls the view's matching method if the view is still attached. On
 * failure it only toasts the handled message. The requests share only the model and the context,
 * so their order does not matter.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsInvestmentContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsInvestmentModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AssetsInvestmentPresenter extends AssetsInvestmentContract.Presenter {
    private AssetsInvestmentModel model;
    private Context context;


    public AssetsInvestmentPresenter(Context context) {
        this.model = new AssetsInvestmentModel();
        this.context = context;

    }

    @Override
    public void GetAssetsData(RequestBody j, boolean isShowDialog, boolean isCache) {
        // The asset query arrives as a RequestBody that the caller has already built, unlike the
        // map-based type request below, so this presenter adds no parameters of its own.
        model.getAssetsData(context,j,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    getView().GetAssetsSuccess((BaseObjectBean) o);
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
    public void GetAssetsJgData(boolean isShowDialog, boolean isCache) {
        // The Jg and province requests take no query input; only the dialog and cache flags vary
        // between calls.
        model.GetAssetsJgData(context,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // The result goes to the view method GetAssetsJgData, which shares this
                    // presenter method's name but takes the BaseObjectBean.
                    getView().GetAssetsJgData((BaseObjectBean) o);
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
    public void GetProvinceData(boolean isShowDialog, boolean isCache) {
        model.getProvinceData(context,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // Province data is cast to a raw List, and the view must know the element
                    // type.
                    getView().GetProvinceSuccess((List) o);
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
        // Type data uses the query map exactly as given; only the first request in this class
        // takes a RequestBody.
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
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }




}
