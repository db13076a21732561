/*
 * Maps any upstream Throwable to an error Observable carrying ExceptionHandle.handleException's
 * result, in the function shape RxJava's onErrorResumeNext accepts.
 */
package cn.org.alroria.auction.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
