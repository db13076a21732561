/*
 * Serves the home fragment's six loads: lot types, banner images, navigation entries, version
 * info, upgrade info and the push save request. Each goes through HomeFgModel and follows one
 * pattern. The method passes its arguments and the view's lifecycle transformer to the model. A
 * success is cast to the type its view callback takes, and a failure shows as a short toast. The
 * calls share no state beyond the model and context and can run in any order, but each needs the
 * view attached when called.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;
import cn.org.alroria.auction.Home.Bean.UpgradeInfoBean;
import cn.org.alroria.auction.Home.Contract.HomeFgContract;
import cn.org.alroria.auction.Home.Model.HomeFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter of the home fragment: types, banners, navigation, version and upgrade checks and the
 * push id registration, each through HomeFgModel and back to the attached view.
 */
public class HomeImgFgPresenter extends HomeFgContract.Presenter {
    private HomeFgModel model = new HomeFgModel();
    private Context context;

    public HomeImgFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean showDialog) {
        model.getTypeData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // The result is handed over as a raw List, so its element type is whatever the
                    // model produced and the view has to cast the items.
                    getView().GetTypeSuccess((List) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // On any failure the fragment receives no callback, only the toast, so
                    // whatever it already shows stays as it is.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetHomeImgData(boolean showLoading, boolean showDialog) {
        model.getHomeImgData(context, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetHomeImgSuccess((BaseResponse) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetHomeNavigationData(boolean showLoading, boolean showDialog) {
        model.getHomeNavigation(context, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // Navigation entries arrive wrapped in a BaseObjectBean, while banner images
                    // above come as a BaseResponse; each view callback expects its own wrapper.
                    getView().GetHomeNavigationSuccess((BaseObjectBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetVersionData(Map<String, Object> map, boolean showLoading, boolean showDialog) {
        model.getVersionData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetVersionSuccess((AppVersionBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetUpInfoData(Map<String, Object> map, boolean showLoading, boolean showDialog) {
        model.getUpInfoData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetUpInfoSuccess((UpgradeInfoBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetPfPushSaveSuccess(RequestBody map, boolean showLoading, boolean showDialog) {
        model.GetPfPushSaveData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetPfPushSaveSuccess((BaseObjectBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
