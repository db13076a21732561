/*
 * A single delivery detail screen: the presenter's getPfDeliveryDeData takes a parameter map and
 * two flags, and the View method of the same name receives a PfDeliveryDeBean inside a
 * BaseObjectBean.
 */
package cn.org.alroria.auction.Delivery.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Delivery.Bean.PfDeliveryDeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface PfDeliveryDeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void getPfDeliveryDeData(BaseObjectBean<PfDeliveryDeBean> baseObjectBean);
    }

    public abstract class Presenter extends BasePresenter<View> {

        public abstract void getPfDeliveryDeData(Map<String, Object> stringObjectMap, boolean isShowDialog, boolean isCancle);
    }

}
