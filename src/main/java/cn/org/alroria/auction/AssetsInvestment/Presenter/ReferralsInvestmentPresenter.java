/*
 * Runs four requests for the referral list screen through one AssetsInvestmentModel: projects,
 * agencies, provinces and types. Each request gets the context saved at construction, the caller's
 * two flags and the view's bindLifecycle transformer. On success, the result is cast to the type
 * the view callback expects. On failure, ExceptionHandle.handleException converts the error and
 * its message appears as a short toast. The view gets no error callback. Results that arrive when
 * getView() returns null are dropped.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Contract.ReferralsInvestmentContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsInvestmentModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 招商推荐列表Presenter：与AssetsInvestmentPresenter相同的请求(项目列表、机构、省份、类型)。
 */
public class ReferralsInvestmentPresenter extends ReferralsInvestmentContract.Presenter {
    /**
     * Created once in the constructor and shared by all four requests.
     */
    private AssetsInvestmentModel model;
    private Context context;


    public ReferralsInvestmentPresenter(Context context) {
        this.model = new AssetsInvestmentModel();
        this.context = context;

    }

    @Override
    public void GetAssetsData(RequestBody j, boolean isShowDialog, boolean isCache) {
        // The request body j is forwarded untouched. The answer must be a BaseObjectBean, or the
        // cast in onNext throws ClassCastException.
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
                    // Only the message of the converted error is used, and nothing about the
                    // failure reaches the view.
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }

    @Override
    public void GetAssetsJgData(boolean isShowDialog, boolean isCache) {
        // The view callback has the same name, GetAssetsJgData, but it receives the answer instead
        // of starting a request.
        model.GetAssetsJgData(context,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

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

                    // This is a raw List cast, so element types are not checked here and the view
                    // must treat the elements as whatever the model produced.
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
        // The query map is passed on as given, and the answer reaches the view through
        // GetTypeSuccess as a raw List.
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
