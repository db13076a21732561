/*
 * Binds a View to a Presenter holding six requests: five take only the two boolean flags and one
 * also takes a string-keyed map. Each result goes to its own View callback, some wrapped in
 * BaseObjectBean and some as bare beans. This contract declares no error callback.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.My.Bean.UserCallOrMailBean;
import cn.org.alroria.auction.My.Bean.WaitPayNum;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface MyFgContract {

    interface View extends BaseView {

        void GetMockLotSuccess(BaseObjectBean<UnderlyDeBean> baseBean);

        /**
         * The count arrives as a String, not a number, so parse it before any arithmetic.
         */
        void GetInMailNumSuccess(String num);

        void GetMyIndivcertinfoSuccess(IndivcertinfoBean indivcertinfoBean);

        void CheckSoftwareChargeSuccess(BaseObjectBean<SoftwareChargeBean> baseBean);

        void GetUnpayInfoSuccess(BaseObjectBean<WaitPayNum> baseWaitPayNumBean);

        void GetUserCorMSuccess(UserCallOrMailBean userCallOrMailBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMockLotData(boolean showloading, boolean iscancelable);

        /**
         * Though named like a callback, this is the request method; its answer reaches the View
         * method of the same name as a String.
         */
        public abstract void GetInMailNumSuccess(Map<String, Object> map, boolean showloading, boolean iscancelable);

        public abstract void GetMyIndivcertinfoData(boolean showloading, boolean iscancelable);

        public abstract void CheckSoftwareCharge(boolean showloading, boolean iscancelable);

        public abstract void GetUnpayInfo(boolean showloading, boolean iscancelable);

        public abstract void GetUserCallorMailData(boolean showloading, boolean iscancelable);

    }

}
