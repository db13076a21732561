/*
 * Declares the two sides of the auction registration screen's presenter–view pair. The presenter
 * starts the requests: image check code, asset types, locations, image upload, captcha sending and
 * final commit. The view receives each typed result through a matching callback, plus two failure
 * callbacks. The view also supplies a lifecycle transformer that the presenter attaches to every
 * request.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AuctionRegisterContract {
    interface View extends BaseView {
        void GetImgRandomSuccess(ImgRandomBean bean);
        void GetTypeSuccess(List<WtTypeBean> result);
        void GetLocationSuccess(List<ProvinceBean> locationBeans);
        void GetImgSuccess(List<ImageFileBean>imgBean);
        void CommitSuccess(AttentionBaseBean commitBean);
        /**
         * Failure hook for captcha sending only. The presenter calls it after showing the error
         * toast.
         */
        void onSendCaptchaError();
        void sendCaptchaSuccess(AutomatinopictureBean bean);
        /**
         * In the shown presenter this is called only when an image upload fails.
         */
        void onError();
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Each request method takes show and cancel flags that the presenter passes unchanged to
         * the model.
         */
        public abstract void GetImgRandomData(boolean show, boolean cancel);

        public abstract void GetWtTypeData(Map<String, Object> paramsMap, boolean show, boolean cancel);

        public abstract void GetLocationData(boolean show, boolean cancel);

        /**
         * Upload parts arrive as ready-made RequestBody values. Building them is left to the
         * caller.
         */
        public abstract void uploadRegisterImgData(Map<String, RequestBody> paramsMap, boolean show, boolean cancel);

        /**
         * The commit body is built by the caller; the presenter does not inspect it.
         */
        public abstract void commitData(RequestBody body, boolean show, boolean cancel);

        public abstract void sendCaptcha(Map<String, Object> paramsMap, boolean show, boolean cancel);
    }
}
