/*
 * Presenter for a company detail screen; it turns view requests into AssetsInvestmentModel calls
 * and sends each result back to the view. Every public method passes the view's bindLifecycle
 * transformer and an anonymous listener to the model. In that listener, onNext casts the untyped
 * payload to the type the matching view callback expects, and onError shows ExceptionHandle's
 * message as a short toast. Both callbacks do nothing when getView() returns null by the time the
 * response arrives.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsCompanyDetailContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsInvestmentModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AssetsCompanyDetailPresenter extends AssetsCompanyDetailContract.Presenter {
    /**
     * Set once in the constructor and passed to the model on every call.
     */
    private Context context;
    /**
     * Created raw, so the model's type parameter is not checked against the view's transformer.
     */
    private AssetsInvestmentModel model;

    public AssetsCompanyDetailPresenter(Context context) {
        this.context = context;
        model = new AssetsInvestmentModel();
    }

    @Override
    public void GetAssetsJgData(boolean isShowProgress, boolean isCancel) {
        // getView() is dereferenced here before any null check, so a view must be attached when
        // this method is called. Only the callbacks allow for a null view.
        model.GetAssetsJgData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the payload is a BaseObjectBean; any other type throws
                    // ClassCastException inside onNext.
                    getView().GetAssetsJgData((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    // Only the message reaches the user, as a toast; no view method is called when
                    // a request fails.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    @Override
    public void GetProvinceData(boolean isShowProgress, boolean isCancel) {
        model.getProvinceData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Raw List cast, so the element type is not checked here; a wrong element type
                    // only shows up where the view reads the items.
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
        // The map is forwarded unchanged to the getWtTypeData endpoint.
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
    public void getAssetsCompanyDetailData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getCompanyAssetsDetailData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The company detail arrives as the generic BaseResponse.
                    // AssetsCompanyPresenter's parent detail, by contrast, is cast to
                    // CompanyDetailsData.
                    getView().GetAssetsCompanyDetailSuccess((BaseResponse) o);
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
    public void getChildCompanyAssetsData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // Child-company assets go to the view's GetAssetsSuccess, the same callback name the
        // company screen uses for parent-company assets.
        model.getChildCompanyAssetsData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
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
}
