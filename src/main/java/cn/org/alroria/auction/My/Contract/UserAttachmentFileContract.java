/*
 * Reads attachment files from a parameter map, updates them with a RequestBody, and uploads images
 * as named RequestBody parts. The view gets the file list as FeedBackFileBean items and the upload
 * result as ImageFileBean items. Its onError carries no detail.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface UserAttachmentFileContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getUserAttachmentFile(Map<String, Object> body, boolean isReset, boolean isShowFailToast);

        public abstract void updateUserAttachment(RequestBody body, boolean isReset, boolean isShowFailToast);

        /**
         * The flags are named resetView and showFail here, but they sit in the same positions as
         * isReset and isShowFailToast.
         */
        public abstract void uploadImgData(Map<String, RequestBody> map, boolean resetView, boolean showFail);
    }

    interface View extends BaseView {


        void GetUserAttachmentFileSuccess(BaseObjectBean<List<FeedBackFileBean>> mBaseObjectBean);

        /**
         * Raw BaseObjectBean, so the update result's payload type is unchecked.
         */
        void UpdateUserAttachmentSuccess(BaseObjectBean mBaseObjectBean);

        void GetImgSuccess(BaseObjectBean<List<ImageFileBean>> translateBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

        void onError();
    }
}
