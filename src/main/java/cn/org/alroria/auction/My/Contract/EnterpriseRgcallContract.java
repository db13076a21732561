/*
 * Declares the view and presenter for a flow with six requests, each pairing by name with a view
 * callback. GetLoginMineData and GetImgRandomData take no input and deliver unwrapped beans. The
 * other four post bodies and deliver BaseObjectBean wrappers. The view has one onError with no
 * arguments. AddnumberContract also declares the body-based signatures and GetLoginMineData, but
 * it has no GetImgRandomData.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.EnterpriseRguserBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.MailValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface EnterpriseRgcallContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void onError();

        void GetMobilPicchaSuccess(BaseObjectBean<MailValidityBean> data);
        void GetRguserSuccess(BaseObjectBean<EnterpriseRguserBean> data);
        void GetLoginMineSuccess(LoginMineBean data);
        void GetImgRandomSuccess(ImgRandomBean data);
        void GetBindMobileSuccess(BaseObjectBean<SendCaptchaBean> data);
        void GetPfPushSaveSuccess(BaseObjectBean<Object> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetMobilPicchaData(RequestBody rb ,boolean showLoading,boolean showError);
        public  abstract void  GetRguserData(RequestBody rb ,boolean showLoading,boolean showError);
        public  abstract void  GetLoginMineData(boolean showLoading,boolean showError);
        public  abstract void  GetImgRandomData(boolean showLoading, boolean showError);
        public  abstract void  GetBindMobileData(RequestBody rb, boolean showLoading,boolean showError);
        /**
         * A request despite its name: it posts a body, and the view method of the same name takes
         * a BaseObjectBean<Object>.
         */
        public  abstract void  GetPfPushSaveSuccess(RequestBody rb, boolean showLoading,boolean showError);

    }
}
