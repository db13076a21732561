/*
 * Callback pair receiving either the decoded result or a ResponeThrowable error.
 */
package cn.org.alroria.auction.Progress;

import cn.org.alroria.auction.Utils.ExceptionHandle;

public interface ObserverResponseListener<T> {
    void onNext(T t);

    void onError(ExceptionHandle.ResponeThrowable responeThrowable);
}
