/*
 * Defines the contract for a judicial lot-detail view. The View receives detail, goods, bid
 * records, a viewing check, sign-up, favourite changes, bid results, deposit status, top price,
 * 代竞人 services, identity data and a deposit payment code. The abstract Presenter issues the
 * matching requests, and every one returns void, so results reach the view only through these
 * callbacks. It overlaps AutonomyUnderlyDeContract, but it adds a viewing check and its sign-up
 * callback takes BidBean instead of BaseObjectBean, so the two Views are not interchangeable.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Judicial.Bean.BidBean;
import cn.org.alroria.auction.Judicial.Bean.BidInfoBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Model.JudicialCheckPayBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Wraps View and Presenter under one outer name. Compared with AutonomyUnderlyDeContract it omits
 * the 委托, ViechleUnderlyDeData, CjNoticeDeData and software-charge members, so a view moved
 * between the two contracts must add or drop those callbacks. In the Presenter, GetCheckpayData
 * and GetPmServiceListData still take query maps and GetMyIndivcertinfoData takes none.
 * GetJudicialRecordsData is the only method here that takes both a url and a map.
 */
public interface JudicialUnderlyDeContract {
    /**
     * GetLookSuccess takes Object, so the view must cast or inspect the value itself. Besides
     * GetIsTopPriceError, which carries no message, no failure callback is declared. The deposit
     * payment code arrives inside a BaseObjectBean, as in AutonomyUnderlyDeContract, while the
     * goods and bid-result callbacks take bare beans. bindLifecycle returns a same-type
     * transformer that can be composed into any Observable chain.
     */
    interface View extends BaseView {
        /**
         * 司法拍卖详情返回
         * @param judicialUnderlyDeBean
         */
        void GetJudicialDeSuccess(JudicialUnderlyDeBean judicialUnderlyDeBean);

        /**
         * 标的物详情返回
         *
         * @param judicialGoodsBean
         */
        void GetJudicialGoodsSuccess(JudicialGoodsBean judicialGoodsBean);

        /**
         * 拍卖记录返回
         */
        void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> data);

        /**
         * 检查是否能看成功
         *
         * @param data
         */
        void GetLookSuccess(Object data);

        /**
         * 报名成功
         *
         * @param bidBean
         */
        void GetBidSuccess(BidBean bidBean);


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
         * 获取领取PM代竞人服务返回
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
    }

    /**
     * Most requests here take a full url rather than a map, so the caller builds the path. The RequestBody
     * overloads carry a request body.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取司法拍卖详情
         */

        public abstract void GetJudicialDeData(String url, boolean isShowLoading, boolean isShowError);


        /**
         * 获取拍卖标的物数据
         */

        public abstract void GetJudicialGoodsData(String url, boolean isShowLoading, boolean isShowError);

        /**
         * 获取拍卖记录
         */
        public abstract void GetJudicialRecordsData(String url, Map<String, Object> map, boolean isShowLoading, boolean isShowError);

        /**
         * 保证金缴纳获取验证码
         */
        public abstract void AcquireDepositPaymentCode(RequestBody params, boolean isShowLoading, boolean isShowError);

        /**
         * 获取报名
         */
        public abstract void GetBidData(RequestBody params, boolean isShowLoading, boolean isShowError);

        /**
         * 在安全验证通过的当前网络环境下，根据用户名和设备号向客户提供查看服务
         */
        public abstract void GetLookData(RequestBody params, boolean isShowLoading, boolean isShowError);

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

        public abstract void GetBidInfoData(String url, boolean isShowLoading, boolean isShowError);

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
         * @param url
         * @param isShowLoading
         * @param isShowError
         */
        public abstract void GetIsTopPriceData(String url, boolean isShowLoading, boolean isShowError);

        /**
         * 获取个人信息
         *
         * @param isShowLoading
         * @param isShowError
         */
        public abstract void GetMyIndivcertinfoData(boolean isShowLoading, boolean isShowError);
    }
}
