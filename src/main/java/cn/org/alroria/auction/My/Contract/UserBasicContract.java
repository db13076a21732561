/*
 * Loads basic user info using only the two flags, and a device list from a parameter map. The view
 * receives a UserBasicInfo and a List of DeviceBean, each wrapped in BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.DeviceBean;
import cn.org.alroria.auction.My.Bean.UserBasicInfo;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface UserBasicContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetUserBasicData(boolean isReset, boolean isShowFailToast);

        /**
         * Unlike GetUserBasicData, this request needs a parameter map.
         */
        public abstract void GetDeviceData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetUserBasicSuccess(BaseObjectBean<UserBasicInfo> mUserBasicInfoBean);

        void GetDeviceDataSuccess(BaseObjectBean<List<DeviceBean>> mDeviceDataBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
