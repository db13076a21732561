/*
 * Declares the view and presenter for a captcha flow with three requests. GetImgRandomData needs
 * no input, while GetCheckCaptchaData and GetSendCaptchaData take parameter maps. The image and
 * check results both arrive as ImgRandomBean and the send result as ChangePwdBean. The view has a
 * single onError with no arguments.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ChangePwdBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface ChangePwdContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void onError();

        void GetImgRandomSuccess(ImgRandomBean data);

        void GetCheckCaptchaSuccess(ImgRandomBean data);

        void SendCaptchaSuccess(ChangePwdBean data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetImgRandomData(boolean showLoading,boolean showError);

        public  abstract void  GetCheckCaptchaData(Map<String,Object> map ,boolean showLoading,boolean showError);

        public  abstract void  GetSendCaptchaData(Map<String,Object> map ,boolean showLoading,boolean showError);

    }
}
