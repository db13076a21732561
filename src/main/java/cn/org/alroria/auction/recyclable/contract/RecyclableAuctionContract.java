/*
 * Pairs the view and presenter for the recyclable-asset auction list. GetAuctionListData takes a
 * map of query parameters plus refresh and toast flags, and results come back through
 * GetAuctionListSuccess or GetAuctionListFail. bindLifecycle gives the presenter a transformer
 * that ties its RxJava streams to the view's lifecycle.
 */
package cn.org.alroria.auction.recyclable.contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * description: 废旧资产竞价契约类
 **/
public interface RecyclableAuctionContract {
    interface View extends BaseView {

        void GetAuctionListSuccess(BaseResponse<List<HotToBean>> sListBean);

        void GetAuctionListFail();

        <T> ObservableTransformer<T,T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * 获取筛选的评估拍卖列表
         */
        public abstract void GetAuctionListData(Map<String,Object> map,boolean isRefresh,boolean isToast);
    }
}
