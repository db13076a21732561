/*
 * Contract for invoice messages: the presenter fetches InvoiceMsgGlBean data with no parameters
 * and submits a GetSqFp request from a RequestBody, and the View receives both results wrapped in
 * BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.InvoiceMsgGlBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface InvoiceMsgContract {

    interface View extends BaseView {
        void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> data);

        /**
         * Typed Object, so the View can act on the call itself but must cast any content it reads.
         */
        void GetSqFpSuccess(BaseObjectBean<Object> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetFpMsgCxData(boolean showDialog, boolean canotherCancel);

        public abstract void GetSqFpData(RequestBody body, boolean showDialog, boolean canotherCancel);
    }

}
