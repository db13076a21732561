/*
 * Declares two requests: GetPfLoginData posts a caller-built RequestBody and is answered with a
 * PfLoginBean, while GetPfLoginMineData takes only the flags and is answered with a
 * PfLoginMainBean. Both beans come from the AuctinoAuxilliary package, and failures reach onError
 * with a message.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface SpContract {

    interface View extends BaseView {

        void GetPfLoginSuccess(PfLoginBean pfLoginBean);

        void GetPfLoginMineSuccess(PfLoginMainBean pfLoginMainBean);

        void onError(String e);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetPfLoginData(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void GetPfLoginMineData(boolean showloading, boolean iscancelable);

    }

}
