/*
 * Contract for a policy list: the single request takes a parameter map, and the View receives a
 * HistoricalBxBean directly, the same bean type HistoricalBxContract delivers, so a change to that
 * bean affects both contracts.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.HistoricalBxBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface KpBxContract {

    interface View extends BaseView {
        void GetMyPolicyListSuccess(HistoricalBxBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }


    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetMyPolicyListData(Map<String, Object> params, boolean showDialog,
                                                 boolean canotherCancel);

    }

}
