/*
 * Declares the view and presenter for a list of followed companies, with add and cancel actions.
 * All three requests take a RequestBody. The list arrives as a BaseObjectBean wrapping a
 * BaseResponse of StandardCompanyBean items, while add and cancel both report an
 * AttentionBaseBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.My.Bean.StandardCompanyBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

import okhttp3.RequestBody;

public interface AttentionCompanyContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Two wrapper layers surround the list, so the view unwraps BaseObjectBean and then
         * BaseResponse to reach the items.
         */
        void GetAttentionCompanySuccess(BaseObjectBean<BaseResponse<List<StandardCompanyBean>>> baseObjectBean);

        void AddAttentionSuccess(AttentionBaseBean data);

        void CancelAttentionSuccess(AttentionBaseBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetAttentionCompanyData(RequestBody rb ,boolean showLoading,boolean showError);

        public  abstract void  AddAttentionData(RequestBody rb ,boolean showLoading,boolean showError);

        public  abstract void  CancelAttentionData(RequestBody rb ,boolean showLoading,boolean showError);

    }
}
