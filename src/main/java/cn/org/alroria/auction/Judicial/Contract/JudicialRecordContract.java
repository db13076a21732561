/*
 * Defines the contract for a bid-record view with two requests and one records callback in the
 * View.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface JudicialRecordContract {

    interface View extends BaseView {

        /**
         * 查看司法拍卖现场竞买记录返回
         *
         * @param data
         */
        void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> data);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Takes a url plus a query map, the same shape as the records request in
     * JudicialUnderlyDeContract.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 查看司法拍卖现场竞买记录
         */
        public abstract void GetJudicialRecordsData(String url, Map<String, Object> map, boolean isShowLoading, boolean isShowError);

        /**
         * Takes only a query map. With a single records callback, the view cannot tell from the
         * callback alone which request produced a result.
         */
        public abstract void GetZzRecordsData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);

    }
}
