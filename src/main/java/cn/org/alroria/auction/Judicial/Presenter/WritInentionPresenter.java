/*
 * Drives two requests through WritInentionModel. One sends a parameter map through
 * GetSmsCaptchaData and yields a ResultBean; the other posts a prepared RequestBody through
 * GetSaveInentionData and yields an untyped result. Both methods start their request themselves,
 * though named like success callbacks, and forward the outcome to the view methods of the same
 * names. Failures show the handled message as a short toast, and only the captcha request also
 * calls the view's onError().
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Judicial.Bean.ResultBean;
import cn.org.alroria.auction.Judicial.Contract.WritInentionContract;
import cn.org.alroria.auction.Judicial.Model.WritInentionModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class WritInentionPresenter extends WritInentionContract.Presenter {
    private WritInentionModel model = new WritInentionModel();
    private Context context;

    public WritInentionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSmsCaptchaSuccess(Map<String, Object> map, boolean isShowProgess, boolean isShowWarming) {
        model.GetSmsCaptchaData(context, map, isShowProgess, isShowWarming, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetSmsCaptchaSuccess((ResultBean) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Calls the view's onError() before the toast; the save request below
                            // has no such call.
                            getView().onError();
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void getSaveInentionSuccess(RequestBody paramMap, boolean isShowProgess, boolean isShowWarming) {
        model.GetSaveInentionData(context, paramMap, isShowProgess, isShowWarming, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The result goes on as a plain Object without a cast, so the view
                            // decides how to read it.
                            getView().getSaveInentionSuccess( o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
