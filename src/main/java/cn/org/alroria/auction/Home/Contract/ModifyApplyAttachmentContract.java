/*
 * Declares the contract for changing an application's attachments. The Presenter uploads images,
 * runs bathAddAttachment and checkUpdateAttachment, loads the current attachment info and submits
 * the change, and the View gets one callback per request. The first three share signatures and
 * result types with ApplyContract, and the View also supplies a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.ApplyLotAttachmentData;
import cn.org.alroria.auction.Home.Bean.ApplyUpdateAttachmentBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ModifyApplyAttachmentContract {

    interface View extends BaseView {

        void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> model);

        void BathAddAttachmentSuccess(BaseObjectBean baseBean);

        void CheckUpdateAttachmentSuccess(BaseObjectBean<ApplyUpdateAttachmentBean> model);

        void GetModifyAttachmentInfoSuccess(BaseObjectBean<ApplyLotAttachmentData> model);

        /**
         * This is the only callback here that carries a message string; onError below takes none.
         */
        void GetModifyAttachmentInfoError(String model);

        void ModifyAttachmentSuccess(BaseObjectBean baseBean);

        <T>ObservableTransformer<T,T> bindLifecycle();
        void onError();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void uploadImgData(Map<String, RequestBody> map, boolean show, boolean showDialog);

        public abstract void bathAddAttachment(RequestBody body, boolean show, boolean showDialog);

        public abstract void checkUpdateAttachment(RequestBody body, boolean show, boolean showDialog);

        /**
         * This is the only request here that takes a key-value map; the rest take encoded bodies
         * or, for the upload, one body per key.
         */
        public abstract void getModifyAttachmentInfo(Map<String, Object> body, boolean show, boolean showDialog);

        public abstract void modifyAttachment(RequestBody body, boolean show, boolean showDialog);
    }

}
