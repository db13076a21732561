/*
 * Lists PreferenceBean entries from a parameter map and cancels an entry with a RequestBody. Each
 * request also takes the isReset and isShowFailToast flags, and the view gets both results wrapped
 * in BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.PreferenceBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface UnLikeListContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetUnLikeListData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

        public abstract void CancelUnLike(RequestBody requestBody, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {

        void GetUnLikeListDataSuccess(BaseObjectBean<List<PreferenceBean>> mUnLikeBean);

        /**
         * Raw BaseObjectBean, so its payload type is unchecked.
         */
        void CancelUnLikeSuccess(BaseObjectBean error);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
