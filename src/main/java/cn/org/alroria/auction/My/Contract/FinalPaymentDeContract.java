/*
 * Pairs a final-payment detail view with its presenter: the single request takes a
 * String-to-Object parameter map plus two boolean flags, and the View gets the reply as a
 * FinalPaymentDetailBean wrapped in BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.FinalPaymentDetailBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface FinalPaymentDeContract {

    interface View extends BaseView {
        void GetFinalPaymentDeSuccess(BaseObjectBean<FinalPaymentDetailBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetFinalPaymentData(Map<String, Object> map, boolean showDialog,
                                                 boolean canotherCancel);
    }


}
