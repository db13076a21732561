/*
 * Declares the View and abstract Presenter for consult detail content. One request yields a parsed
 * AssetsConsultDeBean, and the other hands the view a raw okhttp3 ResponseBody.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsConsultDeBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

public interface AssetsConsultDeContract {

    interface View extends BaseView {

        void GetAssetsConsultDeSuccess(AssetsConsultDeBean bean);

        /**
         * The body arrives unparsed, so the view must read it and close it; an okhttp body can be
         * read only once and holds resources until closed.
         */
        void GetOperationNewsData(ResponseBody body);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetAssetsConsultDeData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetOperationNewsData(Map<String, Object> map, boolean showLoading, boolean showError);
    }
}
