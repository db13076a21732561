/*
 * Links a screen that adds or updates a delivery record to its presenter. The screen can also
 * upload attachments, run getRemoveDsrData and fetch the record's detail. Each Presenter method is
 * paired by name with a View callback. Add, update and removal results are typed
 * BaseObjectBean<Object>, the detail arrives as a PfDeliveryDeBean, and the upload returns a bare
 * list of ImageFileBean.
 */
package cn.org.alroria.auction.Delivery.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Delivery.Bean.PfDeliveryDeBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface PfAddDeliveryContract {
    interface View extends BaseView {
        void GetUploadFjSuccess(List<ImageFileBean> imageFileBeans);

        void getPfAddDeliveryData(BaseObjectBean<Object> baseObjectBean);

        void getPfUpDeliveryData(BaseObjectBean<Object> baseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

        void getRemoveDsrData(BaseObjectBean<Object> baseObjectBean);

        void getPfDeliveryDeData(BaseObjectBean<PfDeliveryDeBean> baseObjectBean);
    }

    /**
     * Add and update take a prebuilt RequestBody, while removal and detail fetch take a parameter
     * map. Every method carries isShowDialog and isCancle flags.
     */
    public abstract class Presenter extends BasePresenter<View> {

        public abstract void GetUploadFjSuccess(@PartMap Map<String, RequestBody> stringRequestBodyMap, boolean isShowDialog, boolean isCancle);

        public abstract void getPfAddDeliveryData(RequestBody requestBody, boolean isShowDialog, boolean isCancle);

        public abstract void getPfUpDeliveryData(RequestBody requestBody, boolean isShowDialog, boolean isCancle);

        public abstract void getRemoveDsrData(Map<String, Object> stringObjectMap, boolean isShowDialog, boolean isCancle);

        public abstract void getPfDeliveryDeData(Map<String, Object> stringObjectMap, boolean isShowDialog, boolean isCancle);
    }

}
