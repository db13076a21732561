/*
 * Contract for the vehicle notice list. The presenter's GetNoticeListData takes a request
 * parameter map plus two flags and sends its result to View.GetNoticeListSuccess as a BaseResponse
 * of NoticeBean items. No failure callback is declared.
 */
package cn.org.alroria.auction.Vehicles.contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.NoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * @Description 车辆
 **/
public interface ViechleNoticeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();


        //车辆公告信息
        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> data);


    }

    abstract class Presenter extends BasePresenter<View> {

        //车辆公告信息
        public abstract void GetNoticeListData(Map<String, Object> map, boolean isProgress, boolean isSwipeRefresh);


    }
}
