/*
 * Pairs the view and presenter for the recyclable-asset underlying-item list. GetUnderlyListData
 * takes a map of query parameters plus refresh and toast flags, and results come back through
 * GetUnderlyListSuccess. bindLifecycle gives the presenter a transformer that ties its RxJava
 * streams to the view's lifecycle.
 */
package cn.org.alroria.auction.recyclable.contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * description: 废旧资产标的物契约类
 **/
public interface RecyclableUnderlyContract {
    interface View extends BaseView {

        void GetUnderlyListSuccess(BaseResponse<List<AssetsAllBean.ItemsBean>> sListBean);

        <T> ObservableTransformer<T,T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * 获取筛选的废旧资产标的物列表
         */
        public abstract void GetUnderlyListData(Map<String,Object> map,boolean isRefresh,boolean isToast);
    }
}
