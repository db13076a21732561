/*
 * Declares the HTTP contract that Retrofit turns into a client for the auction backend. Each
 * abstract method maps one endpoint to an RxJava Observable that emits the decoded response. The
 * path comes from one of the prefix constants joined with a literal suffix. Request data enters
 * only through the @Body, @QueryMap, @Path, @PartMap, @Query, @Header or @Url parameters. Every
 * prefix starts with a slash, so Retrofit resolves each path from the host root and ignores any
 * path in the base URL. No state is kept between calls, and a request is sent only when its
 * Observable is subscribed.
 */
package cn.org.alroria.auction.Api;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsConsultDeBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsPageBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.CompanyDetailsBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.AllProvinceBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CheckPublishBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CitiesBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CourtListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.KyListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyMsgNoticeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddCaseNameBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddKyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddressLocationBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseHistoryBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfKyUnderlyDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeCheckLinkUrlBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfPutUnderlyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRelevanceBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRemindListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PjListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UnderlyTypeOneBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UnderlyTypeTwoBean;
import cn.org.alroria.auction.AuctionCalendar.Bean.CalendarBean;
import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Delivery.Bean.DeliverWayBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryListBean;
import cn.org.alroria.auction.Delivery.Bean.DeliveryLitigantsBean;
import cn.org.alroria.auction.Delivery.Bean.EntrustDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.EntrustListBean;
import cn.org.alroria.auction.Delivery.Bean.IphoneDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.MailDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.MailListBean;
import cn.org.alroria.auction.Delivery.Bean.NotaryDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NotaryListBean;
import cn.org.alroria.auction.Delivery.Bean.NoteDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NoteListBean;
import cn.org.alroria.auction.Delivery.Bean.NoticeDeliverWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NoticeListBean;
import cn.org.alroria.auction.Delivery.Bean.PfDeliveryDeBean;
import cn.org.alroria.auction.Delivery.Bean.PhoneListBean;
import cn.org.alroria.auction.Delivery.Bean.WindowListBean;
import cn.org.alroria.auction.Delivery.Bean.WindowWayDeBean;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;
import cn.org.alroria.auction.Home.Bean.ApplyLotAttachmentData;
import cn.org.alroria.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.alroria.auction.Home.Bean.ApplyUpdateAttachmentBean;
import cn.org.alroria.auction.Home.Bean.ArtWorkData;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.AuctionHallBean;
import cn.org.alroria.auction.Home.Bean.AuctionSignBean;
import cn.org.alroria.auction.Home.Bean.CityInfo;
import cn.org.alroria.auction.Home.Bean.CjNoticeBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.CompanyBean;
import cn.org.alroria.auction.Home.Bean.CompanyInfoBean;
import cn.org.alroria.auction.Home.Bean.CooperativeAgencyBean;
import cn.org.alroria.auction.Home.Bean.CountyInfo;
import cn.org.alroria.auction.Home.Bean.FwfPaymentBean;
import cn.org.alroria.auction.Home.Bean.HomeImagesBean;
import cn.org.alroria.auction.Home.Bean.HomeNavigationBean;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.alroria.auction.Home.Bean.LsFwfBean;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.Home.Bean.NoticeDetailsBean;
import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;
import cn.org.alroria.auction.Home.Bean.PaymentStatusBean;
import cn.org.alroria.auction.Home.Bean.PrePaymentBean;
import cn.org.alroria.auction.Home.Bean.PricelogBean;
import cn.org.alroria.auction.Home.Bean.ProvinceInfo;
import cn.org.alroria.auction.Home.Bean.RecommendCompanyBean;
import cn.org.alroria.auction.Home.Bean.RemittanceAccountBean;
import cn.org.alroria.auction.Home.Bean.SoftWareCxBean;
import cn.org.alroria.auction.Home.Bean.SoftwareDeBean;
import cn.org.alroria.auction.Home.Bean.SortAllBean;
import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.Home.Bean.StandardBean;
import cn.org.alroria.auction.Home.Bean.SwLsNoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeDeBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.UnderlyingDetailsBean;
import cn.org.alroria.auction.Home.Bean.UnderlyingListBean;
import cn.org.alroria.auction.Home.Bean.UpgradeInfoBean;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.alroria.auction.Home.Bean.WtNoticeBdBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Judicial.Bean.BidBean;
import cn.org.alroria.auction.Judicial.Bean.BidInfoBean;
import cn.org.alroria.auction.Judicial.Bean.CourtCitiesBean;
import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.CourtProvinceBean;
import cn.org.alroria.auction.Judicial.Bean.CourtTypesBean;
import cn.org.alroria.auction.Judicial.Bean.CourtsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialCountBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Bean.ResultBean;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyBean;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.WritInentionDeBean;
import cn.org.alroria.auction.Judicial.Model.JudicialCheckPayBean;
import cn.org.alroria.auction.Judicial.Model.JudicialDealBean;
import cn.org.alroria.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.alroria.auction.My.Bean.AddEdBean;
import cn.org.alroria.auction.My.Bean.AgeTypeBean;
import cn.org.alroria.auction.My.Bean.AgreementBean;
import cn.org.alroria.auction.My.Bean.AttachmentTypeName;
import cn.org.alroria.auction.My.Bean.AuthDataInfo;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.BaseSuccessBean;
import cn.org.alroria.auction.My.Bean.BidLotData;
import cn.org.alroria.auction.My.Bean.BxInvoiceDeBean;
import cn.org.alroria.auction.My.Bean.BxListBean;
import cn.org.alroria.auction.My.Bean.CallLoginBean;
import cn.org.alroria.auction.My.Bean.CancelBean;
import cn.org.alroria.auction.My.Bean.ChangePwdBean;
import cn.org.alroria.auction.My.Bean.CombinedPaymentInfo;
import cn.org.alroria.auction.My.Bean.CompanyBankBean;
import cn.org.alroria.auction.My.Bean.CompeteFgBean;
import cn.org.alroria.auction.My.Bean.DeviceBean;
import cn.org.alroria.auction.My.Bean.EnterpriseEmilBean;
import cn.org.alroria.auction.My.Bean.EnterpriseRguserBean;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.My.Bean.FinalPaymentDetailBean;
import cn.org.alroria.auction.My.Bean.FjBean;
import cn.org.alroria.auction.My.Bean.ForgotPwdBean;
import cn.org.alroria.auction.My.Bean.FpXeBean;
import cn.org.alroria.auction.My.Bean.HistoricalBxBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoData;
import cn.org.alroria.auction.My.Bean.InsuranceDeBean;
import cn.org.alroria.auction.My.Bean.InvoiceDeBean;
import cn.org.alroria.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.alroria.auction.My.Bean.InvoiceTitle;
import cn.org.alroria.auction.My.Bean.IphoneValidityBean;
import cn.org.alroria.auction.My.Bean.JudicialAuctionBean;
import cn.org.alroria.auction.My.Bean.KpSoftWareBean;
import cn.org.alroria.auction.My.Bean.LoginBean;
import cn.org.alroria.auction.My.Bean.LoginCaptchaBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.LogoutBean;
import cn.org.alroria.auction.My.Bean.MailBean;
import cn.org.alroria.auction.My.Bean.MailValidityBean;
import cn.org.alroria.auction.My.Bean.MyKyBean;
import cn.org.alroria.auction.My.Bean.MyPolicyListBean;
import cn.org.alroria.auction.My.Bean.MyPolicyNumBean;
import cn.org.alroria.auction.My.Bean.MylimitBean;
import cn.org.alroria.auction.My.Bean.MylimitHistoryBean;
import cn.org.alroria.auction.My.Bean.OpenInsuranceBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.PreferenceBean;
import cn.org.alroria.auction.My.Bean.RecommendBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeDetailBean;
import cn.org.alroria.auction.My.Bean.StandardCompanyBean;
import cn.org.alroria.auction.My.Bean.StandardLotBean;
import cn.org.alroria.auction.My.Bean.StandardMeetBean;
import cn.org.alroria.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.alroria.auction.My.Bean.UserBasicInfo;
import cn.org.alroria.auction.My.Bean.UserCallOrMailBean;
import cn.org.alroria.auction.My.Bean.UserPwdBean;
import cn.org.alroria.auction.My.Bean.WaitPayNum;
import cn.org.alroria.auction.My.Bean.WtDepositDetailBean;
import cn.org.alroria.auction.My.Bean.WxBindBean;
import cn.org.alroria.auction.My.Bean.WxTokenBean;
import cn.org.alroria.auction.Vehicles.bean.CommonSecondaryBean;
import cn.org.alroria.auction.Vehicles.bean.ShowCaseBean;
import cn.org.alroria.auction.Vehicles.bean.ViechleUnderlyData;
import cn.org.alroria.auction.ggzy.bean.GgzyAgencyBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit.create builds a proxy for this interface. The fields below are implicitly public static
 * final constants, which is what lets them be concatenated inside annotation values; those values
 * must be compile-time constants.
 */
public interface ApiService {

    /**
     * Service prefix with both leading and trailing slashes, so a suffix is appended with no
     * separator, e.g. pm_file + "pf/upload/video" gives "/paimai-file/pf/upload/video". Used
     * mostly by the multipart upload endpoints.
     */
    String pm_file = "/paimai-file/";
    /**
     * Prefix for account, login, captcha, appeal, push-group and user-attachment endpoints.
     */
    String base_user = "/base-user/";
    /**
     * Prefix for apply, payment, invoice, attention and preference endpoints.
     */
    String pm_auction = "/paimai-auction/";
    /**
     * Used here only by getSfTsJmrData.
     */
    String pm_sf_auction = "/paimai-sf-auction/";
    /**
     * Unlike the other prefixes this one has no trailing slash, so every suffix joined to it must
     * begin with "/". For example, pm_pf_web + "/web/pf/lots" gives "/paimai-pf-web/web/pf/lots",
     * while a suffix without the slash would give "/paimai-pf-webweb/pf/lots".
     */
    String pm_pf_web = "/paimai-pf-web";
    /**
     * The most widely used prefix: listings, lot details, news, insurance, upgrade checks and
     * banners.
     */
    String pm_web = "/paimai-web/";
    /**
     * Most endpoints built on this prefix also carry the static header urlname: sf.
     * getMySfLotsData is the exception.
     */
    String pm_sf_web = "/paimai-sf-web/";
    /**
     * Prefix for search-style listings: public-resource (ggzy) lists, investment assets, publicity
     * notices and attention lists.
     */
    String pm_search = "/paimai-search/";
    /**
     * Prefix for delivery endpoints (deliveryApp/...) and for the pf login, logout and push-group
     * endpoints.
     */
    String wms = "/wms/";
    /**
     * Nested under wms, so wms_pf + "notice" and wms + "pf/notice" produce the same path.
     */
    String wms_pf = "/wms/pf/";
    /**
     * Prefix for reference data: lot types, addresses, areas, attachment types and home
     * navigation.
     */
    String base_support = "/base-support/";
    /**
     * Not a Retrofit path. It ends with the open query key "random=", so the random value must be
     * concatenated directly after it, with no further separator.
     */
    String random_pic = "/base-user/captcha/image/jpeg?random=";//随机码图片需要的

    /* 获取随机码 */
    @GET(base_user + "get/random")
    Observable<ImgRandomBean> getImgrandomData();

    /* 注册发送验证码 */
    @POST(base_user + "register/indiv/phone/captcha/send")
    Observable<BaseObjectBean<SendCaptchaBean>> getSendCaptchaData(@Body RequestBody requestBody);

    /* 注册验证码验证 */
    @POST(base_user + "register/indiv/phone/captcha/validate")
    Observable<BaseObjectBean<SendCaptchaBean>> getMobileCaptchaData(@Body RequestBody requestBody);

    /* 验证邮箱 */
    @Headers("Accept:application/json")
    @POST(base_user + "register/indiv/email/validate")
    Observable<BaseObjectBean<MailValidityBean>> getMailvalidityData(@Body RequestBody requestBody);

    /* 注册提交 */
    @POST(base_user + "register/indiv/save")
    Observable<BaseObjectBean<UserPwdBean>> getUserData(@Body RequestBody requestBody);

    /* 企业注册发送手机验证码 */
    @POST(base_user + "register/corp/phone/captcha/send")
    Observable<BaseObjectBean<SendCaptchaBean>> getBindMobileData(@Body RequestBody requestBody);

