/*
 * Defines the contract for a judicial view that loads court notices, auction items, WtTypeBean
 * types and software update information.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.UpgradeInfoBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface JudicialFgContract {

    /**
     * Notices and auction items arrive wrapped in BaseResponse, types as a bare list of
     * WtTypeBean, and update data as one UpgradeInfoBean. No failure callback exists, so each
     * request reports only success through this View.
     */
    interface View extends BaseView {

        /**
         * 获取法院返回
         *
         * @param data
         */
        void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> data);

        /**
         * 获取司法拍卖结果
         *
         * @param data
         */
        void GetJudicialSuccess(BaseResponse<List<JudicialBean>> data);

        /**
         * 获取类型返回
         *
         * @param weituoTypeList
         */
        void GetTypeSuccess(List<WtTypeBean> weituoTypeList);

        /**
         * @param data
         */
        void GetUpInfoSuccess(UpgradeInfoBean data);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * GetWtTypeData takes no query data, while the other three take maps. By name its closest
     * callback is GetTypeSuccess, and GetUpInfoData pairs with GetUpInfoSuccess, so not every pair
     * follows the Data-to-Success naming.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取法院
         */
        public abstract void GetCourtNoticeData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

        /**
         * 获取司法拍卖
         */
        public abstract void GetJudicialData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

        /**
         * 获取拍卖类型
         */
        public abstract void GetWtTypeData(boolean isShowLoading, boolean isShowError);

        /**
         * 获取更新软件的信息
         */
        public abstract void GetUpInfoData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);
    }
}
