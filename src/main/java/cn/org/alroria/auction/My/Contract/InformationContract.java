/*
 * Contract for the user-information screen. The presenter issues avatar, user-detail, captcha and
 * upload requests from a RequestBody or a map of RequestBody parts, plus several checks that take
 * only the two boolean flags. Each result reaches the View through its own callback typed by its
 * bean, and onError(String) carries a message for failures.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoData;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface InformationContract {

    interface View extends BaseView {

        void GetAvatarSuccess(BaseErrorBean bean);

        /**
         * This is the only result here that comes wrapped in BaseObjectBean; the other callbacks
         * receive their beans directly.
         */
        void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> dataBean);

        void GetUserDetailSuccess(IndivcertinfoData dataBean);

        void GetUserDetailSendCaptchaSuccess(SendCaptchaBean baseResponse);


        /**
         * Typed as Object, so the View must check or cast the value itself before use; it also
         * shares its name with the Presenter's request method.
         */
        void GetModifiable(Object  dataBean);

        void GetIndivcertinfoSuccess(IndivcertinfoBean dataBean);

        void GetLoginMineSuccess(LoginMineBean bean);

        void onError(String msg);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAvatarData(RequestBody body, boolean showDialog,
                                           boolean canotherCancel); //更改头像

        public abstract void GetIndivcertinfoData(boolean showDialog,
                                                  boolean canotherCancel); //对比信息

        public abstract void getUserDetailData(RequestBody body, boolean showDialog,
                                               boolean canotherCancel); //获取用户详情
        public abstract void getUserDetailSendCaptcha(RequestBody body, boolean showDialog,
                                               boolean canotherCancel); // 发送验证码

        public abstract void GetModifiable(boolean showDialog,
                                           boolean canotherCancel); //是否可修改个人信息


        public abstract void GetLoginMineData(boolean showDialog,
                                              boolean canotherCancel); //是否重新登录


        /**
         * Unlike GetAvatarData, which takes a single RequestBody, this takes a map of named
         * RequestBody parts.
         */
        public abstract void GetTuData(Map<String, RequestBody> body, boolean showDialog,
                                       boolean canotherCancel);//上传头像
    }
}
