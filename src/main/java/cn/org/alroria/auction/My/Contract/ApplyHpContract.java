/*
 * Declares the view and presenter for an invoice screen. GetInvoiceDeData and getAutoInvoiceTitle
 * query with parameter maps, while GetSqHpData submits a body. Each result reaches the view in a
 * BaseObjectBean, the title query as a list of InvoiceTitle.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.InvoiceDeBean;
import cn.org.alroria.auction.My.Bean.InvoiceTitle;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ApplyHpContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetInvoiceDeSuccess(BaseObjectBean<InvoiceDeBean> data);

        void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> data);

        /**
         * The Object payload means the view gets no typed result from the submission.
         */
        void GetSqHpSuccess(BaseObjectBean<Object> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetInvoiceDeData(Map<String,Object> map, boolean showLoading,boolean showError);

        public  abstract void  GetSqHpData(RequestBody body, boolean showLoading,boolean showError);

        public  abstract void  getAutoInvoiceTitle(Map<String,Object> map, boolean showLoading,boolean showError);
    }
}
