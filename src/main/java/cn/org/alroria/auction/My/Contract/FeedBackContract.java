/*
 * Declares the contract between a feedback screen and its presenter. The abstract Presenter sends
 * a feedback body or uploads image and video parts, each in a plain and a Pf variant, and the View
 * receives each result through a typed success callback or through onError, which takes no
 * argument. Both halves are tied together through BasePresenter<View>, so a concrete presenter is
 * written against this View type.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface FeedBackContract {

    interface View extends BaseView {
        void GetFeedBackSuccess(BaseErrorBean bean);

        /**
         * The non-Pf image and video results arrive wrapped in BaseObjectBean, while the Pf
         * callbacks below receive a bare List of ImageFileBean, so code handling one variant can't
         * be reused as-is for the other.
         */
        void GetFeedImgSuccess(BaseObjectBean<List<ImageFileBean>> data);

        void GetFeedVideoSuccess(BaseObjectBean<List<ImageFileBean>> data);

        void GetPfFeedBackSuccess(BaseErrorBean bean);

        void GetPfFeedImgSuccess(List<ImageFileBean> list);

        void GetPfFeedVideoSuccess(List<ImageFileBean> list);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期

        void onError();
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetFeedBackData(RequestBody body, boolean showDialog,
                                             boolean canotherCancel);//意见反馈

        public abstract void GetFeedImgData(Map<String, RequestBody> body, boolean showDialog,
                                            boolean canotherCancel);//上传图片

        public abstract void GetFeedViddoData(Map<String, RequestBody> body, boolean showDialog,
                                              boolean canotherCancel);//上传视频

        public abstract void GetPfFeedBackData(RequestBody body, boolean showDialog,
                                               boolean canotherCancel);//平台意见反馈


        public abstract void GetPfFeedImgData(Map<String, RequestBody> body, boolean showDialog,
                                              boolean canotherCancel);//平台 上传图片

        public abstract void GetPfFeedViddoData(Map<String, RequestBody> body, boolean showDialog,
                                                boolean canotherCancel);//平台 上传视频

    }

}
