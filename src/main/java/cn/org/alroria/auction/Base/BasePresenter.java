/*
 * Keeps a single view reference; attaching again replaces the previous view without any notice.
 */
package cn.org.alroria.auction.Base;

/**
 * MVP presenter base: holds the view between attachView and detachView; getView() is null outside
 * that span.
 */
public class BasePresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}
