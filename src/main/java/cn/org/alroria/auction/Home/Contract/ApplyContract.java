/*
 * Declares the contract for an application flow built around a lot. The Presenter sends requests
 * for applying, order info, image upload, agreement confirmation and several attachment and record
 * operations, and the View has one callback per request plus an argument-free onError. Each
 * Presenter method takes its request data and two flags, show and showDialog. The View also
 * supplies a type-preserving RxJava transformer through bindLifecycle.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.ApplyLotAttachmentData;
import cn.org.alroria.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.alroria.auction.Home.Bean.ApplyUpdateAttachmentBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.InsuranceDeBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ApplyContract {

    interface View extends BaseView {

        void GetApplyLotSuccess(BaseObjectBean<PaymentCodeBean> model);

        void GetApplyOrderInfoSuccess(BaseObjectBean<ApplyOrderInfoBean> model);

        /**
         * Receives a raw BaseObjectBean with no type argument, so any payload has to be read
         * without a declared type.
         */
        void GetApplyFullAucLotSuccess(BaseObjectBean model);

        void GetApplyLotAttachmentSuccess(BaseObjectBean<ApplyLotAttachmentData> model);

        void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> uploadBean);

        void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean baseBean);

        void GetBdSqSuccess(BaseObjectBean<InsuranceDeBean> baseObjectBean);

        void BathAddAttachmentSuccess(BaseObjectBean model);

        void CheckUpdateAttachmentSuccess(BaseObjectBean<ApplyUpdateAttachmentBean> model);

        <T>ObservableTransformer<T,T> bindLifecycle();
        /**
         * Takes no arguments, so the View is given neither the failing request nor its cause.
         */
        void onError();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes one encoded OkHttp RequestBody per key, so each part, such as an image file,
         * carries its own content type.
         */
        public abstract void uploadImgData(Map<String, RequestBody> map, boolean show, boolean showDialog);

        public abstract void GetApplyLotData(RequestBody body, boolean show, boolean showDialog);

        public abstract void GetApplyOrderInfoData(Map<String, Object> map, boolean show, boolean showDialog);

        public abstract void getApplyFullAucLotData(RequestBody body, boolean show, boolean showDialog);

        public abstract void getApplyLotAttachment(RequestBody body, boolean show, boolean showDialog);

        public abstract void AddAppUserAgreementConfirmRecord(RequestBody body, boolean show, boolean showDialog);

        public abstract void GetBdSqData(RequestBody body, boolean show, boolean showDialog);

        public abstract void bathAddAttachment(RequestBody body, boolean show, boolean showDialog);

        public abstract void checkUpdateAttachment(RequestBody body, boolean show, boolean showDialog);

    }

}
