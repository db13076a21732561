/*
 * Contract for the vehicle lot list. GetUnderlyListData takes request parameters and two flags,
 * and its result reaches View.GetUnderlyListSuccess as an AssetsAllBean rather than a BaseResponse
 * wrapper.
 */
package cn.org.alroria.auction.Vehicles.contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * @Description 车辆
 **/
public interface ViechleUnderlyContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();


        //车辆标的列表
        void GetUnderlyListSuccess(AssetsAllBean data);


    }

    abstract class Presenter extends BasePresenter<View> {

        //车辆标的列表
        public abstract void GetUnderlyListData(Map<String, Object> map, boolean isProgress, boolean isSwipeRefresh);


    }
}
