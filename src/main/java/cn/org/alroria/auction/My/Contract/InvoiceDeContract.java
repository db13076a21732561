/*
 * Contract for an invoice detail screen: the presenter loads invoice detail and an invoice list
 * from parameter maps and sends a GetCfMail request from a RequestBody, and the View receives each
 * result wrapped in BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.InvoiceDeBean;
import cn.org.alroria.auction.My.Bean.SoftWareBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface InvoiceDeContract {

    interface View extends BaseView {
        void GetInvoiceDeSuccess(BaseObjectBean<InvoiceDeBean> data );

        void GetCfMailSuccess(BaseObjectBean<Object> data);

        /**
         * The payload is InvoiceUrlListBean, a nested type declared in SoftWareBean, so a change
         * to SoftWareBean's nested type reaches this callback too.
         */
        void GetInvoiceListSuccess(BaseObjectBean<SoftWareBean.InvoiceUrlListBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }


    public abstract class Presenter  extends BasePresenter<View> {
        public abstract void GetInvoiceDeData(Map<String, Object> body, boolean showDialog,
                                              boolean canotherCancel);

        public abstract void GetCfMailData(RequestBody body, boolean showDialog,
                                           boolean canotherCancel);

        public abstract void GetInvoiceListData(Map<String, Object> body, boolean showDialog,
                                                boolean canotherCancel);
    }

}
