/*
 * Declares the vehicle home screen contract. Each presenter fetch method pairs with one view
 * success callback, covering banners, auction lists, notices, showcases, categories and lots.
 * Every fetch takes the same two booleans, isProgress and isSwipeRefresh, and the banner and
 * showcase fetches take no parameter map. The view declares no failure callbacks, unlike
 * ViechleAuctionContract.
 */
package cn.org.alroria.auction.Vehicles.contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.HomeImagesBean;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.Vehicles.bean.CommonSecondaryBean;
import cn.org.alroria.auction.Vehicles.bean.ShowCaseBean;
import cn.org.alroria.auction.Vehicles.bean.ViechleUnderlyData;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * @Description 车辆
 **/
public interface ViechleHomeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetBannerSuccess(BaseResponse<List<HomeImagesBean>> data);

        //获取拍卖专场
        void GetAuctionListSuccess(BaseResponse<List<HotToBean>> data);

        //车辆公告信息
        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> data);

        //车辆--展厅列表
        void GetShowCaseListDataSuccess(BaseResponse<List<ShowCaseBean>> data);

        /**
         * Receives a plain list, as GetViechleLotsSuccess does, while the other callbacks get
         * BaseResponse wrappers.
         */
        void GetViechleSecondarySuccess(List<CommonSecondaryBean> data);

        void GetViechleLotsSuccess(List<ViechleUnderlyData> data);


    }

    /**
     * Each abstract fetch here delivers its result to the matching View success method: banner,
     * auction list, notice list, showcase, category, or lots.
     */
    abstract class Presenter extends BasePresenter<View> {
        //获取Banner数据
        public abstract void GetBannerData(boolean isProgress, boolean isSwipeRefresh);

        //获取拍卖专场列表
        public abstract void GetAuctionListData(Map<String, Object> map, boolean isProgress, boolean isSwipeRefresh);

        //车辆公告信息
        public abstract void GetNoticeListData(Map<String, Object> map, boolean isProgress, boolean isSwipeRefresh);

        //车辆--展厅
        public abstract void getShowCaseListData(boolean isProgress, boolean isSwipeRefresh);

        /**
         * 获取车辆分类
         */
        public abstract void GetViechleSecondaryData(Map<String, Object> map, boolean isProgress, boolean isSwipeRefresh);

        /**
         * 获取车辆标的
         */
        public abstract void getViechleLotsData(Map<String, Object> map,  boolean isProgress, boolean isSwipeRefresh);
    }
}
