/*
 * Contract for a judicial-auction list: the one request takes a parameter map with String values
 * only, unlike the Object-valued maps used elsewhere here, and the View receives a BaseResponse
 * holding a list of JudicialAuctionBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.JudicialAuctionBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface JudicialAuctionFgContract {

    interface View extends BaseView {
        void GetComFgSuccess(BaseResponse<List<JudicialAuctionBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }


    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetComFgData(Map<String, String> params, boolean showDialog, boolean canotherCancel);

    }

}
