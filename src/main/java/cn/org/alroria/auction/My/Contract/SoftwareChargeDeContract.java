/*
 * Declares one request taking a string-to-Object map, whose SoftwareChargeDetailBean result
 * arrives inside BaseObjectBean at GetSoftwareChargeDeSuccess. The request method's name drops the
 * De that the callback's name carries.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.SoftwareChargeDetailBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface SoftwareChargeDeContract {

    interface View extends BaseView {

        void GetSoftwareChargeDeSuccess(BaseObjectBean<SoftwareChargeDetailBean> baseBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetSoftwareChargeData(Map<String, Object> map, boolean showloading, boolean iscancelable);


    }

}
