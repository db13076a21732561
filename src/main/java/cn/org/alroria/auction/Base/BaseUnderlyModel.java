/*
 * Request runner that, unlike BaseModel, keeps every subscription in a CompositeDisposable, so
 * clearDisposable can cancel all in-flight requests at once. subscribe composes the caller's
 * transformer, runs on the IO scheduler and delivers on the main thread to an
 * UnderlyProgressObserver. That observer shows a loading dialog while the request runs, hides it
 * on any terminal event and forwards results and errors to the listener.
 */
package cn.org.alroria.auction.Base;

import android.app.Activity;
import android.content.Context;

import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Progress.ProgressCancelListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.HttpResponseFunc;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.MyDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseUnderlyModel<T> {
    /**
     * Filled by UnderlyProgressObserver.onSubscribe; as an inner class, the observer reaches this
     * field directly.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void clearDisposable() {
        if (compositeDisposable != null) {
            // clear() disposes the current subscriptions but, unlike dispose(), keeps the
            // container usable for later requests.
            compositeDisposable.clear();
        }
    }

    /**
     * 网络请求
     */
    public void subscribe(Context context,Observable observable, ObserverResponseListener<T> listener, ObservableTransformer<T, T> transformer, boolean isLog, boolean isCancelable) {
        // Offline, a toast is shown but the request is still subscribed, so a failure reaches the
        // listener's onError.
        if (!NetWorkUtil.isNetConnected(context)) {
            ToastUtil.showShortToast("网络异常,请检查网络状况");
        }
        UnderlyProgressObserver observer = new UnderlyProgressObserver(context, listener, isLog, isCancelable);
        observable.compose(transformer)
                .onErrorResumeNext(new HttpResponseFunc())//拦截其中的错误 通过HttpException错误
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public class UnderlyProgressObserver<T> implements Observer<T>, ProgressCancelListener {
        private MyDialog myDialog;
        private ObserverResponseListener listener;
        private Context context;
        private Boolean islog;
        private Disposable disposable;

        public UnderlyProgressObserver(Context context, ObserverResponseListener listener, boolean isLog, boolean isCancelable) {
            this.listener = listener;
            this.context = context;
            this.islog = isLog;
            // When isLog is true the dialog is shown at once, before the subscription starts.
            if (isLog) {
                showLoading();
            }
        }

        /**
         * 显示Dialog
         */
        public void showLoading() {
            if (context == null) return;
            // The context must be an Activity, since it is cast to one here; a finishing activity
            // gets no dialog.
            if (((Activity) context).isFinishing()) {
                return;
            }
            // The dialog is created once and reused, so showing it from both the constructor and
            // onSubscribe still uses a single dialog.
            if (myDialog == null) {
                myDialog = new MyDialog(context);
            }
            if (islog) {
                myDialog.show();
            }
        }

        /**
         * 隐藏Dialog
         */
        public void hideLoading() {
            if (context == null) return;
            if (((Activity) context).isFinishing()) {
                return;
            }
            if (myDialog != null) {
                myDialog.dismiss();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            // Adding the disposable lets clearDisposable cancel this request together with the
            // others.
            if (compositeDisposable != null) {
                compositeDisposable.add(d);
            }
            showLoading();
        }

        @Override
        public void onNext(T data) {
            hideLoading();
            listener.onNext(data);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            if (e instanceof ExceptionHandle.ResponeThrowable) {
                listener.onError((ExceptionHandle.ResponeThrowable) e);
            } else {
                // Errors not already mapped are wrapped with code ERROR.UNKNOWN so that listeners always
                // get a ResponeThrowable.
                listener.onError(new ExceptionHandle.ResponeThrowable(e, ExceptionHandle.ERROR.UNKNOWN));
            }
        }

        @Override
        public void onComplete() {
            // The dialog is hidden on onNext, onError and onComplete alike, so a request that
            // completes without emitting still closes it.
            hideLoading();
        }

        @Override
        public void onCancelProgress() {
            // Disposing cancels the upstream request, and the isDisposed check makes repeated
            // cancels harmless.
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
