/*
 * Fetches attachment type names with no request data, only the two flags. The names reach the view
 * as a BaseObjectBean wrapping a List of String.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface UserAttachmentHomePageContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetUserAttachmentTypeName(boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {


        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetUserAttachmentTypeNameSuccess(BaseObjectBean<List<String>> mBaseObjectBean);
    }
}
