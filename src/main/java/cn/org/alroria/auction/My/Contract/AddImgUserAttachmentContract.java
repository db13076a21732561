/*
 * Declares the view and presenter for uploading images and attaching them to a user. uploadImgData
 * sends named multipart parts and reports a list of ImageFileBean, addUserAttachment sends a body,
 * and getAttachmentTypeName fetches type names. The view offers one onError with no arguments and
 * no error callback for any single request.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.AttachmentTypeName;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AddImgUserAttachmentContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> data);

        void AddUserAttachmentSuccess(BaseObjectBean data);

        void GetAttachmentTypeNameSuccess(BaseObjectBean<AttachmentTypeName> data);

        void onError();
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  uploadImgData(Map<String, RequestBody> map, boolean showLoading,boolean showError);

        /**
         * Unlike the upload, which takes a map of parts, this body arrives already encoded by the
         * caller.
         */
        public  abstract void  addUserAttachment(RequestBody body, boolean showLoading, boolean showError);

        public  abstract void  getAttachmentTypeName( boolean showLoading,boolean showError);
    }
}