    /* 验证邮箱验证是否被绑定 */
    @POST(base_user + "register/corp/email/captcha/validate")
    Observable<BaseObjectBean<EnterpriseEmilBean>> getMailcaptchaData(@Body RequestBody requestBody);

    /* 企业注册发送邮箱验证码 */
    @POST(base_user + "register/corp/email/captcha/send")
    Observable<BaseObjectBean<SendCaptchaBean>> getSendMailData(@Body RequestBody requestBody);

    /* 企业手机号校验 */
    @POST(base_user + "register/corp/phoneNumber/validate")
    Observable<BaseObjectBean<MailValidityBean>> getMobilPicchaData(@Body RequestBody requestBody);

    /* 企业注册提交 */
    @POST(base_user + "register/corp/save")
    Observable<BaseObjectBean<EnterpriseRguserBean>> getRguserData(@Body RequestBody requestBody);

    /* 获取手机号是否可用 */
    @POST(base_user + "register/indiv/phoneNumber/validate")
    Observable<BaseObjectBean<IphoneValidityBean>> getIphoneValidityData(@Body RequestBody requestBody);

    /* 短信验证码登录 */
    @POST(base_user + "smsLogin")
    Observable<CallLoginBean> getCallLoginData(@Body RequestBody requestBody);

    /* 短信登录发送验证码 */
    @POST(base_user + "smsLogin/sendCaptcha")
    Observable<BaseKyBean> sendCaptcha(@Body RequestBody requestBody);

    /* 更新用户名密码 */
    @POST(base_user + "smsLogin/updateUserNameAndPassword")
    Observable<BaseErrorBean> getUpNamePwdData(@Body RequestBody requestBody);

    /* 额度申请 */
    @GET(pm_web + "insurance/bidder")
    Observable<BaseObjectBean<AddEdBean>> getAddEdData();

    /* 额度历史申请 */
    @GET(pm_web + "insurance/bidder/apply/history/list")
    Observable<MylimitHistoryBean> getMyHistoryData(@QueryMap Map<String, Object> map);

    /* 获取未支付和参拍数量统计 */
    @GET(pm_auction + "user/bidder/lot/unpayInfo")
    Observable<BaseObjectBean<WaitPayNum>> getUnpayInfo();

    /* 保单list */
    @GET(pm_web + "insurance/policy/list")
    Observable<MyPolicyListBean> getMyPolicyListData(@QueryMap Map<String, Object> map);

    /* 保单统计 */
    @GET(pm_web + "insurance/policy/count")
    Observable<BaseObjectBean<MyPolicyNumBean>> getMyPolicyNumData();

    /* 我的额度账户统计 */
    @GET(pm_web + "insurance/bidder/account/list")
    Observable<MylimitBean> getMyLimitData(@QueryMap Map<String, Object> map);

    /* 保单详情 */
    @GET(pm_web + "insurance/query/policy")
    Observable<BaseObjectBean<InsuranceDeBean>> getBdDeData(@QueryMap Map<String, Object> map);

    /* 参拍记录列表 */
    @GET(pm_web + "my/lots")
    Observable<BaseResponse<List<CompeteFgBean>>> getMyLotsData(@QueryMap Map<String, String> map);

    /* 获取保险基本信息 */
    @GET(pm_file + "insurance/bidder/info")
    Observable<OpenInsuranceBean> getOpenInsuranceData();

    /* 拍卖开通保险 */
    @POST(pm_file + "insurance/open")
    Observable<BaseObjectBean<String>> getOpenBxData(@Body RequestBody requestBody);

    /* 提额申请 */
    @POST(pm_web + "insurance/add/quota")
    Observable<BaseObjectBean<String>> getOpenTeData(@Body RequestBody requestBody);

    /* 忘记密码 */
    @POST(base_user + "password/reset/user/info")
    Observable<BaseObjectBean<ForgotPwdBean>> getForgotPwdData(@Body RequestBody requestBody);

    /* 发送验证码 */
    @POST(base_user + "password/reset/captcha/send")
    Observable<BaseObjectBean<BaseSuccessBean>> getSenCaptchaData(@Body RequestBody requestBody);

    /* 验证码验证 */
    @POST(base_user + "password/reset/captcha/check")
    Observable<BaseObjectBean<BaseSuccessBean>> getCheckCaptchaData(@Body RequestBody requestBody);

    /* 设置新密码 */
    @POST(base_user + "password/reset")
    Observable<BaseObjectBean<BaseSuccessBean>> getResetPwdData(@Body RequestBody requestBody);

    /* 首页图 */
    @GET(pm_web + "web/bigPicture/images?belong=3")
    Observable<BaseResponse<List<HomeImagesBean>>> getHomeImgData();

    /* 登陆 */
    @POST(base_user + "web/login")
    Observable<BaseObjectBean<LoginBean>> getLoginData(@Body RequestBody requestBody);

    /* 我的个人信息 */
    @GET(pm_web + "user/privacy/info")
    Observable<BaseObjectBean<UserBasicInfo>> getUserBasicData();

    /* 我的个人信息修改 */
    @GET(base_user + "modify/userName")
    Observable<BaseErrorBean> modifyUserNameData(@QueryMap Map<String, Object> map);

    /* 获取登录之后的个人信息 */
    @GET(base_user + "login/mine")
    Observable<LoginMineBean> getLoginMineData();

    /**
     * Each entry of the map becomes a query parameter. Retrofit throws when a key or value in the
     * map is null, so callers must drop empty entries themselves.
     */
    @GET(pm_auction + "my/invoice/detail")
    Observable<BaseObjectBean<InvoiceDeBean>> getFwfInvoiceDeData(@QueryMap Map<String, Object> map);

    /* 退出登录 */
    @GET(base_user + "logout")
    Observable<LogoutBean> getLogoutData();

    /* 获取登录是否携带验证码 */
    @GET(base_user + "login/captcha/require")
    Observable<LoginCaptchaBean> getLoginCaptchaData();

    /* 获取认证信息 */
    @GET(base_user + "my/security/info")
    Observable<IndivcertinfoBean> getIndivcertinfoData();

    /* 手机号码修改验证 */
    @GET(base_user + "check/old/mobile/captcha")
    Observable<ImgRandomBean> getChangeCaptchaData(@QueryMap Map<String, Object> map);

    /* 邮箱验证码验证 */
    @GET(base_user + "bind/check/mail/captcha")
    Observable<ImgRandomBean> getCheckEmailData(@QueryMap Map<String, Object> map);

    /* 修改绑定手机号 */
    @POST(base_user + "modify/bind/mobile")
    Observable<ResponseBody> getUpCallTwoRzData(@Body RequestBody requestBody);

    /* 获取用户的信息 */
    @GET(base_user + "my/user/info")
    Observable<UserCallOrMailBean> getUserCallorMailData();

    /* 发送短信登陆验证发送验证码 */
    @GET(base_user + "smsLogin/send/captcha")
    Observable<BaseKyBean> getCallLoginCaptchaData(@QueryMap Map<String, Object> map);

    /* 初步通过手机号设置新手机号 */
    @POST(base_user + "indiv/modify/mobile/security")
    Observable<ImgRandomBean> getUpCallRzData(@Body RequestBody requestBody);

    /* 申诉验证码校验 */
    @GET(base_user + "appeal/check/captcha")
    Observable<ImgRandomBean> getCheckAppealData(@QueryMap Map<String, Object> map);

    /* 向原手机号发送验证码 */
    @GET(base_user + "send/old/mobile/captcha")
    Observable<ResponseBody> getMobileCaptchaData(@QueryMap Map<String, Object> map);

    /* 申诉向新手机号发送验证码 */
    @GET(base_user + "appeal/new/send/captcha")
    Observable<ResponseBody> getFsCodeData(@QueryMap Map<String, Object> map);

    /* 邮箱登录验证码 */
    @GET(base_user + "mailLogin/send/captcha")
    Observable<BaseKyBean> getEmailLoginCaptchaData(@QueryMap Map<String, Object> map);

    /* 机构邮箱验证 */
    @POST(base_user + "corp/bind/mail/check/mobile")
    Observable<ImgRandomBean> getEmailCheckData(@Body RequestBody requestBody);

    /* 机构换绑验证 */
    @GET(base_user + "appSend/old/mobile/captcha")
    Observable<ChangePwdBean> getChangePwdCaptchaData(@QueryMap Map<String, Object> map);

    /* 邮箱登录 */
    @POST(base_user + "mailLogin")
    Observable<CallLoginBean> getEmailLoginData(@Body RequestBody requestBody);

    /* 发送绑定邮箱验证码 */
    @GET(base_user + "bind/send/mail")
    Observable<ResponseBody> getMobileMailData(@QueryMap Map<String, Object> map);

    /* 机构邮箱申诉 */
    @POST(base_user + "corp/mail/appeal")
    Observable<ResponseBody> getAppealmailData(@Body RequestBody requestBody);

    /* 机构申诉发送邮件 */
    @GET(base_user + "appeal/corp/send/mail")
    Observable<ResponseBody> getJgMailData(@QueryMap Map<String, Object> map);

    /* 获取修改后的信息 */
    @GET(base_user + "reset/appeal/info")
    Observable<ResponseBody> getUpCallorMailData(@QueryMap Map<String, Object> map);

    /* 忘记密码验证之后的修改密码 */
    @POST(base_user + "appUser/modify/password")
    Observable<ChangePwdBean> getChangeNewPwdData(@Body RequestBody requestBody);

    /* 获取公告列表 */
    @GET(pm_web + "notices")
    Observable<BaseResponse<List<NoticeBean>>> getSearchNoticeData(@QueryMap Map<String, Object> map);

    /* 获取公告详情 */
    @GET(pm_web + "notice/{id}")
    Observable<NoticeDetailsBean> getNoticeDetailsData(@Path("id") String key);

    /* 获取所有标的列表 */
    @GET(pm_web + "lots/sort")
    Observable<BaseResponse<List<UnderlyingListBean>>> getUnderlyingListallData(@QueryMap Map<String, String> map);

    /* 标的详情 */
    @GET(pm_web + "lot/{id}")
    Observable<UnderlyingDetailsBean> getUnderdeData(@Path("id") String id);

    /* 更新标的详情 */
    @GET(pm_web + "biddingHall/refreshInfo/{id}")
    Observable<UnderlyDeBean> getUnderlyRedeData(@Path("id") String id);

    /* 初始标的详情 */
    @GET(pm_web + "biddingHall/initInfo/{id}")
    Observable<UnderlyDeBean> getUnderlydeData(@Path("id") String id);

    /* 司法标的缴费校验 */
    @GET(pm_auction + "sf/apply/checkpay")
    @Headers("urlname:sf")
    Observable<BaseObjectBean<JudicialCheckPayBean>> getJudicialDeCheckpayData(@QueryMap Map<String, Object> map);

    /* 是否最高价 */
    @GET(pm_sf_web + "is/top/price/{id}")
    Observable<String> getIsTopPrice(@Path("id") String key);

    /* 出价 */
    @POST(pm_auction + "bid/lot")
    Observable<BaseObjectBean> getBidlotData(@Header("stat") String stat, @Body RequestBody requestBody);

    /* 获取竞价明细 */
    @GET(pm_sf_web + "records/lot/{id}")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<JudicialRecordsBean>>> getJudicialRecordsData(@Path("id") String key, @QueryMap Map<String, Object> map);

