/*
 * Forwards the enterprise certification screen's requests to EnterpriseCertificationModel and
 * routes each reply back to the attached view. Every method gives the model the stored Context,
 * the caller's progress and cancel flags, the view's lifecycle binding and a listener. On success
 * the listener casts the untyped result to the type the view expects. On failure the error is
 * reported in a way that differs per call. Each callback checks getView() again because the view
 * may have detached before the reply arrives.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.AuthDataInfo;
import cn.org.alroria.auction.My.Contract.EnterpriseCertificationContract;
import cn.org.alroria.auction.My.Model.EnterpriseCertificationModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertTsDialog;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 企业实名认证的
 */
public class EnterpriseCertificationPresenter extends EnterpriseCertificationContract.Presenter {

    private EnterpriseCertificationModel model = new EnterpriseCertificationModel();

    /**
     * Holds the Context given to the constructor, not one taken from the view. It is used for the
     * model calls and for building the error dialog in GetRzData.
     */
    private Context context;

    public EnterpriseCertificationPresenter(Context context){
        this.context = context;
    }


    @Override
    public void GetRzData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {

        model.getRzData(this.context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    // The result is cast straight to ResponseBody, so the model must deliver the raw
                    // response body for this call, not a bean.
                    getView().GetRzSuccess((ResponseBody) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    // Failures here show a dialog with the handled message instead of the toast
                    // used by the upload methods. The negative button's listener has an empty
                    // body.
                    new AlertTsDialog(context)
                            .builder()
                            .setMsg(ExceptionHandle.handleException(e).message)
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                    // The view receives the tag "gs" here, while GetTuData and UploadIdCard pass
                    // an empty string, so this argument is what sets an onError call from this
                    // request apart.
                    getView().onError("gs");
                }
            }
        });
    }

    @Override
    public void GetTuData(Map<String, RequestBody> map, boolean isShowProgress, boolean isCancel) {

        // Returns before touching the model when no view is attached, because the lifecycle
        // binding passed below comes from the view.
        if (getView()==null){
            return;
        }
        model.getTuData(this.context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    // The cast assumes the model delivers a BaseObjectBean for this multipart
                    // upload; any other type would throw ClassCastException inside the callback.
                    getView().GetTuSuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError("");
                }
            }
        });
    }

    @Override
    public void UploadIdCard(Map<String, RequestBody> map, boolean isShowProgress, boolean isCancel) {

        if (getView()==null){
            return;
        }
        model.uploadIdCard(this.context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().UploadIdCardSuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError("");
                }
            }
        });
    }

    @Override
    public void getAuthInfo(boolean isShowProgress, boolean isCancel) {

        model.getAuthInfo(this.context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetAuthInfoSuccess((AuthDataInfo) result);
                }
            }

            // Errors from the auth-info request are dropped: there is no toast and no dialog, and
            // the view's onError is not called, so the view hears back only on success.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }
}
