/*
 * Subclasses supply the layout, presenter, view and init(), and onCreate runs them in a fixed
 * order so init() can use bound views and an attached presenter. The static evevt holds the screen
 * created or resumed last. onDestroy clears it only if it still points here, so a newer screen's
 * registration survives. If createPresenter or createView returns null, nothing is attached and
 * getPresenter may return null.
 */
package cn.org.alroria.auction.Base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import butterknife.ButterKnife;

import cn.org.alroria.auction.Utils.NetWorkChangReceiver;
import cn.org.alroria.auction.Utils.StatusBarUtil;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * MVP base activity of the app's screens: sets the layout, binds the views, creates and attaches
 * the presenter and view, then calls init(). It also receives the network changes that
 * NetWorkChangReceiver reports.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends RxAppCompatActivity implements NetWorkChangReceiver.NetEvevt {
    private P presenter;
    private V view;
    /**
     * The latest created screen; NetWorkChangReceiver reports network changes to it.
     */
    public static NetWorkChangReceiver.NetEvevt evevt;
    /**
     * The latest network state: -1 none, 0 mobile, 1 wifi (NetWorkUtil.getNetWorkState).
     */
    protected int netMobile;

    public abstract P createPresenter(); // 创建 Presenter

    public abstract V createView(); // 创建 View

    public abstract int getLayoutId(); //获取布局Id

    public abstract void init();

    /**
     * Screens that draw their own header under the status bar return false and set it up in
     * init().
     */
    protected boolean isStatusBarTranslucentEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evevt = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        if (isStatusBarTranslucentEnabled()) {
            StatusBarUtil.setTranslucent(this, 0);
        }
        // Binding must come after setContentView, because it looks up views in the layout that was
        // just set.
        ButterKnife.bind(this);
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (view == null) {
            view = createView();
        }
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on return, since another screen may have taken evevt in the meantime.
        evevt = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's view reference, so results that arrive later find
        // getView() null.
        if (presenter != null) {
            presenter.detachView();
        }
        if (evevt == this) {
            evevt = null;
        }
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
    }
}
