/*
 * Loads Zz lots using a Map<String, String> of parameters, which is narrower than the Map<String,
 * Object> used elsewhere. The view receives a BaseResponse wrapping a List of JudicialAuctionBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.JudicialAuctionBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface ZzAuctionFgContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetZzLotData(Map<String,String> map, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {

        void GetZzLotDataSuccess(BaseResponse<List<JudicialAuctionBean>> resultList);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }
}
