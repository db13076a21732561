/*
 * Defines the contract for an application page. It loads page data by url, fetches a service-fee
 * payment code by query map, and posts a body that records confirmation of a user agreement.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface SfApplyContract {

    /**
     * GetJudicialApplyData here is a result callback, though it shares its name with the Presenter
     * request. The two differ only in their parameters, so an implementer must keep the View and
     * Presenter versions apart.
     */
    interface View extends BaseView {

        /**
         * 获取申请页信息
         *
         * @param data
         */
        void GetJudicialApplyData(JudicialApplyBean data);

        /**
         * 获取服务费金额
         */
        void GetZzTsJmrPayData(BaseObjectBean<PaymentCodeBean> baseObjectBean);

        /**
         * 增加应用用户协议确认记录
         *
         * @param baseObjectBean
         */
        void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean baseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * The fee result arrives as a PaymentCodeBean inside BaseObjectBean.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取申请页信息
         */
        public abstract void GetJudicialApplyData(String url, boolean isShowLoading, boolean isShowError);

        /**
         * 获取服务费金额
         */
        public abstract void GetZzTsJmrPayData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);


        /**
         * 增加应用用户协议确认记录
         */

        public abstract void AddAppUserAgreementConfirmRecord(RequestBody params, boolean isShowLoading, boolean isShowError);
    }
}
