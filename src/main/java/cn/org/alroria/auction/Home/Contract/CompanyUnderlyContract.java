/*
 * Declares a one-request list contract: the Presenter takes a key-value map with showLoading and
 * showDialog flags. The View receives a BaseResponse wrapping a list of UnderlyListBean and
 * supplies a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CompanyUnderlyContract {

    interface View extends BaseView {

        void GetCompanyUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> response);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCompanyUnderlyListData(Map<String, Object> map, boolean showLoading, boolean showDialog);

    }
}
