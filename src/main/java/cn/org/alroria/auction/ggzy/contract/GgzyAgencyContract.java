/*
 * Declares the view and presenter pair for a company list: the presenter's GetGgzyCompanyListData
 * takes request parameters plus isLoad and isCache flags, and the view gets the result through
 * GetGgzyCompanyListDataSuccess and supplies bindLifecycle for Rx streams.
 */
package cn.org.alroria.auction.ggzy.contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.ggzy.bean.GgzyAgencyBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface GgzyAgencyContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();
        void GetGgzyCompanyListDataSuccess(BaseObjectBean<List<GgzyAgencyBean>> basebean);

    }

    abstract class Presenter extends BasePresenter<GgzyAgencyContract.View> {
        public abstract void GetGgzyCompanyListData(Map<String, Object> params, boolean isLoad, boolean isCache);

    }
}
