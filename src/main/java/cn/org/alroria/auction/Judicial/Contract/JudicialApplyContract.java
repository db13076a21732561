/*
 * Declares the two sides of the judicial apply screen: a view that receives the apply data and the
 * captcha result, and a presenter whose two calls start those loads, each taking isShowLoading and
 * isCancelable flags.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;

import io.reactivex.ObservableTransformer;

public interface JudicialApplyContract {
    interface View extends BaseView {
        void GetJudicialApplyData( JudicialApplyBean bean );
        void GetApplyCaptchaSuccess( Object bean );
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetJudicialApplyData( String id, boolean isShowLoading, boolean isCancelable);
        public abstract void GetApplyCaptchaData(boolean isShowLoading, boolean isCancelable);

    }
}
