/*
 * Creates and attaches the presenter in onCreateView, then runs init() in onViewCreated.
 * onLazyLoad runs once, when the view exists and the fragment is resumed, visible to the user and
 * not hidden. Three callbacks re-check that condition because any of them can be the last to
 * become true. onDestroyView resets the flags and detaches the presenter, so a recreated view
 * loads again while the same presenter instance is reattached.
 */
package cn.org.alroria.auction.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * MVP base fragment: inflates the layout, binds the views, attaches the presenter and view, calls
 * init() once the view exists and onLazyLoad() the first time the fragment is visible.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends RxFragment {
    protected Context mContext;
    private P presenter;
    private V view;
    private boolean isViewCreated;
    private boolean isLoaded;

    public abstract P createPresenter(); // 创建 Presenter

    public abstract V createView(); // 创建 View

    public abstract int getLayoutId(); //获取布局Id

    public abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so subclasses have a context even before the view exists.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (view == null) {
            view = createView();
        }
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Marks the view as ready; until this point lazyLoadIfVisible does nothing, even if the
        // fragment is visible.
        isViewCreated = true;
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager adapters may call this before the view exists; the isViewCreated check then leaves
        // the load to onResume.
        lazyLoadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoadIfVisible();
    }

    private void lazyLoadIfVisible() {
        // Loads once per view: a page of a ViewPager waits until it is selected, a hidden
        // fragment until it is shown.
        if (isViewCreated && !isLoaded && isResumed() && getUserVisibleHint() && !isHidden()) {
            // Set before the call, so a trigger that re-enters from onLazyLoad cannot load twice.
            isLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * The first load of the screen's data; subclasses request it here.
     */
    protected void onLazyLoad() {
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Reset so that a view recreated from the back stack loads its data again.
        isLoaded = false;
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
