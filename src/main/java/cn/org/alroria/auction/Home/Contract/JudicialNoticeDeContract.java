/*
 * Declares a notice detail contract: the Presenter looks a notice up by a noticeId string, with
 * show and showDialog flags. The View receives a bare JudicialNoticeDeBean and supplies a
 * bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeDeBean;

import io.reactivex.ObservableTransformer;

public interface JudicialNoticeDeContract {

    interface View extends BaseView {

        void GetNoticeDetailsSuccess(JudicialNoticeDeBean bean);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetNoticeDetailsData(String noticeId, boolean show, boolean showDialog);

    }

}
