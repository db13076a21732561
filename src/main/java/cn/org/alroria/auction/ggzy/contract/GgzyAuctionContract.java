/*
 * Declares the view and presenter pair for a paged auction list: the presenter's
 * GetAuctionListData takes request parameters plus isLoad and isCache flags, and the view receives
 * either GetAuctionListSuccess with HotToBean rows or GetAuctionListFail.
 */
package cn.org.alroria.auction.ggzy.contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface GgzyAuctionContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();
        void GetAuctionListSuccess(BaseObjectBean<BaseResponse<List<HotToBean>>> basebean);
        void GetAuctionListFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAuctionListData(Map<String, Object> params, boolean isLoad, boolean isCache);

    }
}
