/*
 * Declares the view and presenter for two requests, both taking parameter maps. GetRzCodeData
 * answers with an ImgRandomBean, and GetCallCodeData answers with the raw ResponseBody, which the
 * view must parse itself.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

public interface CallAppealContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetRzCodeSuccess(ImgRandomBean data);

        void GetCallCodeSuccess(ResponseBody data);

        /**
         * The only failure hook, and it carries no details.
         */
        void onError();

    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetRzCodeData(Map<String,Object> map ,boolean showLoading,boolean showError);
        public  abstract void  GetCallCodeData(Map<String,Object> map ,boolean showLoading,boolean showError);

    }
}
