/*
 * Declares a notice detail contract: the Presenter fetches by a noticeId string with showLoading
 * and showDialog flags. The View receives a bare NoticeDetailsBean and supplies a bindLifecycle
 * transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.NoticeDetailsBean;

import io.reactivex.ObservableTransformer;

public interface NoticeDetailsContract {

    interface View extends BaseView {

        void GetNoticeDetailsSuccess(NoticeDetailsBean noticeDetailsBean);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetNoticeDetailsData(String noticeId, boolean showLoading, boolean showDialog);

    }

}
