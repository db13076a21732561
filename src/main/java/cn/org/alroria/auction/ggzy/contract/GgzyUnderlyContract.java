/*
 * Declares the view and presenter pair for two requests on one screen: GetTypeData delivers a
 * WtTypeBean list to GetTypeSuccess, and GetUnderlyListData delivers a paged UnderlyListBean list
 * to GetUnderlyListSuccess. Both take request parameters plus isLoad and isCache flags, and the
 * view supplies bindLifecycle for Rx streams.
 */
package cn.org.alroria.auction.ggzy.contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface GgzyUnderlyContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetTypeSuccess(BaseObjectBean<List<WtTypeBean>> basebean);

        void GetUnderlyListSuccess(BaseObjectBean<BaseResponse<List<UnderlyListBean>>> basebean);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetTypeData(Map<String, Object> params, boolean isLoad, boolean isCache);

        public abstract void GetUnderlyListData(Map<String, Object> params, boolean isLoad, boolean isCache);

    }
}
