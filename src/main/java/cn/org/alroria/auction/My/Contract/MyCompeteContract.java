/*
 * Declares a single request that takes nothing beyond the two boolean flags. Its result is a list
 * of StandardBean inside BaseObjectBean and is delivered to GetMyBidderStandardSuccess.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.StandardBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface MyCompeteContract {

    interface View extends BaseView {

        void GetMyBidderStandardSuccess(BaseObjectBean<List<StandardBean>> myBidderStandardDeBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMyBidderStandard(boolean showloading, boolean iscancelable);

    }

}
