/*
 * Declares the view and presenter for a followed list of StandardMeetBean items, shaped like the
 * company and lot contracts: a list query plus add and cancel actions, each taking a RequestBody.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.My.Bean.StandardMeetBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

import okhttp3.RequestBody;

public interface AttentionMeetContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetAttentionMeetSuccess(BaseObjectBean<BaseResponse<List<StandardMeetBean>>> baseObjectBean);

        /**
         * Add and cancel share AttentionBaseBean as their result type, so the view tells them
         * apart only by which callback fires.
         */
        void AddAttentionSuccess(AttentionBaseBean data);

        void CancelAttentionSuccess(AttentionBaseBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetAttentionMeetData(RequestBody rb ,boolean showLoading,boolean showError);

        public  abstract void  AddAttentionData(RequestBody rb ,boolean showLoading,boolean showError);

        public  abstract void  CancelAttentionData(RequestBody rb ,boolean showLoading,boolean showError);

    }
}
