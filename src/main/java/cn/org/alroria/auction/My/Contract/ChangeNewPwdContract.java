package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ChangePwdBean;

import io.reactivex.n;

import okhttp3.b0;

/**
 * Contract for setting a new password.
 */
public interface ChangeNewPwdContract {


    interface View extends BaseView {

        <T> n<T, T> bindLifecycle();

        void ChangeNewPwdSuccess(ChangePwdBean data);

    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The parameter is named map but is a request body.
         */
        public  abstract void  GetChangeNewPwdData(b0 map ,boolean showLoading,boolean showError);

    }
}
