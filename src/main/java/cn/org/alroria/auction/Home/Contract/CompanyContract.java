/*
 * Declares the contract for a company page. The Presenter loads company info by an id string and
 * adds or cancels attention with encoded request bodies, each with showLoading and showDialog
 * flags. The View gets the CompanyInfoBean and an AttentionBaseBean after either attention change,
 * the same attention shape as the auction hall contract, and supplies a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CompanyInfoBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface CompanyContract {

    interface View extends BaseView {
        void GetCompanyInfoSuccess(CompanyInfoBean companyinfobean);

        void AddAttentionSuccess(AttentionBaseBean attentionBaseBean);

        void CancelAttentionSuccess(AttentionBaseBean attentionBaseBean);

        <T>ObservableTransformer<T,T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCompanyInfoData(String cId,boolean showLoading,boolean showDialog);

        public abstract void AddAttentionData(RequestBody body, boolean showLoading, boolean showDialog);

        public abstract void CancelAttentionData(RequestBody body, boolean showLoading, boolean showDialog);

    }

}
