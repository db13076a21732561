/*
 * Pairs the view and presenter for the recyclable-asset notice list. GetNoticeListData takes a map
 * of query parameters plus refresh and toast flags, and results come back through
 * GetNoticeListSuccess. bindLifecycle gives the presenter a transformer that ties its RxJava
 * streams to the view's lifecycle.
 */
package cn.org.alroria.auction.recyclable.contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.NoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * description: 废旧资产清床列表契约类
 **/
public interface RecyclableNoticeContract {
    interface View extends BaseView {

        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> sListBean);

        <T> ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * 获取筛选的废旧资产清床列表
         */
        public abstract void GetNoticeListData(Map<String,Object> map,boolean isRefresh,boolean isToast);
    }
}
