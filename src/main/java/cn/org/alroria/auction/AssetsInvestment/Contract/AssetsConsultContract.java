/*
 * Declares a View with one callback for a BaseResponse-wrapped list of AssetsNewsPageBean items.
 * The paired abstract Presenter has one request that takes a query map and two boolean flags.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsPageBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface AssetsConsultContract {

    interface View extends BaseView {

        void GetAssetsNoticeSuccess(BaseResponse<List<AssetsNewsPageBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetAssetsNoticeData(Map<String, Object> map, boolean showLoading, boolean showError);
    }
}
