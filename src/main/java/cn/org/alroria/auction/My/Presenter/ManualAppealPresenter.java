/*
 * Each of the three methods forwards a parameter map to the matching ManualAppealModel call,
 * together with the loading flags and the view's lifecycle binding. The two mail-code requests
 * hand the raw ResponseBody to the view and leave parsing to it. The code check instead casts its
 * reply to ImgRandomBean. Callbacks read getView() again and drop the result once the view is
 * gone.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.ManualAppealContract;
import cn.org.alroria.auction.My.Model.ManualAppealModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Presenter for the email appeal: mail codes and the code check. Every failure shows a toast
 * and calls the view's onError so it can reset its countdown and image code.
 */
public class ManualAppealPresenter extends ManualAppealContract.Presenter {

    private Context context;
    private ManualAppealModel model = new ManualAppealModel();

    public ManualAppealPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMailCodeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        model.getEmailCodeData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // onError takes no message, so the toast just above is the only place the
                    // failure text appears.
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMailCodeSuccess((ResponseBody) o);
                }
            }
        });
    }

    @Override
    public void GetJgMailCodeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        model.getJgEmailCodeData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetJgMailCodeSuccess((ResponseBody) o);
                }
            }
        });
    }

    @Override
    public void GetCheckCodeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        model.getCheckCodeData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCheckCodeSuccess((ImgRandomBean) o);
                }
            }
        });
    }
}
