/*
 * Holds one lot's detail record as mutable state, with several nested value types for its
 * sub-objects and list elements. The outer class keeps scalar fields, mostly Strings, plus
 * references to an apply-info object, a charge-basis object, a price-record page, a rate-ladder
 * object and several lists of file or picture descriptors. Each field has exactly one getter and
 * one setter, and neither side validates, converts or copies anything, so a value comes back
 * exactly as it was stored. No method here has side effects on another field, so setters can be
 * called in any order and fields that look related are never kept in step.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * Top-level record; its 106 fields each pair with one getter and one setter. Fields without an
 * initializer start as null (objects) or false (booleans), so a reader must null-check anything
 * that was never set.
 */
public class UnderlyDeBean extends IDontObfuscate {

    /**
     * Money, count and time values such as amount, cashDeposit, bidCount and endTime are kept as
     * Strings, so arithmetic or comparison needs parsing by the caller, and a parse of null or an
     * empty String fails there, not here.
     */
    private String amount;
    private String applicantsType;
    private String applicantsTypeMatch;
    /**
     * Nested object reference, null until setApplyInfo is called; chained reads like
     * getApplyInfo().getPayUrl() need a null check first.
     */
    private applyInfoBean applyInfo;
    private String applyInformation;
    private String applyStatus;
    /**
     * Price fields assessPrice, bargainPrice, startPrice and nowPrice are Strings, while
     * PriceRecordPage.ItemsBean.price is a double, so comparing the current price with a bid
     * record means converting one side.
     */
    private String assessPrice;
    private String aucphone;
    private String bargainPrice;
    private String bidCount;
    private String bidMode;
    private String bidNum;
    private String biddingCycle;
    private String biddingRule;
    private String canLoan;
    private String cashDeposit;
    private String charge;
    /**
     * Separate ChargeBasisBean reference; it is null until set, and its own companyId is stored
     * apart from the outer companyId, so the two can differ.
     */
    private ChargeBasisBean chargeBasis;
    private String chargeRate;
    /**
     * chargeRateLadder, rateLadder and reduceLadder are raw Strings kept beside the typed
     * rateLadderObj; setting one never updates the other, so code reading both must expect them to
     * disagree.
     */
    private String chargeRateLadder;
    private String chargeStatus;
    private String city;
    private String commissionRate;
    private String companyId;
    private String companyLogo;
    private String companyName;
    private String content;
    private String cropAttachmentRemark;
    private String currBidPriorWeight;
    private String delayTimes;
    private String describe;
    /**
     * List of EnclosuresBean, null until set; the setter stores the caller's list reference
     * itself, so later changes to that list show through getEnclosures.
     */
    private List<EnclosuresBean> enclosures;
    private String endTime;
    private String freeTime;
    /**
     * fullAuc, hasMinPrice, hasProv, isPrior and auctionMeetLive are primitive booleans and read
     * false when never set, unlike the String flag fields such as isAgent or isAudit, which read
     * null.
     */
    private boolean fullAuc;
    private String guidance;
    private String hasCharge;
    private String hasCommission;
    /**
     * Primitive boolean, so there is no way to tell "not provided" from false once this object
     * exists.
     */
    private boolean hasMinPrice;
    private boolean hasProv;
    private String indivAttachmentRemark;
    private String insuranceSupport;
    private String isAgent;
    private String isAttention;
    private String isAudit;
    private String isAuthExpire;// 是否授权码过期
    private String isEstimate;
    private String isLogin;
    private String isNormalCompany;//0:账号异常
    /**
     * Accessors for this field are isPrior() and setPrior(boolean), not isIsPrior or setIsPrior,
     * so any code that maps property names to these methods sees a property named prior.
     */
    private boolean isPrior;
    private String isRestricted;
    private String limitTime;//是否是竞价有效时间
    private String linkMan;
    private String linkTel;
    /**
     * Because of this initializer getLiveStatus returns "0" rather than null until setLiveStatus
     * is called; passing null to the setter later removes that guarantee.
     */
    private String liveStatus="0";//直播状态 0尚未直播，1为直播中
    /**
     * Explicit false matches the primitive default, so removing the initializer changes nothing.
     */
    private boolean auctionMeetLive = false;
    private String lotId;
    private String lotMode;
    private String lotName;
    private String lotStatus;
    private String meetId;
    private String meetMode;
    private String meetName;
    private String meetStartTime;
    private String meetStatus;
    private String mockTag;
	/**
	 * Shares element type NoticeEnclosure with requireAttachmentList, yet the two lists are
	 * independent references that may be null separately.
	 */
	private List<NoticeEnclosure> noticeEnclosure;
    private String nowBidNum;
    private String nowPrice;
    private String nowPriceUser;
    private String nowTime;
    private String offlineAttachmentRemark;
    private String onLooker;
    /**
     * picLarge and picOriginal both hold PicLargeBean, while picSmall holds PicSmallBean; the two
     * element types have the same members but are not interchangeable where a List of one is
     * required.
     */
    private List<PicLargeBean> picLarge;
    private List<PicLargeBean> picOriginal;
    private List<PicSmallBean> picSmall;
    private String position;
    /**
     * Null until set; its paging counters and items list are stored only inside that nested
     * object, not mirrored in bidCount or nowBidNum here.
     */
    private PriceRecordPage priceRecordPage;
    private String priorWeight;
    private String province;
    /**
     * Starts as the empty String, so getPullUrl never yields null unless null is set explicitly;
     * callers checking for "no value" should test emptiness, not null, in the default case.
     */
    private String pullUrl="";
    private String rateLadder;
    /**
     * Typed form of a ladder, null until set; see RateLadderObj for its shape.
     */
    private RateLadderObj rateLadderObj;
    private String reduceLadder;
    private String reduceTime;
    private String remark;
    private List<NoticeEnclosure> requireAttachmentList;
    private String secondaryType;
    /**
     * Initialized to "0" like liveStatus, so getSelfSupport returns "0" rather than null until a
     * setter call replaces it.
     */
    private String selfSupport="0";
    private String showFinalPayment;
    private String signEndTime;//意向金支付时间
    /**
     * signEndTime and signEndTimeStr are both plain Strings set separately; neither setter derives
     * or refreshes the other.
     */
    private String signEndTimeStr;//意向金支付时间字符串
    private String softwareChargeId;//服务费金额id
    private String standardType;
    private String startPrice;
    private String startTime;
    private String subStatus;
    private String suspendTime;//中止竞价次数
    private String topCommission;
    private String transactionStatus;
    private String unit;
    private String unnormalTime;
    /**
     * videoCover, vrLink and changeReason start as the empty String, while videoPath has no
     * initializer and starts as null, so the same emptiness check does not cover all four.
     */
    private String videoCover="";
    private String videoPath;
    private String vrLink="";
    private String changeReason="";

