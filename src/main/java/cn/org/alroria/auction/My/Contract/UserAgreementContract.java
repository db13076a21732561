/*
 * Loads the user agreement content list with no request data, only the isReset and isShowFailToast
 * flags. The list reaches the view as a BaseObjectBean wrapping a List of AgreementBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.AgreementBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface UserAgreementContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAppUserAgreementContentListData(boolean isReset, boolean isShowFailToast);

    }

    interface View extends BaseView {


        void GetAppUserAgreementContentListDataSuccess(BaseObjectBean<List<AgreementBean>> mObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
