/*
 * Declares the contract for the home screen. The Presenter loads types, images, navigation,
 * version and upgrade info and sends a PfPushSave body, and the View gets one callback per request
 * plus a bindLifecycle transformer. Result shapes differ: types arrive as a bare list, images in a
 * BaseResponse, navigation in a BaseObjectBean, and version and upgrade info as bare beans.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;
import cn.org.alroria.auction.Home.Bean.HomeImagesBean;
import cn.org.alroria.auction.Home.Bean.HomeNavigationBean;
import cn.org.alroria.auction.Home.Bean.UpgradeInfoBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface HomeFgContract {

    interface View extends BaseView {

        void GetTypeSuccess(List<WtTypeBean> wtTypeBean);

        void GetHomeImgSuccess(BaseResponse<List<HomeImagesBean>> model);

        void GetHomeNavigationSuccess(BaseObjectBean<List<HomeNavigationBean>> model);

        void GetVersionSuccess(AppVersionBean appvision);

        void GetUpInfoSuccess(UpgradeInfoBean upgradeinfobean);

        void GetPfPushSaveSuccess(BaseObjectBean<Object> model);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean showDialog);

        /**
         * Takes only the two display flags, as does the navigation request, so the caller supplies
         * no request data for either.
         */
        public abstract void GetHomeImgData(boolean showLoading, boolean showDialog);

        public abstract void GetHomeNavigationData(boolean showLoading, boolean showDialog);

        public abstract void GetVersionData(Map<String, Object> map, boolean showLoading, boolean showDialog);

        public abstract void GetUpInfoData(Map<String, Object> map, boolean showLoading, boolean showDialog);

        /**
         * Shares its name with the View callback but is the request side, taking the encoded body
         * to send.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody map, boolean showLoading, boolean showDialog);

    }

}
