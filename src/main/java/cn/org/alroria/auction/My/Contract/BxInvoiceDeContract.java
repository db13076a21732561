/*
 * Declares a single-request view–presenter pair bound through BasePresenter's type parameter:
 * GetBxDeData sends a parameter map, and the view receives a BaseObjectBean wrapping a
 * BxInvoiceDeBean through GetBxDeSuccess.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BxInvoiceDeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface BxInvoiceDeContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetBxDeSuccess(BaseObjectBean<BxInvoiceDeBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetBxDeData(Map<String,Object> map, boolean showLoading,boolean showError);
    }
}
