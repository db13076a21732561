/*
 * Declares three requests and their callbacks: two take nothing beyond the flags and one submits a
 * caller-built RequestBody. Results arrive as a SyncMyPreferenceBean, a plain List of SiteBean and
 * an AttentionBaseBean, none of them wrapped in BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.SiteBean;
import cn.org.alroria.auction.My.Bean.SyncMyPreferenceBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

import okhttp3.RequestBody;

public interface PreferenceContract {

    interface View extends BaseView {

        void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean home);

        /**
         * This callback gets a bare List, which can be empty and carries no status fields of its
         * own.
         */
        void GetPreferenceSuccess(List<SiteBean> preferenceBean);

        void GetSubmitMyPreferenceSuccess(AttentionBaseBean attentionBaseBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetSyncMyPreferenceData(boolean showloading, boolean iscancelable);

        public abstract void GetPreferenceData(boolean showloading, boolean iscancelable);

        public abstract void GetSubmitMyPreferenceData(RequestBody requestBody, boolean showloading, boolean iscancelable);

    }

}
