/*
 * Contract for an insurance detail screen: the presenter loads insurance detail and sends a
 * GetQxBd request, both from parameter maps, and loads UnderlyDeBean data by a String id. The View
 * gets the first and last results wrapped in BaseObjectBean and the UnderlyDeBean bare.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.My.Bean.InsuranceDeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface InsuranceDeContract {

    interface View extends BaseView {
        void GetInsuranceDeSuccess(BaseObjectBean<InsuranceDeBean> data);

        void GetUnderDeSuccess(UnderlyDeBean data);

        /**
         * The payload is typed Object, so any content must be cast by the View before use.
         */
        void GetQxBdSuccess(BaseObjectBean<Object> data);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetInsuranceDeData(Map<String, Object> body, boolean showDialog,
                                                boolean canotherCancel);

        public abstract void GetUnderDeData(String id, boolean showDialog,
                                            boolean canotherCancel);

        public abstract void GetQxBdData(Map<String, Object> body, boolean showDialog,
                                         boolean canotherCancel);

    }

}
