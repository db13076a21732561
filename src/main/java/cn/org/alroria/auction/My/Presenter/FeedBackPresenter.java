/*
 * Submits feedback text, images and videos through FeedBackModel, in a plain form and a Pf form,
 * and returns each result to the view. Text submissions take one RequestBody and yield a
 * BaseErrorBean. Uploads take a map of named RequestBody parts and yield a BaseObjectBean, or a
 * raw List for the Pf uploads. Every callback re-checks getView() before touching the view. On
 * failure all six methods toast a message, but only the four upload methods also call the view's
 * onError. Only the two plain uploads substitute a fixed text when the handled message is empty.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Contract.FeedBackContract;
import cn.org.alroria.auction.My.Model.FeedBackModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class FeedBackPresenter extends FeedBackContract.Presenter {

    private FeedBackModel model = new FeedBackModel();

    private Context context;

    public FeedBackPresenter(Context context){
        this.context = context;
    }

    /**
     * The parameter named HashMap is a RequestBody, not a map; it is passed to the model
     * unchanged.
     */
    @Override
    public void GetFeedBackData(RequestBody HashMap, boolean isShowProgress, boolean isCancel) {

        model.getFeedBackData(context, HashMap, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    // The cast expects BaseErrorBean, not the BaseObjectBean used by the uploads;
                    // if the model returned another type, this line would throw
                    // ClassCastException.
                    getView().GetFeedBackSuccess((BaseErrorBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetFeedImgData(Map<String, RequestBody> map, boolean isShowProgress, boolean isCancel) {

        model.getFeedImgData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetFeedImgSuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    String message = ExceptionHandle.handleException(e).message;
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank
                    // handled message still produces the fixed upload-failed toast instead of an
                    // empty one.
                    if (!TextUtils.isEmpty(message)){
                        ToastUtil.showShortToast(message);
                    }else {
                        ToastUtil.showShortToast("上传图片失败，请重新选择！");
                    }
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetFeedViddoData(Map<String, RequestBody> map, boolean isShowProgress, boolean isCancel) {

        model.getFeedVideoData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetFeedVideoSuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    String message = ExceptionHandle.handleException(e).message;
                    if (!TextUtils.isEmpty(message)){
                        ToastUtil.showShortToast(message);
                    }else {
                        // This is the same fallback as the image upload, with text that names a
                        // video instead of an image.
                        ToastUtil.showShortToast("上传视频失败，请重新选择！");
                    }
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetPfFeedBackData(RequestBody HashMap, boolean isShowProgress, boolean isCancel) {

        model.getPfFeedBackData(context, HashMap, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetPfFeedBackSuccess((BaseErrorBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetPfFeedImgData(Map<String, RequestBody> map, boolean isShowProgress, boolean isCancel) {

        model.getPfFeedImgData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    // The result is delivered as a raw List with no element type checked here, so
                    // the view must cast the elements itself.
                    getView().GetPfFeedImgSuccess((List) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    // Unlike the plain uploads, an empty handled message is toasted as it is, with
                    // no fallback text.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetPfFeedViddoData(Map<String, RequestBody> map, boolean isShowProgress, boolean isCancel) {

        model.getPfFeedVideoData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetPfFeedVideoSuccess((List) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }
        });
    }
}
