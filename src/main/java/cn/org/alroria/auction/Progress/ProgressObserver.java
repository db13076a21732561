/*
 * RxJava Observer that shows a MyDialog loading dialog while a request runs and hands results to
 * an ObserverResponseListener. The dialog is shown from the constructor when isLog is true and
 * again on subscription, and hidden on onNext, onError or onComplete. Errors always reach the
 * listener as ResponeThrowable. onCancelProgress disposes the subscription, so it relies on
 * onSubscribe having run first.
 */
package cn.org.alroria.auction.Progress;

import android.app.Activity;
import android.content.Context;

import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.widget.MyDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 用于在Http请求开始时候，自动显示一个ProgressDialog
 * 在Http请求结束后，关闭ProgressDialog
 */
public class ProgressObserver<T> implements Observer<T>, ProgressCancelListener {
    private static final String TAG = "";
    private ObserverResponseListener listener;
    private Context context;
    private Disposable disposable;

    private MyDialog myDialog;
    private Boolean islog;

    /**
     * 构造
     *
     * @param context  context
     * @param listener 回调接口
     * @param isLog    是否显示加载框
     */
    public ProgressObserver(Context context, ObserverResponseListener listener, boolean isLog, boolean cancel) {
        this.listener = listener;
        this.context = context;

        this.islog = isLog;

        if (isLog)
            showLoading();
    }

    /**
     * 隐藏ProgressDialog
     */
    public void hideLoading() {
        // context is cast to Activity, so it must be one; a finishing Activity is left alone
        // rather than having its dialog dismissed.
        if (context != null && !((Activity) context).isFinishing()) {
            if (myDialog != null) {
                myDialog.dismiss();
            }
        }
    }

    @Override
    public void onCancelProgress() {
        // disposable is assigned only in onSubscribe, so this must be called after subscription.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();

        if (e instanceof ExceptionHandle.ResponeThrowable) {
            listener.onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            // Non-ResponeThrowable errors are wrapped with code ERROR.UNKNOWN so the listener sees a single
            // error type.
            listener.onError(new ExceptionHandle.ResponeThrowable(e, ExceptionHandle.ERROR.UNKNOWN));
        }
    }

    @Override
    public void onNext(T t) {
        // Hidden before each item is delivered, so with a multi-item stream the dialog disappears
        // after the first item.
        hideLoading();
        listener.onNext(t);

    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // showLoading reuses a single lazily created MyDialog, so the call from the constructor
        // and this one show the same dialog instance.
        showLoading();
    }

    /**
     * 显示ProgressDialog
     */
    public void showLoading() {
        if (context == null)
            return;
        if (!((Activity) context).isFinishing()) {
            if (myDialog == null) {
                myDialog = new MyDialog(context);
            }
            // islog gates only showing; the dialog object is still created when it is false, and
            // hideLoading may then dismiss a dialog that was never shown.
            if (islog) {
                myDialog.show();
            }
        }
    }
}
