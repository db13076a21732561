/*
 * Declares the contract for the lot detail screen, the widest in this package. The Presenter
 * requests artwork, vehicle and general detail data, publicity, sorting and speak logs, attention
 * saving and cancelling, bids and payment checks. The View receives each result through its own
 * callback. Requests are keyed in three ways: by a channel id or URL string, by a query map, or by
 * an okhttp RequestBody.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.ArtWorkData;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.My.Bean.CompanyBankBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface UnderlyingDetailsContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetArtWorkDetailSuccess(ArtWorkData data);

        void GetViechleUnderlydeSuccess(ViechleUnderlyDeData data);

        void GetPublicityLotSuccess(CjNoticeDeData data);

        void GetSortAllSuccess(List<SortAllBean> data);

        void GetBidLotSuccess(BaseObjectBean data);

        void GetSaveAttentionSuccess(AttentionBaseBean data);

        void GetCancleAttentionSuccess(AttentionBaseBean data);

        void GetSpeaklogSuccess(BaseResponse<List<SpeakLogBean>> data);

        void GetWkSuccess(WkOrderBean data);

        void GetUnderDeSuccess(UnderlyDeBean data);

        void GetUnderReDeSuccess(UnderlyDeBean data);

        /**
         * Only the detail loads have error callbacks: GetUnderDeError carries a message string,
         * while GetUnderdeinfoDataError below takes no argument.
         */
        void GetUnderDeError(String err);

        void GetUnderdeinfoDataSuccess(UnderlyDeBean data);

        void GetUnderdeinfoDataError();

        /**
         * The payment-related callbacks below receive BaseObjectBean typed with a bean from the My
         * package, unlike the raw BaseObjectBean passed to GetBidLotSuccess.
         */
        void getOfflineRemitAccountSuccess(BaseObjectBean<CompanyBankBean> data);

        void CheckSoftwareChargeSuccess(BaseObjectBean<SoftwareChargeBean> data);

        void CheckFinalPaymentSuccess(BaseObjectBean<PaymentCodeBean> data);

        void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data);
    }

    abstract class Presenter extends BasePresenter<UnderlyingDetailsContract.View> {
        public abstract void GetArtWorkDetailData(String channelId,boolean isShow, boolean isClose);

        public abstract void GetPublicityLotData(Map<String, Object> body, boolean isShow, boolean isClose);

        public abstract void GetSortAllData(Map<String, Object> body, boolean isShow, boolean isClose);

        public abstract void GetSaveAttentionData(RequestBody body, boolean isShow, boolean isClose);

        public abstract void GetCancleAttentionData(RequestBody body, boolean isShow, boolean isClose);

        /**
         * The only request here that takes both a URL string and a RequestBody, so the caller
         * supplies the target address for each bid.
         */
        public abstract void GetBidLotData(String url, RequestBody body, boolean isShow, boolean isClose);

        public abstract void GetSpeakLogData(Map<String, Object> body, boolean isShow, boolean isClose);

        /**
         * These three name their string parameter Url where sibling methods use channelId; all are
         * plain strings and the contract does not fix their format.
         */
        public abstract void GetWkData(String Url, boolean isShow, boolean isClose);

        public abstract void GetUnderDeData(String Url, boolean isShow, boolean isClose);

        public abstract void GetUnderReDeData(String Url, boolean isShow, boolean isClose);

        /**
         * Takes no arguments and has no matching View callback; what it does is left to the
         * implementing presenter.
         */
        public abstract void clearDisposable();

        public abstract void getUnderdeinfoData(String channelId, boolean isShow, boolean isClose);

        public abstract void getViechleUnderlydeData(String channelId,boolean isShow, boolean isClose);

        public abstract void getOfflineRemitAccountDetail(Map<String, Object> body, boolean isShow, boolean isClose);

        /**
         * Carries no request data of its own; only the two boolean flags are passed.
         */
        public abstract void CheckSoftwareCharge(boolean isShow, boolean isClose);

        /**
         * CheckFinalPayment and AcquirePaymentCode both post a RequestBody and both answer with
         * BaseObjectBean of PaymentCodeBean, each through its own callback.
         */
        public abstract void CheckFinalPayment(RequestBody body, boolean isShow, boolean isClose);

        public abstract void AcquirePaymentCode(RequestBody body, boolean isShow, boolean isClose);

    }
}
