/*
 * Declares the view and presenter for followed lots, with the same list, add and cancel requests
 * as the company contract, each taking a RequestBody. It adds GetMyBidderStandard, which needs no
 * input and returns a list of StandardBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.StandardBean;
import cn.org.alroria.auction.My.Bean.StandardLotBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

import okhttp3.RequestBody;

public interface AttentionLotContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * The lot list sits inside two wrappers, BaseObjectBean around BaseResponse, while the
         * bidder standard list in GetMyBidderStandardSuccess has only the outer one.
         */
        void GetAttentionLotsSuccess(BaseObjectBean<BaseResponse<List<StandardLotBean>>> baseObjectBean);

        void AddAttentionSuccess(AttentionBaseBean data);

        void CancelAttentionSuccess(AttentionBaseBean data);

        void GetMyBidderStandardSuccess(BaseObjectBean<List<StandardBean>> baseObjectBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetAttentionLotsData(RequestBody rb ,boolean showLoading,boolean showError);

        public  abstract void  AddAttentionData(RequestBody rb ,boolean showLoading,boolean showError);

        public  abstract void  CancelAttentionData(RequestBody rb ,boolean showLoading,boolean showError);

        public  abstract void  GetMyBidderStandard(boolean showLoading,boolean showError);

    }
}
