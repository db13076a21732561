/*
 * Declares the MVP contract for a lot-detail view. The View receives each kind of server result,
 * and the abstract Presenter issues void requests whose results come back through those callbacks.
 * Requests cover auction detail, the 委托 detail, ViechleUnderlyDeData and CjNoticeDeData lot
 * details, bid records, sign-up, favourites, bid results, deposit and software-charge status,
 * payment codes and identity data. Only two View methods report failure, so the other requests
 * have no failure path in this contract. The Presenter's reads take query maps, where
 * JudicialUnderlyDeContract passes a url string for the detail, goods, bid-result and top-price
 * requests.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.Judicial.Bean.BidInfoBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Model.JudicialCheckPayBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Groups View and Presenter under one outer name, so an implementation refers to, for example,
 * AutonomyUnderlyDeContract.View. The outer interface declares nothing beyond these two nested
 * types.
 */
public interface AutonomyUnderlyDeContract {
    /**
     * Implemented by the view. Presenter subclasses take this interface as the type parameter of
     * BasePresenter, so these callbacks are what a presenter can invoke. The result shapes differ:
     * some callbacks get a bare bean, some a BaseObjectBean wrapper, one a BaseResponse list, and
     * GetIsTopPriceSuccess a plain String, so the presenter must pass each result in the form its
     * signature names. bindLifecycle returns a transformer from T to T, so it can be composed into
     * any Observable chain without changing the element type.
     */
    interface View extends BaseView {
        /**
         * 司法拍卖详情返回
         * @param judicialUnderlyDeBean
         */
        void GetJudicialDeSuccess(JudicialUnderlyDeBean judicialUnderlyDeBean);

        /**
         * One of only two failure callbacks in this View, and the only one that carries a message.
         * It sits beside GetJudicialDeSuccess, so a failed detail request can show text, while
         * most other requests here have no failure callback at all.
         */
        void GetJudicialDeError(String msg);

        /**
         * Receives the bid records as a BaseResponse wrapping a List of JudicialRecordsBean rather
         * than a bare list, so the view itself pulls the list out of the wrapper. The matching
         * request, GetJudicialRecordsData, takes a query map in this contract.
         */
        void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> data);

        /**
         * Takes the goods data as a bare JudicialGoodsBean with no wrapper.
         * JudicialUnderlyDeContract, BaseJudicialFgContract and BaseZzFgContract declare the same
         * signature, so a class implementing several of those Views satisfies all of them with one
         * method.
         */
        void GetJudicialGoodsSuccess(JudicialGoodsBean data);

        /**
         * 委托详情返回
         * @param wkOrderBean
         */
        void GetWkSuccess(WkOrderBean wkOrderBean);

        /**
         * 拍卖标的物详情返回
         * @param bean
         */
        void GetViechleUnderlydeSuccess(ViechleUnderlyDeData bean);
        /**
         * 委拍标的物详情返回
         * @param bean
         */
        void GetPublicityLotSuccess(CjNoticeDeData bean);

        /**
         * 报名成功
         *
         * @param baseObjectBean
         */
        void GetBidSuccess(BaseObjectBean baseObjectBean);


        /**
         * 收藏
         */
        void GetSaveAttentionSuccess(AttentionBaseBean attentionBaseBean);

        /**
         * 取消收藏
         */
        void GetCancleAttentionSuccess(AttentionBaseBean attentionBaseBean);

        /**
         * 获取竞买结果返回
         *
         * @param bidInfoBean
         */
        void GetBidInfoSuccess(BidInfoBean bidInfoBean);

        /**
         * 查看保证金缴纳状态结果返回
         *
         * @param checkPayBeanBaseObjectBean
         */
        void GetCheckpaySuccess(BaseObjectBean<JudicialCheckPayBean> checkPayBeanBaseObjectBean);

        /**
         * 软件技术费查询返回
         */
        void CheckSoftwareChargeSuccess(BaseObjectBean<SoftwareChargeBean> objectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * GetIsTopPriceSuccess
         */

        void GetIsTopPriceSuccess(String data);

        /**
         * GetIsTopPriceError
         */

        void GetIsTopPriceError();


        /**
         * 获取代竞人更多服务返回
         */
        void GetPmServiceListSuccess(PmServiceBean pmServiceBean);

        /**
         * 查看个人证件信息返回
         *
         * @param sgBean
         */
        void GetMyIndivcertinfoSuccess(IndivcertinfoBean sgBean);

        /**
         * 缴纳保证金获取缴纳码返回
         */
        void AcquireDepositPaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> model);

        /**
         * 缴纳软件技术服务费获取缴纳码返回
         */
        void AcquireSoftChargePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> model);
    }

    /**
     * Each request takes isShowLoading and isShowError, so the caller decides whether that call
     * shows a loading state and reports errors. Map-based requests pass query values, and the RequestBody
     * overloads pass a body built by the caller.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取司法拍卖详情
         */

        public abstract void GetJudicialDeData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);


        /**
         * 获取委托标的物详情
         */

        public abstract void getViechleUnderlydeData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);


        /**
         * 获取公拍物详情
         */

        public abstract void GetPublicityLotData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);


        /**
         * 获取拍卖记录
         */
        public abstract void GetJudicialRecordsData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);


        /**
         * 获取拍卖标的物数据
         */

        public abstract void GetJudicialGoodsData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);

        /**
         * 委托信息
         */
        public abstract void GetWkData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);

        /**
         * 保证金缴纳获取验证码
         */
        public abstract void AcquireDepositPaymentCode(RequestBody params, boolean isShowLoading, boolean isShowError);

        /**
         * 获取报名
         */
        public abstract void GetBidData(RequestBody params, boolean isShowLoading, boolean isShowError);

        /**
         * 收藏—保存
         */

        public abstract void GetSaveAttentionData(RequestBody params, boolean isShowLoading, boolean isShowError);

        /**
         * 收藏—取消保存
         */

        public abstract void GetCancleAttentionData(RequestBody params, boolean isShowLoading, boolean isShowError);

        /**
         * 查看竞买结果
         */

        public abstract void GetBidInfoData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);

        /**
         * 查看保证金缴纳状态
         */

        public abstract void GetCheckpayData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);


        /**
         * 获取领取PM代竞人服务
         */

        public abstract void GetPmServiceListData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);

        /**
         * 获取标的物最新出价信息
         *
         * @param params
         * @param isShowLoading
         * @param isShowError
         */
        public abstract void GetIsTopPriceData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

        /**
         * 获取个人信息
         *
         * @param isShowLoading
         * @param isShowError
         */
        public abstract void GetMyIndivcertinfoData(boolean isShowLoading, boolean isShowError);

        /**
         * 支付缴纳软件技术服务费获取缴纳码
         *
         * @param params
         * @param isShowLoading
         * @param isShowError
         */
        public abstract void AcquireSoftChargePaymentCode(RequestBody params, boolean isShowLoading, boolean isShowError);

        /**
         * 查询软件技术费
         */

        public abstract void CheckSoftwareCharge(boolean isShowLoading, boolean isShowError);
    }
}
