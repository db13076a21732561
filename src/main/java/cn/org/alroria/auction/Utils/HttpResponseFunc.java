package cn.org.alroria.auction.Utils;

import io.reactivex.l;
import io.reactivex.x.g;

/**
 * Error mapper for an Rx stream: any throwable is turned into the error from ExceptionHandle and
 * emitted again as an error Observable.
 */
public class HttpResponseFunc<T> implements g<Throwable, l<T>> {
    @Override
    public l<T> apply(Throwable throwable) throws Exception {
        return l.a(ExceptionHandle.handleException(throwable));
    }
}