    /* 获取标的的拍品信息 */
    @GET(pm_sf_web + "lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialUnderlyDeBean> getJudicialUnderlyDeData(@Path("id") String key);

    /* 获取法拍 筛选诉讼城市*/
    @GET(pm_sf_web + "authorize/cities/{id}")
    @Headers("urlname:sf")
    Observable<List<CourtCitiesBean>> getCourtCitiesData(@Path("id") String key);

    /* 获取司法拍卖公告列表接口*/
    @GET(pm_sf_web + "notices")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<CourtNoticeBean>>> getCourtNoticeData(@QueryMap Map<String, Object> map);

    /* 获取法拍 筛选拍品省份*/
    @GET(pm_sf_web + "authorize/provinces")
    @Headers("urlname:sf")
    Observable<List<CourtProvinceBean>> getCourtProvinceData();

    /* 获取法拍 筛选法院类型 */
    @GET(pm_sf_web + "lot/types/court/{id}")
    @Headers("urlname:sf")
    Observable<List<CourtTypesBean>> getCourtTypesData(@Path("id") String key);

    /* 获取法拍 筛选法院 */
    @GET(pm_sf_web + "authorize/courts/{id}")
    @Headers("urlname:sf")
    Observable<List<CourtsBean>> getCourtsData(@Path("id") String key);

    /* 委托公告首页数据 */
    @GET("/paimai-web/auctionmeets/notice")
    Observable<WtNoticeAuctionBean> getWtNoticeAuctionData(@QueryMap Map<String, Object> map);

    /* 委托公告标的数据 */
    @GET("/paimai-web/lots/notice/sort")
    Observable<WtNoticeBdBean> getWtNoticeBdData(@QueryMap Map<String, Object> map);

    /* 拍卖会详情 */
    @GET(pm_web + "auctionmeet/{meetid}")
    Observable<AuctionHallBean> getAuctionmeetData(@Path("meetid") String key);

    /* 获取未读邮件 */
    @GET(pm_web + "inmail/num")
    Observable<String> getInMailNumData(@QueryMap Map<String, Object> map);

    /* 获取站内信列表 */
    @GET(pm_web + "inmail/mine")
    Observable<BaseResponse<List<MailBean>>> getInMailMineData(@QueryMap Map<String, Object> map);

    /* 标记已读 */
    @GET(pm_web + "change/inmail/state")
    Observable<ResponseBody> getInMailStateData();

    /* 获取全部标的排序 */
    @GET(pm_web + "lots/sort/all")
    Observable<List<SortAllBean>> getSortAllData(@QueryMap Map<String, Object> map);

    /* 未读报名数量 */
    @GET(wms_pf + "app/totalUnreadApplyCount")
    Observable<String> getUnApplyCountData();

    /* 获取人民法院公告筛选条件*/
    @GET(pm_sf_web + "notice/quantity/{id}")
    @Headers("urlname:sf")
    Observable<JudicialCountBean> getNoticeQuantityData(@Path("id") String key);

    /* 发送图片 */
    @Multipart
    @POST(pm_file + "pf/upload/picture")
    Observable<List<ImageFileBean>> getPfTUData(@PartMap Map<String, RequestBody> maps);

    /* 下载文件 */
    @GET
    @Streaming
    Observable<ResponseBody> getWjDownLodeData(@Url String url);

    /* 自主拍卖出价 */
    @POST("/paimai-auction/zz/bid/lot")
    Observable<BaseObjectBean> getAutonomyBidData(@Body RequestBody requestBody);

    /* 发送附件 */
    @Multipart
    @POST(pm_file + "pf/upload/annexe")
    Observable<List<ImageFileBean>> getPfFjData(@PartMap Map<String, RequestBody> maps);

    /* 取消保单 */
    @GET(pm_web + "insurance/policy/cancle")
    Observable<BaseObjectBean<Object>> getQxBdData(@QueryMap Map<String, Object> map);

    /* 车辆标的详情 */
    @GET(pm_web + "lots/car/detail/{id}")
    Observable<ViechleUnderlyDeData> getViechleUnderlydeData(@Path("id") String id);

    /* 自主拍卖出价信息 */
    @GET(pm_web + "zz/bid/info")
    Observable<BidInfoBean> getAutonomyBidInfoDeData(@QueryMap Map<String, Object> map);

    /* 推荐标的 */
    @GET(pm_web + "user/pullMyFavouriteLots")
    Observable<RecommendBean> getRecommendLotsData();

    /* 保单申请 */
    @POST(pm_web + "insurance/policy/apply")
    Observable<BaseObjectBean<InsuranceDeBean>> getBdSqData(@Body RequestBody requestBody);

    /* 开发票获取车拍保证金软件费数据 */
    @GET(pm_auction + "my/invoice/orders")
    Observable<BaseObjectBean<List<KpSoftWareBean>>> getKpFwfData();

    /* 历史发票 */
    @GET(pm_auction + "my/invoice/history")
    Observable<BaseObjectBean<BaseResponse<List<LsFwfBean>>>> getLsFwfData(@QueryMap Map<String, Object> map);

    /* 软件费批量缴费 */
    @POST(pm_web + "payment/lot/softwareCharge/batch")
    Observable<FwfPaymentBean> getSoftwareData(@Body RequestBody requestBody);

    /* 单个缴费 */
    @POST(pm_web + "payment/lot")
    Observable<FwfPaymentBean> getAppPaymentData(@Body RequestBody requestBody);

    /* 查询车拍保证金软件费 */
    @GET(pm_web + "payment/lot/softwareCharge/query")
    Observable<BaseObjectBean<SoftWareCxBean>> getSoftwareCx(@QueryMap Map<String, Object> map);

    /* 业务订单号查询汽车保证金软件费 */
    @POST(pm_web + "payment/lot/softwareCharge/detailInfos")
    Observable<BaseObjectBean<SoftwareDeBean>> getSoftwareDe(@Body RequestBody requestBody);

    /* 滚动日历 */
    @GET(pm_web + "auctionmeet/calendar")
    Observable<List<List<CalendarBean>>> getCalendarData(@QueryMap Map<String, Object> map);

    /* 模拟拍卖标的 */
    @GET("/paimai-search/mock/today/lot")
    Observable<BaseObjectBean<UnderlyDeBean>> getMockLot();

    /* 会场 */
    @GET(pm_web + "auctionmeets")
    Observable<BaseResponse<List<HotToBean>>> getSearchAuctionData(@QueryMap Map<String, Object> map);

    /* 获取标的 */
    @GET(pm_web + "lots")
    Observable<BaseResponse<List<UnderlyListBean>>> getSearchUnderlyData(@QueryMap Map<String, Object> map);

    /* 机构排行 */
    @GET(pm_web + "company/rank")
    Observable<List<CompanyBean>> getSearchCompanyData(@QueryMap Map<String, Object> map);

    /* 获取地址 */
    @GET(pm_web + "auction/lots/loction")
    Observable<List<ProvinceBean>> getSearchLocationData();

    /* 保证金列表 */
    @POST(pm_auction + "user/bidder/apply/deposit")
    Observable<BaseObjectBean<BidLotData>> getDepositData(@Body RequestBody requestBody);

    /* 批量报名 */
    @POST(pm_auction + "apply/lot/batch")
    Observable<BaseObjectBean<PaymentCodeBean>> getApplyLotData(@Body RequestBody requestBody);

    /* 我的报名标的 */
    @POST(pm_auction + "user/bidder/apply/lots")
    Observable<BaseObjectBean<BidLotData>> getMyBidLotsData(@Body RequestBody requestBody);

    /* 竞买types集合 */
    @GET(base_support + "lotType/standard")
    Observable<List<UnderlyTypeOneBean>> getOneTypeData();

    /* 竞买types集合 */
    @GET(base_support + "lotType/secondary/{standardType}")
    Observable<List<UnderlyTypeTwoBean>> getTwoTypeData(@Path("standardType") String key);

    /* 保险查询发票记录 */
    @GET(pm_web + "insurance/policy/invoice/list")
    Observable<HistoricalBxBean> getBxLsData(@QueryMap Map<String, Object> map);

    /* 保险查询发票 */
    @GET(pm_web + "insurance/policy/invoice/info")
    Observable<BaseObjectBean<BxInvoiceDeBean>> getBxINvoiceDeData(@QueryMap Map<String, Object> map);

    /* 保险机构列表 */
    @GET(pm_web + "insurance/mechanisms")
    Observable<BxListBean> getBxListData(@QueryMap Map<String, Object> map);

    /* 申请发票 */
    @POST(pm_web + "insurance/policy/invoice/apply")
    Observable<BaseObjectBean<Object>> getSqFpData(@Body RequestBody requestBody);

    /* 申请换票 */
    @POST(pm_auction + "my/invoice/apply/change")
    Observable<BaseObjectBean<Object>> getSqHpData(@Body RequestBody requestBody);

    /* 保险附件上传 */
    @Multipart
    @POST(pm_file + "insurance/upload")
    Observable<BaseObjectBean<FjBean>> getBxFjData(@Query("type") String type, @PartMap Map<String, RequestBody> maps);

    /* 上传投保单 */
    @Multipart
    @POST(pm_file + "insurance/uploadSealTbd")
    Observable<BaseObjectBean<Object>> getTbdFjData(@Query("bidderInsurancePolicyId") String key, @PartMap Map<String, RequestBody> maps);

    /* 软件费列表 */
    @POST(pm_auction + "user/bidder/apply/softwareCharge")
    Observable<BaseObjectBean<BaseResponse<List<SoftWareBean>>>> getSoftWareData(@Body RequestBody requestBody);

    /* 软件费详情 */
    @GET(pm_auction + "softwareCharge/order/detail/app")
    Observable<BaseObjectBean<SoftwareChargeDetailBean>> getSoftwareChargeDetail(@QueryMap Map<String, Object> map);

    /* 申请发票 */
    @POST(pm_auction + "my/invoice/apply")
    Observable<BaseErrorBean> getSoftwareFpData(@Body RequestBody requestBody);

    /* 保证金明细详情 */
    @GET(pm_auction + "payment/deposit/detail/app")
    Observable<BaseObjectBean<WtDepositDetailBean>> getWtDepositDetail(@QueryMap Map<String, Object> map);

    /* 委托类目 */
    @GET(base_support + "lotType/standard/mybidder")
    Observable<BaseObjectBean<List<StandardBean>>> getMyBidderStandard();

    /* 尾款详情 */
    @GET(pm_web + "payment/lot/finalPaymentDetailInfo/{id}")
    Observable<WkOrderBean> getFinalPayment(@Path("id") String id);

    /* 发送短信验证 */
    @GET(pm_web + "send/assetsIntention/captchaNoPic")
    Observable<ResultBean> getSmsCaptchaData(@QueryMap Map<String, Object> map);

    /* 资产招商加载 */
    @GET(pm_web + "assetsProvider/{id}")
    Observable<WritInentionDeBean> getWritInentionDeData(@Path("id") String key);

    /* 发送短信验证码加验证码 */
    @POST(pm_web + "invest/validateCapTextAndSendSmsCode")
    Observable<WriteIntentSendsmsBean> getWriteIntentSendsmsData(@Body RequestBody requestBody);

    /* 校验验证码并发送意向内容 */
    @POST(pm_web + "invest/validateCodeAndSendContent")
    Observable<WriteIntentSendsmsBean> getWriteIntentSendContentData(@Body RequestBody requestBody);

    /* 保存信息 */
    @POST(pm_web + "save/assetsIntention")
    Observable<Object> getSaveInentionData(@Body RequestBody requestBody);

    /* 资产登记发送短信验证码 */
    @GET(pm_web + "send/assetsRegister/captcha")
    Observable<AutomatinopictureBean> sendAssertCaptcha(@QueryMap Map<String, Object> map);

    /* 资产登记保存 */
    @POST(pm_web + "save/assetsRegister")
    Observable<AttentionBaseBean> saveAssert(@Body RequestBody requestBody);

    /* 获取拍卖会发言记录 */
    @GET(pm_web + "auctionmeet/speaklogs")
    Observable<BaseResponse<List<SpeakLogBean>>> getSpeaklogsData(@QueryMap Map<String, Object> map);

    /* 查询发票配置 */
    @GET(pm_auction + "my/invoice/default/detail")
    Observable<BaseObjectBean<InvoiceMsgGlBean>> getFpMsgCxData();

    /* 存发票配置 */
    @POST(pm_auction + "my/invoice/default/save")
    Observable<BaseObjectBean<Object>> getSaveFpData(@Body RequestBody requestBody);

    /* 获取开票特殊上限 */
    @GET(pm_web + "my/invoice/special/baseline")
    Observable<FpXeBean> getFpXeData();

    /* 重发发票邮件 */
    @POST(pm_auction + "my/invoice/resend/email")
    Observable<BaseObjectBean<Object>> getCfMailData(@Body RequestBody requestBody);

    /* 获取机构列表 */
    @GET(pm_web + "financialInstitution/list")
    Observable<List<CooperativeAgencyBean>> getAgencyListData();

    /* 获取最新版本号 */
    @GET(pm_web + "appVersion/checkUpdate?systemType=0")
    Observable<AppVersionBean> getAppVersionData(@QueryMap Map<String, Object> map);

    /* 上传送达附件 */
    @Multipart
    @POST(pm_file + "sd/upload/annexe")
    Observable<List<ImageFileBean>> getSdFjData(@PartMap Map<String, RequestBody> maps);

    /* 法院列表 */
    @GET(wms_pf + "court/list")
    Observable<List<CourtListBean>> getCourtListData(@QueryMap Map<String, Object> map);

    /* 公共资源机构列表 */
    @GET(pm_search+"ggzy/company/list")
    Observable<BaseObjectBean<List<GgzyAgencyBean>>> getGgzyCompanyListData(@QueryMap Map<String, Object> map);

    /* 公共资源标的类型 */
    @GET(pm_web+"ggzy/channel/lotType/list")
    Observable<BaseObjectBean<List<WtTypeBean>>> getGgzyChannelTypeData(@QueryMap Map<String, Object> map);

    /* 公共资源拍卖会列表 */
    @GET(pm_search+"ggzy/auctionMeet/list")
    Observable<BaseObjectBean<BaseResponse<List<HotToBean>>>> getGgzyAuctionData(@QueryMap Map<String, Object> map);

    /* 公共资源标的列表 */
    @GET(pm_search+"ggzy/lot/list")
    Observable<BaseObjectBean<BaseResponse<List<UnderlyListBean>>>> getGgzyUnderlyData(@QueryMap Map<String, Object> map);

    /* 公共资源公告列表 */
    @GET(pm_search+"ggzy/notice/list")
    Observable<BaseObjectBean<BaseResponse<List<NoticeBean>>>> getGgzyNoticeData(@QueryMap Map<String, Object> map);

    /* 批量报名信息 */
    @GET(pm_auction + "apply/lot/batchApplyInfo")
    Observable<BaseObjectBean<ApplyOrderInfoBean>> getApplyOrderInfoData(@QueryMap Map<String, Object> map);

    /* 上传报名图片 */
    @Multipart
    @POST(pm_file + "new/web/file/batch/upload/picture")
    Observable<BaseObjectBean<List<ImageFileBean>>> getApplyImgData(@PartMap Map<String, RequestBody> maps);

    /* 拍卖会批量报名 */
    @POST(pm_auction + "apply/meet/batch")
    Observable<BaseObjectBean> getApplyFullAucLotData(@Body RequestBody requestBody);

    /* 获取参拍方式的值 */
    @GET(pm_auction + "bidder/apply/applyWay/check?source=1")
    Observable<BaseObjectBean> checkApplyWay(@QueryMap Map<String, Object> map);

    /* 检查软件费是否欠费 */
    @GET(pm_auction + "softwareCharge/arrearage/check")
    Observable<BaseObjectBean<SoftwareChargeBean>> checkSoftwareCharge();

    /* 资讯阅读量 */
    @GET(pm_web + "oc/news/readAmount")
    Observable<ResponseBody> getOperationNewsData(@QueryMap Map<String, Object> map);

    /* 获取微信token */
    @GET(base_user + "app/wxLogin/accessToken")
    Observable<WxTokenBean> getWxTokenData(@QueryMap Map<String, Object> map);

    /* 绑定微信 */
    @POST(base_user + "app/wxLogin/bindAccount")
    Observable<WxBindBean> getWxBindData(@Body RequestBody requestBody);

    /* 送达详情 */
    @GET(wms + "deliveryApp/getDeliveryWithAnnexeAndLitigant")
    Observable<BaseObjectBean<PfDeliveryDeBean>> getPfDeliveryDeData(@QueryMap Map<String, Object> map);

    /* 添加标的 */
    @POST(wms + "pf/app/lot")
    Observable<Object> getPfAddUnderlyData(@Body RequestBody requestBody);

    /* 上传意见反馈视频 */
    @Multipart
    @POST(pm_file + "new/web/file/upload/video")
    Observable<BaseObjectBean<List<ImageFileBean>>> getFeedBackVideoData(@PartMap Map<String, RequestBody> maps);

    /* 意见建议 */
    @PUT(pm_web + "app/feed/addFeedBack")
    Observable<BaseErrorBean> getFeedBackData(@Body RequestBody requestBody);

    /* 司法标的列表 */
    @GET(pm_sf_web + "lots")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<JudicialBean>>> getJudicialData(@QueryMap Map<String, Object> map);

    /* 根据身份证号校验年龄 */
    @GET(base_user + "web/getAgeCheckInfoByIdNum")
    Observable<BaseObjectBean<AgeTypeBean>> getAgeCheckInfoByIdNum(@QueryMap Map<String, Object> map);

    /* 出价记录 */
    @GET(pm_web + "bid/pricelog/{id}")
    Observable<BaseResponse<List<PricelogBean>>> getPricelogData(@Path("id") String id, @QueryMap Map<String, Object> map);

    /* 取消关注 */
    @POST(pm_auction + "user/attention/cancle")
    Observable<AttentionBaseBean> cancelAttention(@Body RequestBody requestBody);

    /* 添加关注 */
    @POST(pm_auction + "user/attention/add")
    Observable<AttentionBaseBean> addAttention(@Body RequestBody requestBody);

    /* 合并缴费信息 */
    @GET(pm_auction + "bidder/apply/view/lot/combined/payment/info")
    Observable<BaseObjectBean<CombinedPaymentInfo>> combinedPaymentInfo(@QueryMap Map<String, Object> map);

    /* 确认缴费是否到账 */
    @POST(pm_auction + "payment/bidder/businessOrder/status")
    Observable<BaseObjectBean<PaymentStatusBean>> getPaymentOrderStatus(@Body RequestBody requestBody);

    /* 自动匹配发票抬头 */
    @GET(pm_auction + "my/invoice/auto/title")
    Observable<BaseObjectBean<List<InvoiceTitle>>> getAutoInvoiceTitle(@QueryMap Map<String, Object> map);

    /* 获取我的页面的协议信息 */
    @GET(pm_web + "userAgreement/getAppUserAgreementContentList")
    Observable<BaseObjectBean<List<AgreementBean>>> getAppUserAgreementContentList();

    /* 是否已勾选用户协议*/
    @GET(pm_auction + "userAgreement/isTickUserAgreement")
    Observable<BaseObjectBean<PaymentStatusBean>> isTickUserAgreement(@QueryMap Map<String, Object> map);

    /* 支付校验 */
    @POST(pm_auction + "payment/bidder/pay/check")
    Observable<BaseObjectBean<PaymentStatusBean>> miniPaymentPayCheck(@Body RequestBody requestBody);

    /* 添加协议记录*/
    @POST(pm_web + "userAgreement/add/appUserAgreementConfirmRecord")
    Observable<BaseObjectBean> AddAppUserAgreementConfirmRecord(@Body RequestBody requestBody);

    /* 改变缴费方式*/
    @POST(pm_auction + "bidder/apply/payWay/change")
    Observable<BaseObjectBean> changePayWay(@Body RequestBody requestBody);

    /* 汇款账户信息*/
    @GET(pm_auction + "payment/bidder/remit/account/detail")
    Observable<BaseObjectBean<RemittanceAccountBean>> remitAccountDetail(@QueryMap Map<String, Object> map);

    /* 汇款账户校验 */
    @GET(pm_auction + "bidder/apply/view/remit/account/check")
    Observable<BaseObjectBean<PaymentCodeBean>> remitAccountCheck(@QueryMap Map<String, Object> map);

    /* 认证信息*/
    @GET(base_user + "web/auth/info")
    Observable<AuthDataInfo> getAuthInfo();

    /**
     * Returns a bare list rather than a BaseObjectBean wrapper, so there is no status envelope to
     * check before using the items.
     */
    @GET(wms_pf+"progressNode/Using")
    Observable<List<PfAddCaseNameBean>> getProgressNodeData(@QueryMap Map<String, Object> map);

    @POST(wms_pf+"lot/checkLinkUrl/{noticeId}")
    Observable<PfNoticeCheckLinkUrlBean> getPfCheckUrlData(@Path("noticeId") String key);

    @PUT(wms_pf+"lot/deleteLink")
    Observable<Object> getPfNoticedelLinkData(@QueryMap Map<String, Object> map);

    /**
     * Posts to the "cache" endpoint of the sf web service and carries the urlname: sf header like
     * the other pm_sf_web calls. The reply is decoded only as Object.
     */
    @POST(pm_sf_web+"cache")
    @Headers("urlname:sf")
    Observable<Object> getJudicialDeLookData(@Body RequestBody requestBody);

    /**
     * Multipart upload whose part names and bodies come straight from the map keys and values. Of
     * the upload paths here, only this one ends in "/free".
     */
    @Multipart
    @POST(pm_file + "new/web/file/batch/upload/picture/free")
    Observable<BaseObjectBean<List<ImageFileBean>>> registrationUploadImgData(@PartMap Map<String, RequestBody> maps);

    /**
     * Single-picture upload path, but it returns the same wrapped list of ImageFileBean as the
     * batch uploads.
     */
    @Multipart
    @POST(pm_file+"new/web/file/upload/picture/user")
    Observable<BaseObjectBean<List<ImageFileBean>>> uploadUserImage(@PartMap Map<String, RequestBody> maps);

    /**
     * The path is written out in full instead of using base_user, though it resolves to base_user
     * + "user/attachment/typeName". A change to base_user will not reach this line.
     */
    @GET("/base-user/user/attachment/typeName")
    Observable<BaseObjectBean<List<String>>> getUserAttachmentTypeName();

    /**
     * Returns a single AttachmentTypeName object, whereas getUserAttachmentTypeName returns a list
     * of plain strings.
     */
    @GET(base_support+"attachment/type/result")
    Observable<BaseObjectBean<AttachmentTypeName>> getAttachmentTypeName();

    /**
     * Query parameters are taken from the map. The payload is a list of FeedBackFileBean entries
     * inside a BaseObjectBean.
     */
    @GET(base_user+"user/attachment/file")
    Observable<BaseObjectBean<List<FeedBackFileBean>>> getUserAttachmentFile(@QueryMap Map<String, Object> map);

    /**
     * POST with a caller-built body. The answer is typed as ApplyUpdateAttachmentBean inside the
     * usual wrapper.
     */
    @POST(pm_auction+"check/update/attachments")
    Observable<BaseObjectBean<ApplyUpdateAttachmentBean>> checkUpdateAttachment(@Body RequestBody requestBody);

    /**
     * Batch picture upload under the "/user" variant of the new/web file path.
     */
    @Multipart
    @POST(pm_file + "new/web/file/batch/upload/picture/user")
    Observable<BaseObjectBean<List<ImageFileBean>>> uploadUserAttachmentImg(@PartMap Map<String, RequestBody> maps);

    /**
     * The raw BaseObjectBean type leaves the payload untyped, so callers can read only the
     * envelope safely.
     */
    @POST(base_user+"user/add/attachment")
    Observable<BaseObjectBean> addUserAttachment(@Body RequestBody requestBody);

    /**
     * Returns ApplyLotAttachmentData, the same payload type as getModifyAttachmentInfo, so one
     * model serves both the apply screen and the modify screen.
     */
    @POST(pm_auction+"apply/lots/attachments")
    Observable<BaseObjectBean<ApplyLotAttachmentData>> getApplyLotAttachment(@Body RequestBody requestBody);

    /**
     * GET counterpart of the attachments flow. Its parameters come from the map and its result
     * matches getApplyLotAttachment.
     */
    @GET(pm_auction+"acquire/modify/attachments")
    Observable<BaseObjectBean<ApplyLotAttachmentData>> getModifyAttachmentInfo(@QueryMap Map<String, Object> map);

    /**
     * Submits the attachment changes as a POST body. The result is an untyped wrapper.
     */
    @POST(pm_auction+"modify/attachments")
    Observable<BaseObjectBean> modifyAttachment(@Body RequestBody requestBody);

    /**
     * ID-card front upload. Unlike the other uploads, it yields one ImageFileBean rather than a
     * list.
     */
    @Multipart
    @POST(pm_file + "new/web/idCard/front")
    Observable<BaseObjectBean<ImageFileBean>> uploadIdCard(@PartMap Map<String, RequestBody> maps);

    /**
     * Batch form of addUserAttachment on the same base_user service. Its result is also an untyped
     * wrapper.
     */
    @POST(base_user+"user/batch/add/attachment")
    Observable<BaseObjectBean> bathAddAttachment(@Body RequestBody requestBody);

    /**
     * Updates an existing user attachment through a POST body, not a PUT.
     */
    @POST(base_user+"user/update/attachment")
    Observable<BaseObjectBean> updateUserAttachment(@Body RequestBody requestBody);

    /**
     * The payload is a String inside the wrapper. The query map supplies all parameters for the
     * imagesRd endpoint.
     */
    @GET(pm_web + "web/bigPicture/imagesRd")
    Observable<BaseObjectBean<String>> AddBannerLook(@QueryMap Map<String, Object> map);

    /**
     * Returns BidLotData, the same type as getDepositData and getMyBidLotsData, so the three lists
     * can share one adapter model.
     */
    @POST(pm_auction + "user/bidder/lot/final/payment")
    Observable<BaseObjectBean<BidLotData>> GetFinalPaymentListData(@Body RequestBody requestBody);

    /**
     * POST that yields a PaymentCodeBean, the same payload type that getApplyLotData and
     * remitAccountCheck return.
     */
    @POST(pm_auction + "payment/acquire/paymentCode")
    Observable<BaseObjectBean<PaymentCodeBean>> acquirePaymentCode(@Body RequestBody requestBody);

    /**
     * Paired with cancelUnLike below and getUnLikeListData; all three sit under
     * user/preference/unlike on pm_auction.
     */
    @POST(pm_auction + "user/preference/unlike/add")
    Observable<BaseObjectBean> addUnLike(@Body RequestBody requestBody);

    /**
     * The id fills the last path segment. The whole response decodes into ArtWorkData with no
     * wrapper.
     */
    @GET(pm_web + "lots/artwork/detail/{id}")
    Observable<ArtWorkData> artworkDetail(@Path("id") String id);

    /**
     * POST with a caller-built body. The result is an untyped wrapper.
     */
    @POST(pm_auction + "apply/cancel")
    Observable<BaseObjectBean> cancelApply(@Body RequestBody requestBody);

    /**
     * Reverses addUnLike on the same unlike resource.
     */
    @POST(pm_auction + "user/preference/unlike/cancel")
    Observable<BaseObjectBean> cancelUnLike(@Body RequestBody requestBody);

    /**
     * Returns PaymentDetailBean inside the wrapper. The query parameters travel in the POST body,
     * not in the URL.
     */
    @POST(pm_auction + "payment/bidder/cashRegisterInfo")
    Observable<BaseObjectBean<PaymentDetailBean>> cashRegisterInfo(@Body RequestBody requestBody);

    /**
     * Returns the raw ResponseBody. The caller has to read or close it itself, because no
     * converter parses it.
     */
    @POST(base_user + "mobile/corp/appeal")
    Observable<ResponseBody> getAppealcallData(@Body RequestBody requestBody);

    /**
     * Individual counterpart of getCompanyRzData (web/corpauthOne). Both return the raw
     * ResponseBody.
     */
    @POST(base_user + "web/indivauthOne")
    Observable<ResponseBody> getArtificialData(@Body RequestBody requestBody);

    /**
     * The fixed query belong=8 selects this banner set. The home banner uses belong=3 and the
     * vehicle banner belong=9.
     */
    @GET(pm_web + "web/bigPicture/images?belong=8")
    Observable<BaseResponse<List<HomeImagesBean>>> getAssertsBannerData();

    /**
     * The BaseResponse here wraps a single CompanyDetailsBean, not a List as elsewhere.
     */
    @GET(pm_search + "invest/child/asset/company/detail")
    Observable<BaseResponse<CompanyDetailsBean>> getAssetsCompanyDetailData(@QueryMap Map<String, Object> map);

    /**
     * Decodes straight into AssetsConsultDeBean with no wrapper.
     */
    @GET(pm_web + "news/detail")
    Observable<AssetsConsultDeBean> getAssetsConsultDeData(@QueryMap Map<String, Object> map);

    /**
     * A POST is used for the search filter. The result is nested as wrapper, then page, then list,
     * so callers unwrap twice.
     */
    @POST(pm_search + "invest/list")
    Observable<BaseObjectBean<BaseResponse<List<AssetsFgBean>>>> getAssetsData(@Body RequestBody requestBody);

    /**
     * Detail lookup on the same invest resource, with parameters in the query map.
     */
    @GET(pm_search + "invest/detail")
    Observable<BaseObjectBean<AssetsDetailsBean>> getAssetsDeData(@QueryMap Map<String, Object> map);

    /**
     * Returns a bare list of news items with no envelope.
     */
    @GET(pm_web + "news/index")
    Observable<List<AssetsNewsBean>> getAssetsFgNewsData(@QueryMap Map<String, Object> map);

    /**
     * No parameters; returns the list of company types inside the wrapper.
     */
    @GET(pm_web + "company/types")
    Observable<BaseObjectBean<List<AssetsJgBean>>> getAssetsJgData();

    /**
     * Decodes into AssetsAllBean. getRecyclableSearchUnderlyData returns that bean's nested
     * ItemsBean type.
     */
    @GET(pm_web + "lots/combination")
    Observable<AssetsAllBean> getAssetsListData(@QueryMap Map<String, Object> map);

    /**
     * Paged news list. Paging keys are supplied through the map.
     */
    @GET(pm_web + "news/page")
    Observable<BaseResponse<List<AssetsNewsPageBean>>> getAssetsMoreNewsData(@QueryMap Map<String, Object> map);

    /**
     * The id fills the financialInstitution path segment. getAgencyListData lists the same
     * resource.
     */
    @GET(pm_web + "financialInstitution/{id}")
    Observable<CompanyDetailsData> getAssetsParentCompanyDetailData(@Path("id") String id);

    /**
     * The three attention lists (companies, lots, meets) share one shape: POST body in, wrapper
     * then page then list out.
     */
    @POST(pm_search + "user/attention/company/list")
    Observable<BaseObjectBean<BaseResponse<List<StandardCompanyBean>>>> getAttentionCompanyData(@Body RequestBody requestBody);

    /**
     * Lot variant of the attention list, on the same pm_search service.
     */
    @POST(pm_search + "user/attention/lot/list")
    Observable<BaseObjectBean<BaseResponse<List<StandardLotBean>>>> getAttentionLotsData(@Body RequestBody requestBody);

    /**
     * Meet variant of the attention list.
     */
    @POST(pm_search + "user/attention/meet/list")
    Observable<BaseObjectBean<BaseResponse<List<StandardMeetBean>>>> getAttentionMeetData(@Body RequestBody requestBody);

    /**
     * Singular "notice" path, distinct from the "notices" list endpoint.
     */
    @GET(pm_web + "notice")
    Observable<AuctionSignBean> getAuctionSignData(@QueryMap Map<String, Object> map);

    /**
     * The zz counterpart of getJudicialDeCheckpayData. It uses the same result type but sends no
     * urlname header.
     */
    @GET(pm_auction + "zz/apply/checkpay")
    Observable<BaseObjectBean<JudicialCheckPayBean>> getAutonomyDeCheckpayData(@QueryMap Map<String, Object> map);

    /**
     * Reuses the judicial goods model for zz lots. The lot is selected by query parameters, not by
     * a path id.
     */
    @GET(pm_web + "zz/lot/introduction")
    Observable<JudicialGoodsBean> getAutonomyDeGoodsData(@QueryMap Map<String, Object> map);

    /**
     * Reuses JudicialRecordsBean, so zz price logs and sf bidding records render with the same
     * model.
     */
    @GET(pm_web + "zz/lot/priceLog")
    Observable<BaseResponse<List<JudicialRecordsBean>>> getAutonomyRecordsData(@QueryMap Map<String, Object> map);

    /**
     * Reuses JudicialUnderlyDeBean for the zz lot detail.
     */
    @GET(pm_web + "zz/lot")
    Observable<JudicialUnderlyDeBean> getAutonomyUnderlyDeData(@QueryMap Map<String, Object> map);

    /**
     * sf counterpart of getAutonomyBidInfoDeData. Both decode into BidInfoBean.
     */
    @GET(pm_sf_web + "bid/info/{id}")
    @Headers("urlname:sf")
    Observable<BidInfoBean> getBidInfoDeData(@Path("id") String key);

    /**
     * The reply carries no payload beyond BaseErrorBean. getCancelJyData is the pre-check on the
     * same service.
     */
    @POST(pm_web + "user/unRegister")
    Observable<BaseErrorBean> getCancelAuccountData(@Body RequestBody requestBody);

    /**
     * Returns a CancelBean for the unRegister pre-check.
     */
    @GET(pm_web + "user/unRegisterPreCheck")
    Observable<CancelBean> getCancelJyData();

    /**
     * A PUT with only a path variable, so Retrofit sends an empty body. getPublishData is the
     * matching publish call.
     */
    @PUT(wms_pf + "notice/cancelPublish/{noticeId}")
    Observable<Object> getCancelPublishData(@Path("noticeId") String key);

    /**
     * Because pm_pf_web has no trailing slash, the suffix starts with "/", giving
     * "/paimai-pf-web/app/pf/lot/cancle/viewApply/{id}".
     */
    @GET(pm_pf_web + "/app/pf/lot/cancle/viewApply/{id}")
    @Headers("urlname:sf")
    Observable<BaseKyBean> getCancleKyData(@Path("id") String key);

    /**
     * Uses the same path, method and result type as getChangeCaptchaData. Only the method name
     * differs.
     */
    @GET(base_user + "check/old/mobile/captcha")
    Observable<ImgRandomBean> getCheckCaptchaData(@QueryMap Map<String, Object> map);

    /**
     * Same request and result shape as getParentCompanyAssetsData, but under the companyType path.
     */
    @POST(pm_search + "invest/greatWall/companyType/asset/list")
    Observable<BaseObjectBean<BaseResponse<List<AssetsFgBean>>>> getChildCompanyAssetsData(@Body RequestBody requestBody);

    /**
     * The province id fills the path. The reply is a bare list of cities.
     */
    @GET(base_support + "address/allCities/{provinceId}")
    Observable<List<CitiesBean>> getCititesListData(@Path("provinceId") String key);

    /**
     * Query-driven area lookup. It sits with getCountyList and getProvinceList on the base_support
     * area resource.
     */
    @GET(base_support + "area/city")
    Observable<List<CityInfo>> getCityList(@QueryMap Map<String, Object> map);

    /**
     * Decodes into CjNoticeDeData, the same type as getPublicityLot and getZzPublicityLot.
     */
    @GET(pm_search + "publicity/detail")
    Observable<CjNoticeDeData> getCjNoticeDeData(@QueryMap Map<String, Object> map);

    /**
     * The id fills the path. The body maps directly onto CompanyInfoBean.
     */
    @GET(pm_web + "company/{id}")
    Observable<CompanyInfoBean> getCompanyInfoData(@Path("id") String id);

    /**
     * Corporate certification step. The raw body is returned for the caller to parse.
     */
    @POST(base_user + "web/corpauthOne")
    Observable<ResponseBody> getCompanyRzData(@Body RequestBody requestBody);

    @GET(base_support + "area/county/new")
    Observable<List<CountyInfo>> getCountyList(@QueryMap Map<String, Object> map);

    /**
     * The save-way calls below all post a caller-built body to deliveryApp/saveWay<Kind> and
     * return an Object payload. Each has a matching updateWay<Kind> call.
     */
    @POST(wms + "deliveryApp/saveWayAssignor")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveEntrustData(@Body RequestBody requestBody);

    /**
     * Save for the mail kind. The update counterpart is getDeliveryWayUpMailData.
     */
    @POST(wms + "deliveryApp/saveWayMail")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveMailData(@Body RequestBody requestBody);

    /**
     * Save for the notary kind. The update counterpart is getDeliveryWayUpNotaryData.
     */
    @POST(wms + "deliveryApp/saveWayNotary")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveNotaryData(@Body RequestBody requestBody);

    /**
     * Save for the "Msg" endpoint, named Note on the client side.
     */
    @POST(wms + "deliveryApp/saveWayMsg")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveNoteData(@Body RequestBody requestBody);

    /**
     * Save for the notice kind.
     */
    @POST(wms + "deliveryApp/saveWayNotice")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveNoticeData(@Body RequestBody requestBody);

    /**
     * Save for the phone kind.
     */
    @POST(wms + "deliveryApp/saveWayPhone")
    Observable<BaseObjectBean<Object>> getDeliveryWaySavePhoneData(@Body RequestBody requestBody);

    /**
     * Save for the window kind.
     */
    @POST(wms + "deliveryApp/saveWayWindow")
    Observable<BaseObjectBean<Object>> getDeliveryWaySaveWindowData(@Body RequestBody requestBody);

    /**
     * Despite the getDeliveryWay naming, this posts to sendDigitalDeliveryMaterial, not to a
     * saveWay endpoint.
     */
    @POST(wms + "deliveryApp/sendDigitalDeliveryMaterial")
    Observable<BaseObjectBean<Object>> getDeliveryWaySendNoteData(@Body RequestBody requestBody);

    /**
     * Update counterpart of getDeliveryWaySaveEntrustData. It targets the "Assignor" endpoint.
     */
    @POST(wms + "deliveryApp/updateWayAssignor")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpEntrustData(@Body RequestBody requestBody);

    /**
     * Mail update.
     */
    @POST(wms + "deliveryApp/updateWayMail")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpMailData(@Body RequestBody requestBody);

    /**
     * Notary update.
     */
    @POST(wms + "deliveryApp/updateWayNotary")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpNotaryData(@Body RequestBody requestBody);

    /**
     * Msg update.
     */
    @POST(wms + "deliveryApp/updateWayMsg")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpNoteData(@Body RequestBody requestBody);

    /**
     * Notice update.
     */
    @POST(wms + "deliveryApp/updateWayNotice")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpNoticeData(@Body RequestBody requestBody);

    /**
     * Phone update.
     */
    @POST(wms + "deliveryApp/updateWayPhone")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpPhoneData(@Body RequestBody requestBody);

    /**
     * Window update.
     */
    @POST(wms + "deliveryApp/updateWayWindow")
    Observable<BaseObjectBean<Object>> getDeliveryWayUpWindowData(@Body RequestBody requestBody);

    /**
     * Returns a list of DeviceBean inside the wrapper. Filters come from the map.
     */
    @GET(pm_web + "user/privacy/device")
    Observable<BaseObjectBean<List<DeviceBean>>> getDeviceData(@QueryMap Map<String, Object> map);

    @Headers("urlname:sf")
    @POST(pm_sf_web + "sf/loanIntentionalPerson/save")
    Observable<ResponseBody> getDkSave(@Body RequestBody requestBody);

    /**
     * Reads the saved assignor-way record that getDeliveryWaySaveEntrustData writes.
     */
    @GET(wms + "deliveryApp/getWayAssignor")
    Observable<BaseObjectBean<EntrustDeliveryWayDeBean>> getEntrustDeliveryWayDeData(@QueryMap Map<String, Object> map);

    /**
     * Final-payment detail, with parameters in the query map.
     */
    @GET(pm_auction + "payment/final/detail/app")
    Observable<BaseObjectBean<FinalPaymentDetailBean>> getFinalPaymentDetail(@QueryMap Map<String, Object> map);

    /**
     * No parameters; returns the home navigation list inside the wrapper.
     */
    @GET(base_support + "app/navigation")
    Observable<BaseObjectBean<List<HomeNavigationBean>>> getHomeNavigation();

    /**
     * Uses the same path and return type as getSearchAuctionData, so either method reaches the
     * same listing.
     */
    @GET(pm_web + "auctionmeets")
    Observable<BaseResponse<List<HotToBean>>> getHopToData(@QueryMap Map<String, Object> map);

    /**
     * The payload type is the nested SoftWareBean.InvoiceUrlListBean, not a top-level bean.
     */
    @GET(pm_auction + "my/invoice/download")
    Observable<BaseObjectBean<SoftWareBean.InvoiceUrlListBean>> getInvoiceListData(@QueryMap Map<String, Object> map);

    /**
     * Reads the phone-way record.
     */
    @GET(wms + "deliveryApp/getWayPhone")
    Observable<BaseObjectBean<IphoneDeliveryWayDeBean>> getIphoneDeliveryWayDeData(@QueryMap Map<String, Object> map);

    /**
     * The id fills the path. The result is an unwrapped JudicialApplyBean.
     */
    @GET(pm_sf_web + "apply/lot/applyOrderInfo/{id}")
    @Headers("urlname:sf")
    Observable<JudicialApplyBean> getJudicialApplyData(@Path("id") String key);

    /**
     * sf bid submission. It decodes into BidBean rather than the untyped wrapper that
     * getBidlotData uses.
     */
    @Headers("urlname:sf")
    @POST(pm_sf_web + "bid")
    Observable<BidBean> getJudicialBidData(@Body RequestBody requestBody);

    /**
     * The four sf lot tabs (deal, goods, instruction, notice) all take the lot id as the last path
     * segment.
     */
    @GET(pm_sf_web + "deal/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialDealBean> getJudicialDeDealData(@Path("id") String key);

    /**
     * Goods tab for the lot id.
     */
    @GET(pm_sf_web + "goods/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialGoodsBean> getJudicialDeGoodsData(@Path("id") String key);

    /**
     * Instruction tab. getZzDeInstructionData calls this exact endpoint too.
     */
    @GET(pm_sf_web + "instruction/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialInstructionBean> getJudicialDeInstructionData(@Path("id") String key);

    /**
     * Notice tab.
     */
    @GET(pm_sf_web + "notice/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialNoticeBean> getJudicialDeNoticeData(@Path("id") String key);

    /**
     * Same suffix as getSearchLocationData, but on the sf web service and with the urlname header.
     */
    @GET(pm_sf_web + "auction/lots/loction")
    @Headers("urlname:sf")
    Observable<List<ProvinceBean>> getJudicialLoctionData();

    /**
     * Query-driven notice search.
     */
    @GET(pm_sf_web + "notice/search")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<JudicialNoticeBean>>> getJudicialNoticeData(@QueryMap Map<String, Object> map);

    /**
     * Notice detail by path id.
     */
    @GET(pm_sf_web + "notice/{id}")
    @Headers("urlname:sf")
    Observable<JudicialNoticeDeBean> getJudicialNoticeDeData(@Path("id") String key);

    /**
     * Same path, header and return type as getJudicialData.
     */
    @GET(pm_sf_web + "lots")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<JudicialBean>>> getJudicialUnderlyData(@QueryMap Map<String, Object> map);

    /**
     * Reads the mail-way record.
     */
    @GET(wms + "deliveryApp/getWayMail")
    Observable<BaseObjectBean<MailDeliveryWayDeBean>> getMailDeliveryWayDeData(@QueryMap Map<String, Object> map);

    /**
     * A pm_sf_web call without the urlname: sf header. Its query map is typed String to String, so
     * values must already be strings.
     */
    @GET(pm_sf_web + "web/find/myauction")
    Observable<BaseResponse<List<JudicialAuctionBean>>> getMySfLotsData(@QueryMap Map<String, String> map);

    /**
     * Resolves to "/paimai-pf-web/app/pf/lots/viewApply" because the suffix carries its own
     * leading slash.
     */
    @GET(pm_pf_web + "/app/pf/lots/viewApply")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<MyKyBean>>> getMySfPfKyData(@QueryMap Map<String, Object> map);

    /**
     * Raw-body reply for sending the new-mobile captcha.
     */
    @GET(base_user + "send/new/mobile/captcha")
    Observable<ResponseBody> getNewMobileCaptchaData(@QueryMap Map<String, Object> map);

    /**
     * Reads the notary-way record.
     */
    @GET(wms + "deliveryApp/getWayNotary")
    Observable<BaseObjectBean<NotaryDeliveryWayDeBean>> getNotaryDeliveryWayDeData(@QueryMap Map<String, Object> map);

    /**
     * Reads the msg-way record.
     */
    @GET(wms + "deliveryApp/getWayMsg")
    Observable<BaseObjectBean<NoteDeliveryWayDeBean>> getNoteDeliveryWayDeData(@QueryMap Map<String, Object> map);

    /**
     * Reads the notice-way record.
     */
    @GET(wms + "deliveryApp/getWayNotice")
    Observable<BaseObjectBean<NoticeDeliverWayDeBean>> getNoticeDeliveryWayDeData(@QueryMap Map<String, Object> map);

    /**
     * zz vehicle detail selected by query parameters. getViechleUnderlydeData takes the id as a
     * path segment instead, yet both decode into ViechleUnderlyDeData.
     */
    @GET(pm_web + "zz/lot/viechle/detail")
    Observable<ViechleUnderlyDeData> getOwnViechleUnderlydeData(@QueryMap Map<String, Object> map);

    /**
     * agencyType counterpart of getChildCompanyAssetsData.
     */
    @POST(pm_search + "invest/greatWall/agencyType/asset/list")
    Observable<BaseObjectBean<BaseResponse<List<AssetsFgBean>>>> getParentCompanyAssetsData(@Body RequestBody requestBody);

    /**
     * POST creates a lot progress entry. getPfUpCaseData sends a PUT to the same lotProgress path.
     */
    @POST(wms_pf + "lotProgress")
    Observable<ResponseBody> getPfAddCaseData(@Body RequestBody requestBody);

    /**
     * Creates a delivery. getPfUpDeliveryData posts the update to a separate path.
     */
    @POST(wms + "deliveryApp/saveDelivery")
    Observable<BaseObjectBean<Object>> getPfAddDeliveryData(@Body RequestBody requestBody);

    /**
     * POST on lotView. getPfXgKyData issues a PUT on the same path.
     */
    @POST(wms_pf + "lotView")
    Observable<Object> getPfAddKyData(@Body RequestBody requestBody);

    /**
     * POST on notice. getPfPutNoticeData issues a PUT on the same path.
     */
    @POST(wms_pf + "notice")
    Observable<Object> getPfAddNoticeData(@Body RequestBody requestBody);

    /**
     * No parameters; returns a bare list of address locations.
     */
    @GET(base_support + "address/location")
    Observable<List<PfAddressLocationBean>> getPfAddressLocationData();

    /**
     * Statistics decode directly into MyAuxilliaryBean.
     */
    @GET(wms_pf + "statistic")
    Observable<MyAuxilliaryBean> getPfAuxilliaryData();

    /**
     * The lot id fills the path. The single record comes wrapped, while getPfProgressListData
     * returns a bare list of the same type.
     */
    @GET(wms_pf + "lotProgress/{lotId}")
    Observable<BaseObjectBean<PfCaseDeBean>> getPfCaseDeData(@Path("lotId") String key);

    /**
     * DELETE with no body. Its Object result leaves the payload to the caller.
     */
    @DELETE(wms_pf + "lotProgress/delete/{lotId}")
    Observable<Object> getPfCaseDellData(@Path("lotId") String key);

    /**
     * History list for a lot, returned as a bare list.
     */
    @GET(wms_pf + "lotProgressHistory/list/{lotId}")
    Observable<List<PfCaseHistoryBean>> getPfCaseHistoryListData(@Path("lotId") String key);

    /**
     * Takes both a path id and a body. Retrofit builds the URL from the id and sends the body as
     * the POST payload.
     */
    @POST(wms_pf + "notice/checkPublish/{noticeId}")
    Observable<CheckPublishBean> getPfCheckPublishData(@Path("noticeId") String key, @Body RequestBody requestBody);

    /**
     * Replies only with BaseErrorBean.
     */
    @POST(wms_pf + "lotView/checkTime")
    Observable<BaseErrorBean> getPfCheckTimeData(@Body RequestBody requestBody);

    /**
     * The single id fills the lotView/delete path segment.
     */
    @DELETE(wms_pf + "lotView/delete/{Id}")
    Observable<Object> getPfDelKyData(@Path("Id") String key);

    /**
     * Every id travels in the one Ids path segment, so the caller must format several ids into a
     * single string.
     */
    @DELETE(wms_pf + "notice/delete/{Ids}")
    Observable<BaseObjectBean<Object>> getPfDelNoticeData(@Path("Ids") String key);

    /**
     * DELETE that carries its parameters as query entries, since it declares no body.
     */
    @DELETE(wms_pf + "remind/delete")
    Observable<Object> getPfDelRemindData(@QueryMap Map<String, Object> map);

    /**
     * Lot delete, with ids in one path segment.
     */
    @DELETE(wms_pf + "lot/delete/{Ids}")
    Observable<BaseObjectBean<Object>> getPfDelUnderlyData(@Path("Ids") String key);

    /**
     * Result is wrapper, then page, then list.
     */
    @GET(wms + "deliveryApp/listDelivery")
    Observable<BaseObjectBean<BaseResponse<List<DeliveryListBean>>>> getPfDeliveryListData(@QueryMap Map<String, Object> map);

    /**
     * Litigants are a wrapped list with no paging layer.
     */
    @GET(wms + "deliveryApp/listLitigants")
    Observable<BaseObjectBean<List<DeliveryLitigantsBean>>> getPfDeliveryLitigantsData(@QueryMap Map<String, Object> map);

    /**
     * Wrapper, page and list, like getPfDeliveryListData.
     */
    @GET(wms + "deliveryApp/listLitigantWay")
    Observable<BaseObjectBean<BaseResponse<List<DeliverWayBean>>>> getPfDeliveryWayData(@QueryMap Map<String, Object> map);

    /**
     * Feedback through wms oc. The app-side getFeedBackData sends a PUT to pm_web instead.
     */
    @POST(wms + "oc/feed/addFeedBack")
    Observable<BaseErrorBean> getPfFeedBackData(@Body RequestBody requestBody);

    /**
     * Older file path without "new/web". It returns a bare list, where the new/web uploads return
     * a wrapped one.
     */
    @Multipart
    @POST(pm_file + "file/batch/upload/picture")
    Observable<List<ImageFileBean>> getPfFeedBackImgData(@PartMap Map<String, RequestBody> maps);

    /**
     * Video variant of the older upload path, also returning a bare list.
     */
    @Multipart
    @POST(pm_file + "file/upload/video")
    Observable<List<ImageFileBean>> getPfFeedBackVideoData(@PartMap Map<String, RequestBody> maps);

    /**
     * Selected by query parameters. getPfKyMsgListData returns a list of the same type by lot id.
     */
    @GET(wms_pf + "app/lotView")
    Observable<BaseObjectBean<PfKyUnderlyDeBean>> getPfKyGlDeData(@QueryMap Map<String, Object> map);

    /**
     * Bare list keyed by lot id.
     */
    @GET(wms_pf + "lotView/list/{lotId}")
    Observable<List<KyListBean>> getPfKyListData(@Path("lotId") String key);

    /**
     * The app/lotView list returns PfKyUnderlyDeBean items, not the KyListBean items of the list
     * above.
     */
    @GET(wms_pf + "app/lotView/list/{lotId}")
    Observable<List<PfKyUnderlyDeBean>> getPfKyMsgListData(@Path("lotId") String key);

    /**
     * pf login on wms. It is separate from the base_user web login.
     */
    @POST(wms + "login/pf")
    Observable<PfLoginBean> getPfLoginData(@Body RequestBody requestBody);

    /**
     * pf counterpart of getLoginMineData.
     */
    @GET(wms + "login/mine")
    Observable<PfLoginMainBean> getPfLoginMainData();

    /**
     * Raw-body logout on wms.
     */
    @GET(wms + "logout")
    Observable<ResponseBody> getPfLogoutData();

    /**
     * The id fills the path. The GET returns an Object payload.
     */
    @GET(wms_pf + "app/dataWarning/look/{id}")
    Observable<BaseObjectBean<Object>> getPfLookMsgData(@Path("id") String id);

    /**
     * Same result type as getPfUnderlyLotCheckData, but it checks a lotView rather than a lot.
     */
    @POST(wms_pf + "lotView/check")
    Observable<PfAddKyBean> getPfLotCheckData(@Body RequestBody requestBody);

    /**
     * Customer-service messages: wrapper, then page, then list.
     */
    @GET(wms_pf + "app/customerService/listMyMessage")
    Observable<BaseObjectBean<BaseResponse<List<MessageListBean>>>> getPfMessageData(@QueryMap Map<String, Object> map);

    /**
     * Dialogue detail, as a wrapped list.
     */
    @GET(wms_pf + "app/customerService/getDialogueDetail")
    Observable<BaseObjectBean<List<MessageDeBean>>> getPfMessageDeData(@QueryMap Map<String, Object> map);

    /**
     * Warning list wrapped as MyMsgNoticeBean.
     */
    @GET(wms_pf + "app/dataWarning/list")
    Observable<BaseObjectBean<MyMsgNoticeBean>> getPfMsgNoticeData(@QueryMap Map<String, Object> map);

    /**
     * The notice id fills the path. The reply is unwrapped.
     */
    @GET(wms_pf + "notice/detail/all/{noticeId}")
    Observable<PfNoticeDeBean> getPfNoticeDeData(@Path("noticeId") String key);

    /**
     * Bare list filtered by the map.
     */
    @GET(wms_pf + "app/notice/list")
    Observable<List<PfNoticeListBean>> getPfNoticeListData(@QueryMap Map<String, Object> map);

    /**
     * Grading list as a wrapped list.
     */
    @GET(wms_pf + "listLotEvaluationGrading/{lotId}")
    Observable<BaseObjectBean<List<PjListBean>>> getPfPjData(@Path("lotId") String key);

    /**
     * Bare list of PfCaseDeBean, the type getPfCaseDeData returns singly.
     */
    @GET(wms_pf + "lotProgress/list/{lotId}")
    Observable<List<PfCaseDeBean>> getPfProgressListData(@Path("lotId") String key);

    /**
     * DELETE with no parameters. getPfPushIdSaveData is its save counterpart on wms.
     */
    @DELETE(wms + "sysUser/pushGroup/delete")
    Observable<BaseObjectBean<Object>> getPfPushIdDelData();

    /**
     * Save counterpart on wms. getWtPushIdSaveData does the same on base_user.
     */
    @POST(wms + "sysUser/pushGroup/save")
    Observable<BaseObjectBean<Object>> getPfPushIdSaveData(@Body RequestBody requestBody);

    /**
     * The PUT calls below each send a caller-built body and return an untyped Object.
     */
    @PUT(wms_pf + "lot/linkUrl")
    Observable<Object> getPfPutLinkUrlData(@Body RequestBody requestBody);

    /**
     * PUT counterpart of getPfAddNoticeData on the same notice path.
     */
    @PUT(wms_pf + "notice")
    Observable<Object> getPfPutNoticeData(@Body RequestBody requestBody);

    /**
     * Status update via PUT.
     */
    @PUT(wms_pf + "lot/status")
    Observable<Object> getPfPutStatusData(@Body RequestBody requestBody);

    /**
     * PUT on app/lot. getPfAddUnderlyData creates with a POST to the wms + "pf/app/lot" path,
     * which is the same path.
     */
    @PUT(wms_pf + "app/lot")
    Observable<Object> getPfPutUnderlyData(@Body RequestBody requestBody);

    /**
     * Re-auction via PUT.
     */
    @PUT(wms_pf + "app/lot/reAuction")
    Observable<Object> getPfReAuctionData(@Body RequestBody requestBody);

    /**
     * The fixed bindNotice=0 is sent before the map entries. If the map also holds bindNotice,
     * both values appear in the query string, e.g. "?bindNotice=0&bindNotice=1".
     */
    @GET(wms_pf + "app/lot/list?bindNotice=0")
    Observable<List<PfRelevanceBean>> getPfRelevanceListData(@QueryMap Map<String, Object> map);

    /**
     * Remarks via PUT.
     */
    @PUT(wms_pf + "viewApply/remarks")
    Observable<Object> getPfRemarksData(@Body RequestBody requestBody);

    /**
     * The remind resource covers list, save, update, and delete (getPfDelRemindData).
     */
    @GET(wms_pf + "remind/list")
    Observable<List<PfRemindListBean>> getPfRemindListData(@QueryMap Map<String, Object> map);

    /**
     * Save remind.
     */
    @POST(wms_pf + "remind/save")
    Observable<Object> getPfSaveRemindData(@Body RequestBody requestBody);

    /**
     * Full detail decoded as PfPutUnderlyBean, the model used when editing a lot.
     */
    @GET(wms_pf + "app/lot/detail/all/{lotId}")
    Observable<PfPutUnderlyBean> getPfUnderlyAllData(@Path("lotId") String key);

    /**
     * Detail on the shorter path, decoded as PfUnderlyDeBean.
     */
    @GET(wms_pf + "app/lot/detail/{lotId}")
    Observable<PfUnderlyDeBean> getPfUnderlyDeData(@Path("lotId") String key);

    /**
     * Same base path as getPfRelevanceListData but without the fixed bindNotice parameter.
     */
    @GET(wms_pf + "app/lot/list")
    Observable<List<PfUnderlyListBean>> getPfUnderlyListData(@QueryMap Map<String, Object> map);

    /**
     * Same result type as getPfLotCheckData.
     */
    @POST(wms_pf + "lot/check")
    Observable<PfAddKyBean> getPfUnderlyLotCheckData(@Body RequestBody requestBody);

    /**
     * PUT update on the path that getPfAddCaseData posts to.
     */
    @PUT(wms_pf + "lotProgress")
    Observable<ResponseBody> getPfUpCaseData(@Body RequestBody requestBody);

    /**
     * Update delivery.
     */
    @POST(wms + "deliveryApp/updateDelivery")
    Observable<BaseObjectBean<Object>> getPfUpDeliveryData(@Body RequestBody requestBody);

    /**
     * Updates only the remark field endpoint.
     */
    @POST(wms + "deliveryApp/updateDeliveryRemark")
    Observable<BaseObjectBean<Object>> getPfUpDeliveryRemarkData(@Body RequestBody requestBody);

    /**
     * Posts to updateDeliveryStatus.
     */
    @POST(wms + "deliveryApp/updateDeliveryStatus")
    Observable<BaseObjectBean<Object>> getPfUpDeliveryTypeData(@Body RequestBody requestBody);

    /**
     * Update remind.
     */
    @POST(wms_pf + "remind/update")
    Observable<Object> getPfUpdateRemindData(@Body RequestBody requestBody);

    /**
     * pf video upload, returning a bare list.
     */
    @Multipart
    @POST(pm_file + "pf/upload/video")
    Observable<List<ImageFileBean>> getPfVideoData(@PartMap Map<String, RequestBody> maps);

    /**
     * The vrUrl PUT returns a wrapper, unlike the other PUTs here that return Object.
     */
    @PUT(wms_pf + "lot/vrUrl")
    Observable<BaseObjectBean<Object>> getPfVrData(@Body RequestBody requestBody);

    /**
     * The count arrives as String; parsing it is left to the caller.
     */
    @GET(wms_pf + "lot/totalUnreadStatusChangeCount")
    Observable<String> getPfWdNumData();

    @PUT(wms_pf + "lotView")
    Observable<Object> getPfXgKyData(@Body RequestBody requestBody);

    /**
     * A pm_web endpoint that still carries the urlname: sf header.
     */
    @GET(pm_web + "assetsProvider")
    @Headers("urlname:sf")
    Observable<PmServiceBean> getPmServiceListData(@QueryMap Map<String, Object> map);

    /**
     * No parameters. It belongs to the base_support area resource together with getCityList and
     * getCountyList.
     */
    @GET(base_support + "area/province")
    Observable<List<ProvinceInfo>> getProvinceList();

    /**
     * The address service's province list, separate from area/province.
     */
    @GET(base_support + "address/allProvinces")
    Observable<List<AllProvinceBean>> getProvinceListData();

    /**
     * Publicity list: wrapper, then page, then list.
     */
    @GET(pm_search + "publicity/list")
    Observable<BaseObjectBean<BaseResponse<List<CjNoticeBean>>>> getPublicityList(@QueryMap Map<String, Object> map);

    /**
     * Lot publicity detail. The type matches getCjNoticeDeData.
     */
    @GET(pm_search + "publicity/lot/detail")
    Observable<CjNoticeDeData> getPublicityLot(@QueryMap Map<String, Object> map);

    /**
     * PUT with only a path id, so Retrofit sends an empty body. getCancelPublishData reverses it.
     */
    @PUT(wms_pf + "notice/publish/{noticeId}")
    Observable<Object> getPublishData(@Path("noticeId") String key);

    /**
     * Page of recommended companies.
     */
    @GET(pm_search + "invest/child/asset/company/list")
    Observable<BaseResponse<List<RecommendCompanyBean>>> getRecommendCompanyListData(@QueryMap Map<String, Object> map);

    /**
     * Items decode into the nested AssetsAllBean.ItemsBean, so the list matches the items inside
     * getAssetsListData.
     */
    @GET(pm_web + "lots/recyclable/combination")
    Observable<BaseResponse<List<AssetsAllBean.ItemsBean>>> getRecyclableSearchUnderlyData(@QueryMap Map<String, Object> map);

    /**
     * DELETE with query parameters.
     */
    @DELETE(wms + "deliveryApp/removeLitigant")
    Observable<BaseObjectBean<Object>> getRemoveDsrData(@QueryMap Map<String, Object> map);

    /**
     * Replies only with BaseErrorBean.
     */
    @POST(base_user + "webUser/setAvatar")
    Observable<BaseErrorBean> getSetAvatar(@Body RequestBody requestBody);

    /**
     * Resolves to "/paimai-pf-web/web/pf/lot/{id}".
     */
    @GET(pm_pf_web + "/web/pf/lot/{id}")
    @Headers("urlname:sf")
    Observable<SfPfUnderlyDeBean> getSfPfDeData(@Path("id") String key);

    /**
     * Posts the view-apply body. The result shares BaseKyBean with getCancleKyData.
     */
    @Headers("urlname:sf")
    @POST(pm_pf_web + "/web/pf/lot/viewApply")
    Observable<BaseKyBean> getSfPfKyData(@Body RequestBody requestBody);

    /**
     * Page of SfPfUnderlyBean.
     */
    @GET(pm_pf_web + "/web/pf/lots")
    @Headers("urlname:sf")
    Observable<BaseResponse<List<SfPfUnderlyBean>>> getSfPfList(@QueryMap Map<String, Object> map);

    /**
     * A pm_pf_web path sent without the urlname header. It returns a bare list.
     */
    @GET(pm_pf_web + "/getAppPfDialogueDetail")
    Observable<List<MessageDeBean>> getSfPfMessageDeData(@QueryMap Map<String, Object> map);

    /**
     * The only use of pm_sf_auction. getZzTsJmrData is the zz variant on pm_auction.
     */
    @GET(pm_sf_auction + "sf/apply/lot")
    @Headers("urlname:sf")
    Observable<BaseObjectBean<PaymentCodeBean>> getSfTsJmrData(@QueryMap Map<String, Object> map);

    /**
     * The fixed query platform=sf is part of the path string. getWtTypeData reaches the same
     * suffix on pm_web with a caller map.
     */
    @GET(pm_sf_web + "auction/lots/pType?platform=sf")
    @Headers("urlname:sf")
    Observable<List<WtTypeBean>> getSfTypeData();

    /**
     * sf upgrade info. getUpInfoData reaches the same suffix on pm_web.
     */
    @GET(pm_sf_web + "upgradeInfo")
    @Headers("urlname:sf")
    Observable<UpgradeInfoBean> getSfUpInfoData(@QueryMap Map<String, Object> map);

    /**
     * No parameters; returns the showcase page.
     */
    @GET(pm_web + "web/showcase/list")
    Observable<BaseResponse<List<ShowCaseBean>>> getShowCaseListData();

    /**
     * The eNewsweek calls use POST bodies even for reads.
     */
    @POST(pm_web + "eNewsweek/listAnnouncementHistory")
    Observable<SwLsNoticeBean> getSwLsNoticeData(@Body RequestBody requestBody);

    /**
     * Typed announcement list.
     */
    @POST(pm_web + "eNewsweek/listTypeAnnouncements")
    Observable<SwNoticeBean> getSwNoticeData(@Body RequestBody requestBody);

    /**
     * The detail is looked up by an id carried in the body, not in the path.
     */
    @POST(pm_web + "eNewsweek/getAnnouncementDetailById")
    Observable<SwNoticeDeBean> getSwNoticeDeData(@Body RequestBody requestBody);

    /**
     * No parameters; returns SyncMyPreferenceBean.
     */
    @GET(pm_web + "user/syncMyPreference")
    Observable<SyncMyPreferenceBean> getSyncMyPreferenceData();

    /**
     * Shares AutomatinopictureBean with sendAssertCaptcha.
     */
    @POST(base_user + "idnum/security/authOne")
    Observable<AutomatinopictureBean> getSystemData(@Body RequestBody requestBody);

    /**
     * Wrapped list of unlike preferences.
     */
    @GET(pm_auction + "user/preference/unlike/list")
    Observable<BaseObjectBean<List<PreferenceBean>>> getUnLikeListData(@QueryMap Map<String, Object> map);

    /**
     * Individual appeal. getAppealcallData is the corporate version.
     */
    @POST(base_user + "mobile/indiv/appeal")
    Observable<ResponseBody> getUpAppealData(@Body RequestBody requestBody);

    /**
     * Same result type as getSfUpInfoData.
     */
    @GET(pm_web + "upgradeInfo")
    Observable<UpgradeInfoBean> getUpInfoData(@QueryMap Map<String, Object> map);

    /**
     * POST that decodes directly into IndivcertinfoData.
     */
    @POST(base_user + "userInfo/simple")
    Observable<IndivcertinfoData> getUserDetailData(@Body RequestBody requestBody);

    /**
     * POST that decodes into SendCaptchaBean with no wrapper.
     */
    @POST(base_user + "userinfo/captcha")
    Observable<SendCaptchaBean> getUserDetailSendCaptcha(@Body RequestBody requestBody);

    /**
     * The belong=9 banner set, with the same shape as the other banner lists.
     */
    @GET(pm_web + "web/bigPicture/images?belong=9")
    Observable<BaseResponse<List<HomeImagesBean>>> getViechleBannerData();

    /**
     * Bare list of ViechleUnderlyData.
     */
    @GET(pm_web + "lots/viechle/front")
    Observable<List<ViechleUnderlyData>> getViechleLotsData(@QueryMap Map<String, Object> map);

    /**
     * Bare list of secondary types.
     */
    @GET(pm_web + "auction/lots/secType")
    Observable<List<CommonSecondaryBean>> getViechleSecondaryData(@QueryMap Map<String, Object> map);

    /**
     * Same result type as getAssetsListData, on the vehicle combination path.
     */
    @GET(pm_web + "lots/viechle/combination")
    Observable<AssetsAllBean> getViechleUnderlyListData(@QueryMap Map<String, Object> map);

    /**
     * The history lists below all take query maps and return wrapped lists, one endpoint per
     * delivery way.
     */
    @GET(wms + "deliveryApp/listWayAssignorHistory")
    Observable<BaseObjectBean<List<EntrustListBean>>> getWayEntrustHistoryData(@QueryMap Map<String, Object> map);

    /**
     * Mail history.
     */
    @GET(wms + "deliveryApp/listWayMailHistory")
    Observable<BaseObjectBean<List<MailListBean>>> getWayMailHistoryData(@QueryMap Map<String, Object> map);

    /**
     * Notary history.
     */
    @GET(wms + "deliveryApp/listWayNotaryHistory")
    Observable<BaseObjectBean<List<NotaryListBean>>> getWayNotaryHistoryData(@QueryMap Map<String, Object> map);

    /**
     * Msg history.
     */
    @GET(wms + "deliveryApp/listWayMsgHistory")
    Observable<BaseObjectBean<List<NoteListBean>>> getWayNoteHistoryData(@QueryMap Map<String, Object> map);

    /**
     * Notice history.
     */
    @GET(wms + "deliveryApp/listWayNoticeHistory")
    Observable<BaseObjectBean<List<NoticeListBean>>> getWayNoticeHistoryData(@QueryMap Map<String, Object> map);

    /**
     * Phone history.
     */
    @GET(wms + "deliveryApp/listWayPhoneHistory")
    Observable<BaseObjectBean<List<PhoneListBean>>> getWayPhoneHistoryData(@QueryMap Map<String, Object> map);

    /**
     * Window history.
     */
    @GET(wms + "deliveryApp/listWayWindowHistory")
    Observable<BaseObjectBean<List<WindowListBean>>> getWayWindowHistoryData(@QueryMap Map<String, Object> map);

    /**
     * Reads the window-way record.
     */
    @GET(wms + "deliveryApp/getWayWindow")
    Observable<BaseObjectBean<WindowWayDeBean>> getWindowDeliveryWayDeData(@QueryMap Map<String, Object> map);

    /**
     * base_user counterpart of getPfPushIdDelData.
     */
    @DELETE(base_user + "webUser/pushGroup/delete")
    Observable<BaseObjectBean<Object>> getWtPushIdDelData();

    /**
     * base_user counterpart of getPfPushIdSaveData.
     */
    @POST(base_user + "webUser/pushGroup/save")
    Observable<BaseObjectBean<Object>> getWtPushIdSaveData(@Body RequestBody requestBody);

    /**
     * Filters come only from the map. getSfTypeData fixes platform=sf instead.
     */
    @GET(pm_web + "auction/lots/pType")
    Observable<List<WtTypeBean>> getWtTypeData(@QueryMap Map<String, Object> map);

    /**
     * No parameters; decodes directly into SendCaptchaBean.
     */
    @GET(base_user + "user/send/tokenCaptcha")
    Observable<SendCaptchaBean> getZxSendCaptchaData();

    /**
     * Same path, header and type as getJudicialDeInstructionData.
     */
    @GET(pm_sf_web + "instruction/lot/{id}")
    @Headers("urlname:sf")
    Observable<JudicialInstructionBean> getZzDeInstructionData(@Path("id") String key);

    /**
     * Notice for a zz lot, selected by query parameters rather than by a path id.
     */
    @GET(pm_web + "zz/lot/notice")
    Observable<JudicialNoticeBean> getZzDeNoticeData(@QueryMap Map<String, Object> map);

    /**
     * zz final payment chosen by query parameters. getFinalPayment takes a path id and returns the
     * same WkOrderBean.
     */
    @GET(pm_web + "zz/payment/lot/finalPaymentDetailInfo")
    Observable<WkOrderBean> getZzFinalPayment(@QueryMap Map<String, Object> map);

    /**
     * Query-based zz counterpart of getIsTopPrice. The answer is a String.
     */
    @GET(pm_web + "zz/is/top/price")
    Observable<String> getZzIsTopPrice(@QueryMap Map<String, Object> map);

    /**
     * The map is typed String to String, so values must be converted before the call.
     */
    @GET(pm_web + "zz/my/lot")
    Observable<BaseResponse<List<JudicialAuctionBean>>> getZzLotsData(@QueryMap Map<String, String> map);

    /**
     * zz publicity detail, returning the same type as getPublicityLot.
     */
    @GET(pm_search + "zz/publicity/lot/detail")
    Observable<CjNoticeDeData> getZzPublicityLot(@QueryMap Map<String, Object> map);

    /**
     * Same result type as getSfTsJmrData.
     */
    @GET(pm_auction + "zz/apply/lot")
    Observable<BaseObjectBean<PaymentCodeBean>> getZzTsJmrData(@QueryMap Map<String, Object> map);

    /**
     * No parameters; the result is an untyped Object.
     */
    @GET(base_user + "smsLogin/account/modifiable")
    Observable<Object> getmodifiableData();

    /**
     * The placeholder is glued to "invest" in one segment, so id "7" yields "onlook/lot/invest7".
     */
    @GET(pm_web + "onlook/lot/invest{id}")
    Observable<Object> getonLookInvestData(@Path("id") String id);

    /**
     * Query-based zz counterpart of getJudicialApplyData.
     */
    @GET(pm_web + "zz/apply/lot/applyOrderInfo")
    Observable<JudicialApplyBean> getzzApplyData(@QueryMap Map<String, Object> map);

    /**
     * Offline remit account detail, returned as a wrapped CompanyBankBean.
     */
    @GET(pm_auction + "payment/bidder/remit/account/offline/detail")
    Observable<BaseObjectBean<CompanyBankBean>> offlineRemitAccountDetail(@QueryMap Map<String, Object> map);

    /**
     * Posts the payment request and returns a wrapped PrePaymentBean. Related checks such as
     * miniPaymentPayCheck use the same payment/bidder path.
     */
    @POST(pm_auction + "payment/bidder/pay")
    Observable<BaseObjectBean<PrePaymentBean>> paymentBidderPay(@Body RequestBody requestBody);
}
