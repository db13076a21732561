/*
 * Presenter for a company list screen; each public method makes one request through its own
 * AssetsInvestmentModel and passes the result to one view callback. Every method follows the same
 * pattern. bindLifecycle is read from the view when the request starts, onNext casts the payload
 * to the callback's type, and onError shows ExceptionHandle's message as a short toast. Both
 * callbacks check getView() first. Three of the six requests (agency, province and type data)
 * match AssetsCompanyDetailPresenter exactly, while the recommended-company, parent-asset and
 * parent-detail requests exist only here.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsCompanyContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsInvestmentModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AssetsCompanyPresenter extends AssetsCompanyContract.Presenter {
    /**
     * Set once in the constructor and reused for every request.
     */
    private Context context;
    /**
     * A raw instance, so the transformer from the view is passed through without a type check.
     */
    private AssetsInvestmentModel model;

    public AssetsCompanyPresenter(Context context) {
        this.context = context;
        model = new AssetsInvestmentModel();
    }

    @Override
    public void GetAssetsJgData(boolean isShowProgress, boolean isCancel) {
        // bindLifecycle is read from getView() before any null check, so the view must be attached
        // when this is called.
        model.GetAssetsJgData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // BaseObjectBean cast: if the endpoint returns another type,
                    // ClassCastException is thrown here before the view sees it.
                    getView().GetAssetsJgData((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    // Failures only produce a toast; the view gets no callback and keeps whatever
                    // it showed before.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    @Override
    public void GetProvinceData(boolean isShowProgress, boolean isCancel) {
        // Province data takes no map, so only the flags and lifecycle reach the model.
        model.getProvinceData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Raw List cast, so the element type is checked only where the view reads the
                    // items.
                    getView().GetProvinceSuccess((List) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The map is forwarded unchanged to getWtTypeData.
        model.getTypeData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetTypeSuccess((List) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    @Override
    public void GetRecommendCompanyListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The recommended-company list is passed on as the whole BaseResponse, so the view has to
        // unwrap it itself.
        model.getRecommendCompanyListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetRecommendCompanyData((BaseResponse) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    @Override
    public void getParentCompanyAssetsData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // The caller's OkHttp body is forwarded as is to the parent-company list endpoint.
        model.getParentCompanyAssetsData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Uses the same BaseObjectBean cast and GetAssetsSuccess callback as the
                    // detail presenter's child-company list, so the view cannot tell the two
                    // sources apart by callback.
                    getView().GetAssetsSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    @Override
    public void getAssetsParentCompanyDetailData(String assetsParentCompanyId, boolean isShowProgress, boolean isCancel) {
        // The parent company is identified by a single id string rather than a map.
        model.getParentCompanyAssetsDetailData(context, assetsParentCompanyId, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // CompanyDetailsData cast: if the payload type of this endpoint changes, this
                    // line throws ClassCastException.
                    getView().GetAssetsCompanyDetailSuccess((CompanyDetailsData) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }
}
