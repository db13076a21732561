/*
 * Couples a Presenter that requests a code and submits a user-name change with a View that takes
 * each result. The two requests report failure differently: onError carries nothing, while
 * onModifyError receives a message string.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

public interface ModifyUserNameContract {

    interface View extends BaseView {

        void GetCallCodeSuccess(ResponseBody responseBody);

        /**
         * The change result arrives as a BaseErrorBean rather than a raw body.
         */
        void ModifyUserNameSuccess(BaseErrorBean baseErrorBean);

        void onError();

        <T> ObservableTransformer<T, T> bindLifecycle();

        void onModifyError(String e);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCallCodeData(Map<String, Object> map, boolean showloading,
                                         boolean iscancelable);

        public abstract void ModifyUserNameData(Map<String, Object> map,
                                                boolean showloading, boolean iscancelable);
    }

}
