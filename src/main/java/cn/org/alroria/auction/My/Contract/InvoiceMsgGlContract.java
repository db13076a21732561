/*
 * Contract for managing invoice messages: besides a parameterless GetFpMsgCx fetch of the same
 * shape as in InvoiceMsgContract, the presenter saves a message from a RequestBody and looks up
 * invoice titles from a parameter map, answered as a list of InvoiceTitle.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.alroria.auction.My.Bean.InvoiceTitle;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface InvoiceMsgGlContract {

    interface View extends BaseView {
        void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> data);

        void GetSaveMsgSuccess(BaseObjectBean<Object> data);

        void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetFpMsgCxData(boolean showDialog, boolean canotherCancel);

        public abstract void GetSaveMsgData(RequestBody body, boolean showDialog, boolean canotherCancel);

        /**
         * Overriders must match this lower-case spelling; a method named GetAutoInvoiceTitle would
         * not override it.
         */
        public abstract void getAutoInvoiceTitle(Map<String,Object> body, boolean showDialog, boolean canotherCancel);


    }

}
