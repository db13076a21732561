/*
 * Declares the view and presenter for a certification flow with four requests. UploadIdCard and
 * GetTuData send multipart maps of RequestBody parts and return one ImageFileBean or a list of
 * them. GetRzData posts a body and hands back the raw ResponseBody, and getAuthInfo takes no input
 * and yields an AuthDataInfo. ArtificialPictureContract declares the same UploadIdCard, GetTuData
 * and getAuthInfo signatures.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.AuthDataInfo;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface EnterpriseCertificationContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void onError(String msg);

        void UploadIdCardSuccess(BaseObjectBean<ImageFileBean> fileBeanList);

        void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> data);

        void GetRzSuccess(ResponseBody data);

        void GetAuthInfoSuccess(AuthDataInfo data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  UploadIdCard( Map<String, RequestBody> map, boolean showLoading, boolean showError);
        public  abstract void  GetTuData(Map<String,RequestBody> map, boolean showLoading,boolean showError);
        public  abstract void  GetRzData(RequestBody rb, boolean showLoading,boolean showError);
        public  abstract void  getAuthInfo(boolean showLoading, boolean showError);
    }
}
