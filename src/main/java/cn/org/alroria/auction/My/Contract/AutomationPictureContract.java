/*
 * Declares the contract between a view and its presenter. The View offers bindLifecycle and four
 * success callbacks that receive response beans. The Presenter is tied to that View through
 * BasePresenter and has four request methods, and each one takes isLoading and isCancelable flags
 * after its payload.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.ReadIdBackBean;
import cn.org.alroria.auction.My.Bean.ReadIdBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AutomationPictureContract {
    interface View extends BaseView {
        /**
         * 绑定生命周期
         */
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetAutoPicSuccess(AutomatinopictureBean automatinopictureBean);
        void GetTuSuccess(List<ImageFileBean>imageFileBeans);
        void GetReadIdSuccess(ReadIdBean readIdBean);
        void GetReadIdBackSuccess(ReadIdBackBean readIdBackBean);
    }

    abstract class Presenter extends BasePresenter<AutomationPictureContract.View> {
        /**
         * 获取数据
         */
        public abstract void GetAutoPicData(RequestBody body, boolean isLoading, boolean isCancelable);

        /**
         * Unlike the other three requests, this one takes a map of named RequestBody parts instead
         * of one body, and GetTuSuccess is the only callback here that receives a list.
         */
        public abstract void GetTuData(Map<String, RequestBody>fileBodyMap,boolean isLoading,boolean isCancelable);
        public abstract void GetReadIdData(RequestBody body, boolean isLoading, boolean isCancelable);
        public abstract void GetReadIdBackData(RequestBody body, boolean isLoading, boolean isCancelable);
    }
}
