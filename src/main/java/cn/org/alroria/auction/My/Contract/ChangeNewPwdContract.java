/*
 * Declares a single-request pair: GetChangeNewPwdData posts a RequestBody, and the view receives a
 * ChangePwdBean through ChangeNewPwdSuccess.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ChangePwdBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface ChangeNewPwdContract {


    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void ChangeNewPwdSuccess(ChangePwdBean data);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The parameter is named map but has the type RequestBody, so the caller encodes the
         * fields beforehand.
         */
        public  abstract void  GetChangeNewPwdData(RequestBody map ,boolean showLoading,boolean showError);

    }
}
