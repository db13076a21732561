/*
 * Common request runner for models: it checks connectivity, wraps the listener in a
 * ProgressObserver and subscribes the API observable with the caller's transformer. The work runs
 * on the IO scheduler, and results are delivered on the main thread.
 */
package cn.org.alroria.auction.Base;

import android.content.Context;

import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Progress.ProgressObserver;
import cn.org.alroria.auction.Utils.HttpResponseFunc;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseModel<T> {

    public void   subscribe(Context context,Observable observable, ObserverResponseListener<T> listener, ObservableTransformer<T, T> transformer, boolean isLog, boolean isCancelable){
        // Offline, only a toast is shown and no observer is created, so the listener gets neither
        // onNext nor onError.
        if (!NetWorkUtil.isNetConnected(context)) {
            ToastUtil.showShortToast("网络请求失败，请检查您的网络设置");
            return;
        }
        ProgressObserver observer = new ProgressObserver(context, listener, isLog, isCancelable);
        observable.compose(transformer)
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }
    public void  subscribe(Context context,Observable observable, ObserverResponseListener<T> listener, ObservableTransformer<T, T> transformer){

        // Defaults both isLog and isCancelable to true.
        subscribe(context,observable,listener,transformer ,true ,true );
    }
}
