/*
 * Sends the auction registration screen's requests through AuctionRegisterModel and hands each
 * result back to the attached view. Every method follows the same path: it passes the context, the
 * show/cancel flags, the view's lifecycle transformer and a listener to one model call. The
 * listener's onNext casts the untyped result to the type the matching view callback expects. Its
 * onError turns the failure into a short toast message. A view must be attached when a request
 * starts, and each callback checks getView() again because the view may be gone when the response
 * arrives.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Model.AuctionRegisterModel;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.AuctionRegisterContract;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AuctionRegisterPresenter extends AuctionRegisterContract.Presenter   {

    /**
     * Stored once and passed to every model call.
     */
    private Context context;
    private AuctionRegisterModel model;

    public AuctionRegisterPresenter(Context context) {
        // Each presenter owns its own model instance.
        this.model = new AuctionRegisterModel();
        this.context = context;
    }

    @Override
    public void GetImgRandomData(boolean show, boolean cancel) {
        // getView() is used here without a null check, so this runs only while a view is attached.
        model.getRegisterData(context, show, cancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the model delivers an ImgRandomBean; any other type throws
                // ClassCastException here.
                if (getView() != null)
                    getView().GetImgRandomSuccess((ImgRandomBean) o);

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Errors show only a toast; the view gets no failure callback for this
                    // request.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }

            }
        });

    }

    @Override
    public void GetLocationData(boolean show, boolean cancel) {
        model.getLocationData(context, show, cancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().GetLocationSuccess((List<ProvinceBean>) o);
            }
        });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> paramsMap, boolean show, boolean cancel) {
        model.getTypeData(context, paramsMap, show, cancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().GetTypeSuccess((List<WtTypeBean>) o);
            }
        });
    }

    @Override
    public void commitData(RequestBody body, boolean show, boolean cancel) {
        model.saveAssets(context, body, show, cancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().CommitSuccess((AttentionBaseBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                }
            }
        });
    }

    @Override
    public void sendCaptcha(Map<String, Object> paramsMap, boolean show, boolean cancel) {
        model.getSendCaptcha(context, paramsMap, show, cancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().sendCaptchaSuccess((AutomatinopictureBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                    // Runs after the toast, so the view can react to the failed send. This is one
                    // of only two requests that notify the view of an error.
                    getView().onSendCaptchaError();
                }
            }
        });
    }

    @Override
    public void uploadRegisterImgData(Map<String, RequestBody> paramsMap, boolean show, boolean cancel) {
        model.getTuData(context, paramsMap, show, cancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().GetImgSuccess(((BaseObjectBean<List<ImageFileBean>>) o).getData());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    String message = ExceptionHandle.handleException(e).message;
                    // isEmpty covers both a null and an empty message. Either case falls back to a
                    // fixed upload-failure text.
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showShortToast(message);
                    } else {
                        ToastUtil.showShortToast("上传图片失败，请重新选择！");
                    }
                    // Called after the toast so the view can handle the failed upload.
                    getView().onError();
                }
            }
        });
    }
}
