/*
 * MVP activity base. onCreate fixes portrait orientation, sets the layout, binds ButterKnife
 * views, creates the presenter and view through the subclass factories, attaches them and then
 * calls init(); onDestroy detaches the presenter. It also hides the soft keyboard when a touch
 * lands outside the focused EditText and holds the font scale at 1 whatever the system setting. It
 * records network-change callbacks and wraps lifecycle callbacks in page tracing.
 */
package cn.org.alroria.auction.Base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.org.alroria.auction.Utils.NetWorkChangReceiver;
import cn.org.alroria.auction.Utils.StatusBarUtil;

import com.efs.sdk.launch.LaunchManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.pagesdk.PageManger;

public abstract class BasePfActivity<V extends BaseView, P extends BasePresenter<V>> extends RxAppCompatActivity implements NetWorkChangReceiver.NetEvevt{
    private P presenter;
    private V view;
    /**
     * Static, so it holds whichever activity ran onCreate most recently; it is set in onCreate.
     */
    public static NetWorkChangReceiver.NetEvevt evevt;
    public abstract P createPresenter(); // 创建 Presenter
    public abstract V createView(); // 创建 View
    public abstract int getLayoutId(); //获取布局Id
    public abstract void init();

    private int netMobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);

        PageManger.onTracePageBegin(this, "onCreate", true);

        super.onCreate(savedInstanceState);
        evevt=this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The null checks keep an existing presenter or view from being replaced. Either factory
        // may return null, and then nothing is attached.
        if(presenter == null) {
            presenter = createPresenter();
        }
        if(view == null) {
            view = createView();
        }
        if(presenter != null && view != null) {
            presenter.attachView(view);
        }
        // Called last so subclasses can use bound views and getPresenter() with the view already
        // attached.
        init();
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching after super.onDestroy() lets the presenter drop its view reference once
            // the activity is gone.
            presenter.detachView();
        }
    }
    public P getPresenter() {
        return presenter;
    }
    /**
     * True only when the focused view is an EditText and the touch point falls outside its
     * rectangle. Example: an EditText at (100, 200) sized 300 by 50 spans x 100..400 and y
     * 200..250, so a touch at (50, 220) is outside and the keyboard hides. The comparisons are
     * strict, so a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN so that each tap triggers it once rather than on every move;
        // the event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1 is replaced with a default Configuration, whose fontScale is
        // 1, so text size ignores the system font setting.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {//非默认值
            // Applies the reset again before the superclass handles the new configuration.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);

        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);

        PageManger.onTracePageBegin(this, "onStart", true);

        super.onStart();

        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);

        super.onStop();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);

        super.onResume();

        PageManger.onTracePageEnd(this, "onResume", true);

        LaunchManager.onTracePage(this, "page_onResume", false);

    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);

        super.onPause();

        PageManger.onTracePageEnd(this, "onPause", true);

    }

    @Override
    public void onNetChange(int netMobile) {
        // Stores the latest network type, as delivered through NetWorkChangReceiver.NetEvevt.
        this.netMobile=netMobile;
    }
}
