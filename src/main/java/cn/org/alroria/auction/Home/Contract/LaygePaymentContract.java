/*
 * Declares a one-request contract: the Presenter asks for remittance account detail with a
 * key-value map and show and showDialog flags. The View receives the result as a BaseObjectBean of
 * RemittanceAccountBean and supplies a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.RemittanceAccountBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface LaygePaymentContract {

    interface View extends BaseView {

        void GetRemitAccountDetailSuccess(BaseObjectBean<RemittanceAccountBean> model);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetRemitAccountDetailData(Map<String, Object> map, boolean show, boolean showDialog);

    }

}
