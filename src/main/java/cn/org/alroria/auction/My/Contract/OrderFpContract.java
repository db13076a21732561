/*
 * Links four Presenter requests to four View callbacks. Two requests are parameterless fetches,
 * one posts a RequestBody and one takes a string-to-Object map. Results come back as a bare
 * FpXeBean, a BaseErrorBean and two BaseObjectBean wrappers, one holding InvoiceMsgGlBean and one
 * a list of InvoiceTitle.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.FpXeBean;
import cn.org.alroria.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.alroria.auction.My.Bean.InvoiceTitle;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface OrderFpContract {

    interface View extends BaseView {

        void GetFpXeSuccess(FpXeBean fpXeBean);

        void GetSoftWareFpSuccess(BaseErrorBean baseErrorBean);

        void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> invoiceMsgGlBeanBaseObjectBean);

        void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> invoiceTitleBaseObjectBean);


        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Presenter method names mix lower- and upper-case first letters, so match them exactly
         * when calling or overriding.
         */
        public abstract void getFpXeData(boolean showloading, boolean iscancelable);

        public abstract void getSoftWareFpData(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void GetFpMsgCxData(boolean showloading, boolean iscancelable);

        public abstract void getAutoInvoiceTitle(Map<String, Object> map, boolean showloading, boolean iscancelable);



    }

}
