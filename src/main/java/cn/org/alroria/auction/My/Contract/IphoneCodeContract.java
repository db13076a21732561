/*
 * Contract for a phone-code login screen: the presenter sends a GetPfPushSave request and a login
 * request from RequestBody payloads, and requests an SMS code from a parameter map. The View gets
 * the push-save result wrapped in BaseObjectBean and the others as CallLoginBean and BaseKyBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.CallLoginBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface IphoneCodeContract {

    interface View extends BaseView {


        void GetPfPushSaveSuccess(BaseObjectBean<Object> data);

        void GetLoginSuccess(CallLoginBean data);

        void GetSmsCodeSuccess(BaseKyBean data);

        <T> ObservableTransformer<T, T> bindLifecycle();


    }

    public abstract class Presenter extends BasePresenter<View> {


        /**
         * Named like a callback but declared on the Presenter as a request; it takes a body and
         * returns nothing.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody body, boolean showDialog,
                                                  boolean canotherCancel);

        public abstract void GetCallLoginData(RequestBody body, boolean showDialog,
                                              boolean canotherCancel);
        public abstract void GetSmsCodeData(Map<String,Object> body, boolean showDialog,
                                            boolean canotherCancel);



    }


}
