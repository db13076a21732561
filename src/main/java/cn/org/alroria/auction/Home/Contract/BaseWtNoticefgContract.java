/*
 * Declares a single-request contract: the Presenter fetches an IntroductionBean by a typeId
 * string, with showLoading and showDialog flags. The View receives the bean unwrapped and supplies
 * a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.IntroductionBean;

import io.reactivex.ObservableTransformer;

public interface BaseWtNoticefgContract {

    interface View extends BaseView {

        void GetIntroductionSuccess(IntroductionBean introduction);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetIntroductionData(String typeId,boolean showLoading,boolean showDialog);

    }

}