    public String getAmount() {
        return amount;
    }

    public String getApplicantsType() {
        return applicantsType;
    }

    public String getApplicantsTypeMatch() {
        return applicantsTypeMatch;
    }

    public applyInfoBean getApplyInfo() {
        return applyInfo;
    }

    public String getApplyInformation() {
        return applyInformation;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public String getAucphone() {
        return aucphone;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getBidCount() {
        return bidCount;
    }

    public String getBidMode() {
        return bidMode;
    }

    public String getBidNum() {
        return bidNum;
    }

    public String getBiddingCycle() {
        return biddingCycle;
    }

    public String getBiddingRule() {
        return biddingRule;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public String getCashDeposit() {
        return cashDeposit;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public String getCharge() {
        return charge;
    }

    public ChargeBasisBean getChargeBasis() {
        return chargeBasis;
    }

    public String getChargeRate() {
        return chargeRate;
    }

    public String getChargeRateLadder() {
        return chargeRateLadder;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public String getCity() {
        return city;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getCropAttachmentRemark() {
        return cropAttachmentRemark;
    }

    public String getCurrBidPriorWeight() {
        return currBidPriorWeight;
    }

    public String getDelayTimes() {
        return delayTimes;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Returns the stored list reference itself, possibly null; callers that modify the returned
     * list modify this object's state.
     */
    public List<EnclosuresBean> getEnclosures() {
        return enclosures;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getHasCharge() {
        return hasCharge;
    }

    public String getHasCommission() {
        return hasCommission;
    }

    public String getIndivAttachmentRemark() {
        return indivAttachmentRemark;
    }

    public String getInsuranceSupport() {
        return insuranceSupport;
    }

    public String getIsAgent() {
        return isAgent;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public String getIsAuthExpire() {
        return isAuthExpire;
    }

    public String getIsEstimate() {
        return isEstimate;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getIsNormalCompany() {
        return isNormalCompany;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    /**
     * Returns "0" on a fresh instance because of the field initializer, otherwise whatever the
     * last setLiveStatus call stored, including null.
     */
    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getMeetMode() {
        return meetMode;
    }

    public String getMeetName() {
        return meetName;
    }

    public String getMeetStartTime() {
        return meetStartTime;
    }

    public String getMeetStatus() {
        return meetStatus;
    }

    public String getMockTag() {
        return mockTag;
    }

    public List<NoticeEnclosure> getNoticeEnclosure() {
        return noticeEnclosure;
    }

    public String getNowBidNum() {
        return nowBidNum;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getNowPriceUser() {
        return nowPriceUser;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getOfflineAttachmentRemark() {
        return offlineAttachmentRemark;
    }

    public String getOnLooker() {
        return onLooker;
    }

    /**
     * Both this getter and getPicOriginal return lists of PicLargeBean, each possibly null and
     * each the stored reference, not a copy.
     */
    public List<PicLargeBean> getPicLarge() {
        return picLarge;
    }

    public List<PicLargeBean> getPicOriginal() {
        return picOriginal;
    }

    public List<PicSmallBean> getPicSmall() {
        return picSmall;
    }

    public String getPosition() {
        return position;
    }

    /**
     * May return null when no price-record page was set; check before calling getItems or the
     * counters.
     */
    public PriceRecordPage getPriceRecordPage() {
        return priceRecordPage;
    }

    public String getPriorWeight() {
        return priorWeight;
    }

    public String getProvince() {
        return province;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public String getRateLadder() {
        return rateLadder;
    }

    /**
     * Returns the typed ladder object; the String getters getRateLadder and getChargeRateLadder
     * are unaffected by it.
     */
    public RateLadderObj getRateLadderObj() {
        return rateLadderObj;
    }

    public String getReduceLadder() {
        return reduceLadder;
    }

    public String getReduceTime() {
        return reduceTime;
    }

    public String getRemark() {
        return remark;
    }

    public List<NoticeEnclosure> getRequireAttachmentList() {
        return requireAttachmentList;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getSelfSupport() {
        return selfSupport;
    }

    public String getShowFinalPayment() {
        return showFinalPayment;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSignEndTimeStr() {
        return signEndTimeStr;
    }

    public String getSoftwareChargeId() {
        return softwareChargeId;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public String getTopCommission() {
        return topCommission;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnnormalTime() {
        return unnormalTime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVrLink() {
        return vrLink;
    }

    public boolean isAuctionMeetLive() {
        return auctionMeetLive;
    }

    public boolean isFullAuc() {
        return fullAuc;
    }

    public boolean isHasMinPrice() {
        return hasMinPrice;
    }

    public boolean isHasProv() {
        return hasProv;
    }

    /**
     * Getter for the boolean stored in isPrior; returns false until setPrior(true) is called.
     */
    public boolean isPrior() {
        return isPrior;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplicantsType(String applicantsType) {
        this.applicantsType = applicantsType;
    }

    public void setApplicantsTypeMatch(String applicantsTypeMatch) {
        this.applicantsTypeMatch = applicantsTypeMatch;
    }

    public void setApplyInfo(applyInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    public void setApplyInformation(String applyInformation) {
        this.applyInformation = applyInformation;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setAucphone(String aucphone) {
        this.aucphone = aucphone;
    }

    public void setAuctionMeetLive(boolean auctionMeetLive) {
        this.auctionMeetLive = auctionMeetLive;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public void setBiddingCycle(String biddingCycle) {
        this.biddingCycle = biddingCycle;
    }

    public void setBiddingRule(String biddingRule) {
        this.biddingRule = biddingRule;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public void setCashDeposit(String cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setChargeBasis(ChargeBasisBean chargeBasis) {
        this.chargeBasis = chargeBasis;
    }

    public void setChargeRate(String chargeRate) {
        this.chargeRate = chargeRate;
    }

    public void setChargeRateLadder(String chargeRateLadder) {
        this.chargeRateLadder = chargeRateLadder;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCropAttachmentRemark(String cropAttachmentRemark) {
        this.cropAttachmentRemark = cropAttachmentRemark;
    }

    public void setCurrBidPriorWeight(String currBidPriorWeight) {
        this.currBidPriorWeight = currBidPriorWeight;
    }

    public void setDelayTimes(String delayTimes) {
        this.delayTimes = delayTimes;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEnclosures(List<EnclosuresBean> enclosures) {
        this.enclosures = enclosures;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setFullAuc(boolean fullAuc) {
        this.fullAuc = fullAuc;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    public void setHasCharge(String hasCharge) {
        this.hasCharge = hasCharge;
    }

    public void setHasCommission(String hasCommission) {
        this.hasCommission = hasCommission;
    }

    public void setHasMinPrice(boolean hasMinPrice) {
        this.hasMinPrice = hasMinPrice;
    }

    public void setHasProv(boolean hasProv) {
        this.hasProv = hasProv;
    }

    public void setIndivAttachmentRemark(String indivAttachmentRemark) {
        this.indivAttachmentRemark = indivAttachmentRemark;
    }

    public void setInsuranceSupport(String insuranceSupport) {
        this.insuranceSupport = insuranceSupport;
    }

    public void setIsAgent(String isAgent) {
        this.isAgent = isAgent;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public void setIsAuthExpire(String isAuthExpire) {
        this.isAuthExpire = isAuthExpire;
    }

    public void setIsEstimate(String isEstimate) {
        this.isEstimate = isEstimate;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsNormalCompany(String isNormalCompany) {
        this.isNormalCompany = isNormalCompany;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    /**
     * Accepts any String including null; storing null here replaces the "0" default and
     * getLiveStatus will then return null.
     */
    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setMeetMode(String meetMode) {
        this.meetMode = meetMode;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public void setMeetStartTime(String meetStartTime) {
        this.meetStartTime = meetStartTime;
    }

    public void setMeetStatus(String meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setMockTag(String mockTag) {
        this.mockTag = mockTag;
    }

    public void setNoticeEnclosure(List<NoticeEnclosure> noticeEnclosure) {
        this.noticeEnclosure = noticeEnclosure;
    }

    public void setNowBidNum(String nowBidNum) {
        this.nowBidNum = nowBidNum;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowPriceUser(String nowPriceUser) {
        this.nowPriceUser = nowPriceUser;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOfflineAttachmentRemark(String offlineAttachmentRemark) {
        this.offlineAttachmentRemark = offlineAttachmentRemark;
    }

    public void setOnLooker(String onLooker) {
        this.onLooker = onLooker;
    }

    public void setPicLarge(List<PicLargeBean> picLarge) {
        this.picLarge = picLarge;
    }

    public void setPicOriginal(List<PicLargeBean> picOriginal) {
        this.picOriginal = picOriginal;
    }

    public void setPicSmall(List<PicSmallBean> picSmall) {
        this.picSmall = picSmall;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPriceRecordPage(PriceRecordPage priceRecordPage) {
        this.priceRecordPage = priceRecordPage;
    }

    /**
     * Writes the isPrior field through a parameter named prior, so no this qualifier is needed;
     * the name pair isPrior()/setPrior defines the property as prior.
     */
    public void setPrior(boolean prior) {
        isPrior = prior;
    }

    public void setPriorWeight(String priorWeight) {
        this.priorWeight = priorWeight;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Storing null here makes getPullUrl return null, replacing the empty-String default.
     */
    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public void setRateLadder(String rateLadder) {
        this.rateLadder = rateLadder;
    }

    public void setRateLadderObj(RateLadderObj rateLadderObj) {
        this.rateLadderObj = rateLadderObj;
    }

    public void setReduceLadder(String reduceLadder) {
        this.reduceLadder = reduceLadder;
    }

    public void setReduceTime(String reduceTime) {
        this.reduceTime = reduceTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequireAttachmentList(List<NoticeEnclosure> requireAttachmentList) {
        this.requireAttachmentList = requireAttachmentList;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    /**
     * Overwrites the "0" default; null is stored as given.
     */
    public void setSelfSupport(String selfSupport) {
        this.selfSupport = selfSupport;
    }

    public void setShowFinalPayment(String showFinalPayment) {
        this.showFinalPayment = showFinalPayment;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignEndTimeStr(String signEndTimeStr) {
        this.signEndTimeStr = signEndTimeStr;
    }

    public void setSoftwareChargeId(String softwareChargeId) {
        this.softwareChargeId = softwareChargeId;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public void setTopCommission(String topCommission) {
        this.topCommission = topCommission;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnnormalTime(String unnormalTime) {
        this.unnormalTime = unnormalTime;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVrLink(String vrLink) {
        this.vrLink = vrLink;
    }

    /**
     * Nested object for apply-related data: fourteen String fields, each with its own getter and
     * setter, all null until set and never checked against each other.
     */
    public static class applyInfoBean extends IDontObfuscate {

        private String bidderApplyId;
        /**
         * The order-number fields depositBusinessOrderNo, softwareChargeBusinessOrderNo and
         * finalBusinessOrderNo are independent Strings; none is derived from another.
         */
        private String depositBusinessOrderNo;
        private String dptStatus;
        private String insuranceMechanismId;
        private String insurancePolicyId;
        private String insuranceStatus;
        private String isApply;
        private String isEnableBid;
        private String isOffline;
        private String paySingleFull;
        private String showOfflineReceiveAccount;
        private String softwareChargeBusinessOrderNo;
        private String finalBusinessOrderNo;
        /**
         * Stored verbatim as a String; no URL parsing or format check happens in this class.
         */
        private String payUrl;

        public String getBidderApplyId() {
            return bidderApplyId;
        }

        public String getDepositBusinessOrderNo() {
            return depositBusinessOrderNo;
        }

        public String getDptStatus() {
            return dptStatus;
        }

        public String getInsuranceMechanismId() {
            return insuranceMechanismId;
        }

        public String getInsurancePolicyId() {
            return insurancePolicyId;
        }

        public String getInsuranceStatus() {
            return insuranceStatus;
        }

        public String getIsApply() {
            return isApply;
        }

        public String getIsEnableBid() {
            return isEnableBid;
        }

        public String getIsOffline() {
            return isOffline;
        }

        public String getPaySingleFull() {
            return paySingleFull;
        }

        public String getShowOfflineReceiveAccount() {
            return showOfflineReceiveAccount;
        }

        public String getSoftwareChargeBusinessOrderNo() {
            return softwareChargeBusinessOrderNo;
        }

        public String getFinalBusinessOrderNo() {
            return finalBusinessOrderNo;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setBidderApplyId(String bidderApplyId) {
            this.bidderApplyId = bidderApplyId;
        }

        public void setDepositBusinessOrderNo(String depositBusinessOrderNo) {
            this.depositBusinessOrderNo = depositBusinessOrderNo;
        }

        public void setDptStatus(String dptStatus) {
            this.dptStatus = dptStatus;
        }

        public void setInsuranceMechanismId(String insuranceMechanismId) {
            this.insuranceMechanismId = insuranceMechanismId;
        }

        public void setInsurancePolicyId(String insurancePolicyId) {
            this.insurancePolicyId = insurancePolicyId;
        }

        public void setInsuranceStatus(String insuranceStatus) {
            this.insuranceStatus = insuranceStatus;
        }

        public void setIsApply(String isApply) {
            this.isApply = isApply;
        }

        public void setIsEnableBid(String isEnableBid) {
            this.isEnableBid = isEnableBid;
        }

        public void setIsOffline(String isOffline) {
            this.isOffline = isOffline;
        }

        public void setPaySingleFull(String paySingleFull) {
            this.paySingleFull = paySingleFull;
        }

        public void setShowOfflineReceiveAccount(String showOfflineReceiveAccount) {
            this.showOfflineReceiveAccount = showOfflineReceiveAccount;
        }

        public void setSoftwareChargeBusinessOrderNo(String softwareChargeBusinessOrderNo) {
            this.softwareChargeBusinessOrderNo = softwareChargeBusinessOrderNo;
        }

        public void setFinalBusinessOrderNo(String finalBusinessOrderNo) {
            this.finalBusinessOrderNo = finalBusinessOrderNo;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }

    /**
     * Nested object with six String fields; its companyId is separate from the outer record's
     * companyId and no method copies one into the other.
     */
    public static class ChargeBasisBean extends IDontObfuscate {

        private String channelUuid;
        private String chargeDescriptionType;
        private String chargeDescriptionUrl;
        private String companyId;
        private String companyType;
        private String type;

        public String getChannelUuid() {
            return channelUuid;
        }

        public String getChargeDescriptionType() {
            return chargeDescriptionType;
        }

        public String getChargeDescriptionUrl() {
            return chargeDescriptionUrl;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getType() {
            return type;
        }

        public void setChannelUuid(String channelUuid) {
            this.channelUuid = channelUuid;
        }

        public void setChargeDescriptionType(String chargeDescriptionType) {
            this.chargeDescriptionType = chargeDescriptionType;
        }

        public void setChargeDescriptionUrl(String chargeDescriptionUrl) {
            this.chargeDescriptionUrl = chargeDescriptionUrl;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * File descriptor whose name property is filename in lower case, unlike NoticeEnclosure, which
     * uses fileName, so code that maps by property name sees different keys for the two types.
     */
    public static class EnclosuresBean extends IDontObfuscate {

        private String filePath;
        private String filename;

        public String getFilePath() {
            return filePath;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }

    /**
     * Paging wrapper for bid records; the four int counters read 0 until set and items reads null
     * until set.
     */
    public static class PriceRecordPage extends IDontObfuscate {

        /**
         * Nothing ties count to items.size() or totalPages to totalCount; for example, setting a
         * list of 3 items leaves count at 0 until setCount(3) is called separately.
         */
        private int count;
        private int totalCount;
        private int page;
        private int totalPages;
        private List<ItemsBean> items;

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored list reference or null; it is not created on first access.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public int getPage() {
            return page;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Single bid record: bidTime is a long and price a double, so both read 0 when unset,
         * while bidNum and the is* flags are Strings that read null.
         */
        public static class ItemsBean extends IDontObfuscate {
            private String bidNum;
            private String isAgent;
            /**
             * Primitive long, so a record with no time set cannot be told apart from one set to 0.
             */
            private long bidTime;
            private String isBack;
            private String isProv;
            private String isRecord;
            private String isTopPrice;
            /**
             * Stored as a double, so decimal prices such as 0.1 are held as the nearest binary
             * value, and summing or comparing them exactly can be off in the last digits.
             */
            private double price;

            public String getBidNum() {
                return bidNum;
            }
            public long getBidTime() {
                return bidTime;
            }

            public String getIsAgent() {
                return isAgent;
            }

            public String getIsBack() {
                return isBack;
            }

            public String getIsProv() {
                return isProv;
            }

            public String getIsRecord() {
                return isRecord;
            }

            public String getIsTopPrice() {
                return isTopPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setBidNum(String bidNum) {
                this.bidNum = bidNum;
            }

            public void setIsAgent(String isAgent) {
                this.isAgent = isAgent;
            }

            public void setBidTime(long bidTime) {
                this.bidTime = bidTime;
            }

            public void setIsBack(String isBack) {
                this.isBack = isBack;
            }

            public void setIsProv(String isProv) {
                this.isProv = isProv;
            }

            public void setIsRecord(String isRecord) {
                this.isRecord = isRecord;
            }

            public void setIsTopPrice(String isTopPrice) {
                this.isTopPrice = isTopPrice;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }

    /**
     * Picture descriptor with filePath and name; used as the element type for two outer lists,
     * picLarge and picOriginal.
     */
    public static class PicLargeBean extends IDontObfuscate {

        private String filePath;
        private String name;

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same two members as PicLargeBean but a distinct type, so a List of PicSmallBean cannot be
     * passed where a List of PicLargeBean is expected.
     */
    public static class PicSmallBean extends IDontObfuscate {

        private String filePath;
        private String name;

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Typed ladder: a topCharge String plus a list of LadderArrayBean rows, both null until set.
     */
    public static class RateLadderObj extends IDontObfuscate {

        private String topCharge;
        /**
         * Rows are stored as given; nothing here sorts them, removes duplicates or checks that
         * their ranges meet or overlap.
         */
        private List<LadderArrayBean> ladderArray;

        public List<LadderArrayBean> getLadderArray() {
            return ladderArray;
        }

        public String getTopCharge() {
            return topCharge;
        }

        public void setLadderArray(List<LadderArrayBean> ladderArray) {
            this.ladderArray = ladderArray;
        }

        public void setTopCharge(String topCharge) {
            this.topCharge = topCharge;
        }
    }

    /**
     * One ladder row with gte, lt and rate, all Strings; no method parses them or checks that gte
     * and lt are in order.
     */
    public static class LadderArrayBean extends IDontObfuscate {

        private String gte;
        private String lt;
        private String rate;

        public String getGte() {
            return gte;
        }

        public String getLt() {
            return lt;
        }

        public String getRate() {
            return rate;
        }

        public void setGte(String gte) {
            this.gte = gte;
        }

        public void setLt(String lt) {
            this.lt = lt;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
	
	/**
	 * File descriptor used by both noticeEnclosure and requireAttachmentList; its name property is
	 * fileName, differing in case from EnclosuresBean's filename.
	 */
	public static class NoticeEnclosure extends IDontObfuscate {

        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

}
