/*
 * Sends the enterprise registration flow's requests through EnterpriseRgcallModel and passes each
 * result to the matching callback on the view. Each public method makes one model call with the
 * stored Context, the caller's two flags, the view's lifecycle binding and an anonymous listener.
 * The listener re-checks getView() before casting the untyped result and delivering it. Failures
 * are handled in two ways. Most requests toast the handled message and call the view's no-argument
 * onError. GetLoginMineData and GetPfPushSaveSuccess only toast, so the view gets no failure
 * callback from them.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Contract.EnterpriseRgcallContract;
import cn.org.alroria.auction.My.Model.EnterpriseRgcallModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class EnterpriseRgcallPresenter extends EnterpriseRgcallContract.Presenter {

    private EnterpriseRgcallModel model = new EnterpriseRgcallModel();

    /**
     * Context handed to every model call; it is set once in the constructor, and no method here
     * replaces it.
     */
    private Context context;

    public EnterpriseRgcallPresenter(Context context){
        this.context = context;
    }

    @Override
    public void GetRguserData(RequestBody hashMap, boolean isShowProgress, boolean isCancel) {

        model.getRguserData(context, hashMap, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // getView() is checked again inside the callback because the reply arrives later,
                // when the view may already have been detached.
                if (getView()!=null){
                    getView().GetRguserSuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                    // After the toast, the view is told through an onError that takes no argument,
                    // unlike the certification presenter, whose onError takes a string.
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetBindMobileData(RequestBody map, boolean isShowProgress, boolean isCancel) {

        // The model's getBindMobileData takes the body before the Context, the reverse of
        // getRguserData, so argument order must follow each model signature.
        model.getBindMobileData(map, context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetBindMobileSuccess((BaseObjectBean) result);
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

    @Override
    public void GetImgRandomData(boolean isShowProgress, boolean isCancel) {

        // The image-random request goes through the model's getRegisterData and carries no body;
        // its result must be an ImgRandomBean or the cast throws.
        model.getRegisterData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetImgRandomSuccess((ImgRandomBean) result);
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

    @Override
    public void GetMobilPicchaData(RequestBody map, boolean isShowProgress, boolean isCancel) {

        model.getMobilPicchaData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetMobilPicchaSuccess((BaseObjectBean) result);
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

    @Override
    public void GetLoginMineData(boolean isShowProgress, boolean isCancel) {

        model.getLoginMineData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    // Only the success path reaches the view; a failure is visible to the user
                    // solely through the toast below.
                    getView().GetLoginMineSuccess((LoginMineBean) result);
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
    public void GetPfPushSaveSuccess(RequestBody body, boolean isShowProgress, boolean isCancel) {

        // Starts the push-save request through the model's GetPfPushSaveData. The reply reaches
        // the view through the view's own GetPfPushSaveSuccess, which takes a BaseObjectBean
        // rather than a body.
        model.GetPfPushSaveData(context, body, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetPfPushSaveSuccess((BaseObjectBean) result);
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
}
