/*
 * Declares the view and presenter for a picture verification flow with seven requests. Image
 * uploads pass multipart maps of RequestBody parts and return ImageFileBean results: one from
 * UploadIdCard, a list from uploadMultiPicData and GetTuData. GetSystemData and GetArtificialData
 * post bodies, GetAgeCheckInfoByIdNum takes a plain map, and getAuthInfo needs no input. The view
 * has two failure hooks: onMultiPicError with no details and onError with a message string.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.AgeTypeBean;
import cn.org.alroria.auction.My.Bean.AuthDataInfo;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ArtificialPictureContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetSystemSuccess(AutomatinopictureBean data);

        void UploadMultiPicData(BaseObjectBean<List<ImageFileBean>> data);

        void onMultiPicError();

        void GetAuthInfoSuccess(AuthDataInfo data);

        void GetAgeCheckInfoByIdNumSuccess(BaseObjectBean<AgeTypeBean> data);

        void UploadIdCardSuccess(BaseObjectBean<ImageFileBean> fileBeanList);

        void onError(String msg);

        void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> data);

        /**
         * The raw ResponseBody is passed through unparsed, so the view must read and decode the
         * body itself.
         */
        void GetArtificialSuccess(ResponseBody data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetSystemData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetArtificialData(RequestBody body, boolean showLoading,boolean showError);

        public  abstract void  uploadMultiPicData( Map<String, RequestBody> requestBody, boolean showLoading, boolean showError);

        public  abstract void  UploadIdCard( Map<String, RequestBody> map, boolean showLoading, boolean showError);

        public  abstract void  GetTuData(Map<String,RequestBody> map, boolean showLoading,boolean showError);

        public  abstract void  GetAgeCheckInfoByIdNum( Map<String,Object> map,boolean showLoading,boolean showError);

        public  abstract void  getAuthInfo(boolean showLoading, boolean showError);

    }
}
