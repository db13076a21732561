/*
 * Defines the view and presenter pair for the vehicle auction list. The presenter fetches the list
 * from a request parameter map, and the view gets either a success call with the BaseResponse or a
 * failure call with no argument.
 */
package cn.org.alroria.auction.Vehicles.contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * @Description 车辆
 **/
public interface ViechleAuctionContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        //获取拍卖专场
        void GetAuctionListSuccess(BaseResponse<List<HotToBean>> data);

        /**
         * Receives no error details, only the fact that loading failed.
         */
        void GetAuctionListFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        //获取拍卖专场列表
        public abstract void GetAuctionListData(Map<String, Object> map, boolean isProgress, boolean isSwipeRefresh);

    }
}
