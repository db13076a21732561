/*
 * Holds one entry of a user's bid-lot listing as a mutable data object in which every private
 * field has a plain getter and setter, and no method touches any field but its own, so calls may
 * come in any order. Prices, amounts, times, identifiers and most status flags are kept as strings
 * exactly as supplied, with no parsing, range checks or validation, while four yes/no values are
 * primitive booleans. Fields without an initializer start as null (strings) or false (booleans).
 * Only selfSupport, closeReason and the two integer lists are given non-null starting values.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.ArrayList;
import java.util.List;

public class MyBidLotBean {

    /**
     * Kept as text like every price and amount field here, so arithmetic or comparison needs the
     * caller to convert it first; null means it was never set.
     */
    private String amount;
    /**
     * Primitive boolean, so a value never set reads as false and cannot be told apart from an
     * explicit false; canVisitMeetHome, fullAuc and ifCanChangePayWay behave the same way.
     */
    private boolean applyDeadLine;
    private String auctionMeetId;
    private String auctionStatus;
    private String bidderApplyId;// 报名id
    private String businessOrderNo;
    private String businessOrderStatus;
    private boolean canVisitMeetHome;
    private String cancelApply;
    private String cancelWay;
    private String color;
    private String companyName;// 账户公司
    private String companyTelePhone;
    /**
     * The class never relates dealPrice, nowPrice and startPrice to each other, so any ordering
     * between them depends only on whoever fills them.
     */
    private String dealPrice;// 成交价
    private String depositAmount;
    /**
     * Times such as depositCreateTime, startTime and endTime are unchecked strings; nothing here
     * parses them or checks that start comes before end.
     */
    private String depositCreateTime;
    private String depositFreeze;
    private String depositOffLine;
    /**
     * Any string is accepted; this class enforces no fixed set of status codes, and the same holds
     * for the other status fields.
     */
    private String depositStatus;// 定金状态
    private String endTime;
    /**
     * A yes/no answer stored as a String rather than a boolean, as are isDeal and isRegret, so
     * checks must compare text and handle null.
     */
    private String everPriced;// 是否出价过
    /**
     * Stored independently of dealPrice and depositAmount; the class never derives one from the
     * others, so changing one does not update the rest.
     */
    private String finalPaymentAmount;
    private boolean fullAuc;
    private String id;
    private boolean ifCanChangePayWay;
    private String isDeal;// 是否成交
    private String isRegret;// 是否撤拍
    private String limitAmount;
    private String linkMan;
    /**
     * Both id and lotId are strings, so comparing them between records needs equals rather than
     * ==.
     */
    private String lotId;
    private String lotMode;
    private String lotName; // 拍品名称
    private String lotStatus;
    private String module;
    private String noticeStatus;
    private String nowPrice;// 当前价格
    private String paySingleFull;
    /**
     * Stored as a single string; the bean neither loads nor checks what it refers to.
     */
    private String pic;
    private String secondaryType;
    /**
     * Starts as the text "0" rather than null, so reading before any set returns "0"; passing null
     * to setSelfSupport removes that default.
     */
    private String selfSupport = "0";
    private String serverTipStr;
    /**
     * Held as a String, not a boolean, and never interpreted here, so whatever text means show or
     * hide is decided outside this class, as for showPay and showViewDepositDetail.
     */
    private String showModifyBidderApplyAttachment;
    private String showPay;
    private String showViewDepositDetail;
    private String standardName;
    private String standardType;// 标的类型
    private String startPrice;// 起拍价
    private String startTime;
    private String subStatus;
    private String telephone;
    private String transactionStatus;
    private String unit;
    /**
     * Starts empty rather than null, so it can be read and shown without a null check until a
     * setter replaces it; setCloseReason(null) brings null back.
     */
    private String closeReason = "";
    /**
     * Starts as an empty ArrayList, so getAppVisibleContent returns a usable list before any set;
     * appMoreShowContent below starts the same way.
     */
    private List<Integer> appVisibleContent = new ArrayList<>();
    private List<Integer> appMoreShowContent = new ArrayList<>();

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean; getAppVisibleContent works the same.
     */
    public List<Integer> getAppMoreShowContent() {return appMoreShowContent;}

    public List<Integer> getAppVisibleContent() {
        return appVisibleContent;
    }

    public String getAuctionMeetId() {
        return auctionMeetId;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getBidderApplyId() {
        return bidderApplyId;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getBusinessOrderStatus() {
        return businessOrderStatus;
    }

    public String getCancelApply() {
        return cancelApply;
    }

    public String getCancelWay() {
        return cancelWay;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public String getColor() {
        return color;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyTelePhone() {
        return companyTelePhone;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositCreateTime() {
        return depositCreateTime;
    }

    public String getDepositFreeze() {
        return depositFreeze;
    }

    public String getDepositOffLine() {
        return depositOffLine;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEverPriced() {
        return everPriced;
    }

    public String getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public String getId() {
        return id;
    }

    public String getIsDeal() {
        return isDeal;
    }

    public String getIsRegret() {
        return isRegret;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getLinkMan() {
        return linkMan;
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

    public String getModule() {
        return module;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getPaySingleFull() {
        return paySingleFull;
    }

    public String getPic() {
        return pic;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getSelfSupport() {
        return selfSupport;
    }

    public String getServerTipStr() {
        return serverTipStr;
    }

    public String getShowModifyBidderApplyAttachment() {
        return showModifyBidderApplyAttachment;
    }

    public String getShowPay() {
        return showPay;
    }

    public String getShowViewDepositDetail() {
        return showViewDepositDetail;
    }

    public String getStandardName() {
        return standardName;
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

    public String getSubStatus() {return subStatus;}

    public String getTelephone() {
        return telephone;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Boolean accessors use the is prefix while string flags like getIsDeal use get, so code that
     * finds properties by accessor name must expect both forms.
     */
    public boolean isApplyDeadLine() {
        return applyDeadLine;
    }

    public boolean isCanVisitMeetHome() {
        return canVisitMeetHome;
    }

    public boolean isFullAuc() {
        return fullAuc;
    }

    public boolean isIfCanChangePayWay() {
        return ifCanChangePayWay;
    }

    /**
     * Setters store their argument with no trimming, conversion or null check, so any string,
     * including an empty one, is kept as given.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Keeps the given reference as is: later changes the caller makes to that list show up here,
     * and a null argument replaces the empty default, so the getter may then return null.
     */
    public void setAppMoreShowContent(List<Integer> appMoreShowContent) {this.appMoreShowContent = appMoreShowContent;}

    /**
     * Same reference behaviour as setAppMoreShowContent.
     */
    public void setAppVisibleContent(List<Integer> appVisibleContent) {
        this.appVisibleContent = appVisibleContent;
    }

    public void setApplyDeadLine(boolean applyDeadLine) {
        this.applyDeadLine = applyDeadLine;
    }

    public void setAuctionMeetId(String auctionMeetId) {
        this.auctionMeetId = auctionMeetId;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setBidderApplyId(String bidderApplyId) {
        this.bidderApplyId = bidderApplyId;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setBusinessOrderStatus(String businessOrderStatus) {
        this.businessOrderStatus = businessOrderStatus;
    }

    public void setCanVisitMeetHome(boolean canVisitMeetHome) {
        this.canVisitMeetHome = canVisitMeetHome;
    }

    public void setCancelApply(String cancelApply) {
        this.cancelApply = cancelApply;
    }

    public void setCancelWay(String cancelWay) {
        this.cancelWay = cancelWay;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyTelePhone(String companyTelePhone) {
        this.companyTelePhone = companyTelePhone;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositCreateTime(String depositCreateTime) {
        this.depositCreateTime = depositCreateTime;
    }

    public void setDepositFreeze(String depositFreeze) {
        this.depositFreeze = depositFreeze;
    }

    public void setDepositOffLine(String depositOffLine) {
        this.depositOffLine = depositOffLine;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEverPriced(String everPriced) {
        this.everPriced = everPriced;
    }

    public void setFinalPaymentAmount(String finalPaymentAmount) {
        this.finalPaymentAmount = finalPaymentAmount;
    }

    public void setFullAuc(boolean fullAuc) {
        this.fullAuc = fullAuc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfCanChangePayWay(boolean ifCanChangePayWay) {
        this.ifCanChangePayWay = ifCanChangePayWay;
    }

    public void setIsDeal(String isDeal) {
        this.isDeal = isDeal;
    }

    public void setIsRegret(String isRegret) {
        this.isRegret = isRegret;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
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

    public void setModule(String module) {
        this.module = module;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPaySingleFull(String paySingleFull) {
        this.paySingleFull = paySingleFull;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setSelfSupport(String selfSupport) {
        this.selfSupport = selfSupport;
    }

    public void setServerTipStr(String serverTipStr) {
        this.serverTipStr = serverTipStr;
    }

    public void setShowModifyBidderApplyAttachment(String showModifyBidderApplyAttachment) {
        this.showModifyBidderApplyAttachment = showModifyBidderApplyAttachment;
    }

    public void setShowPay(String showPay) {
        this.showPay = showPay;
    }

    public void setShowViewDepositDetail(String showViewDepositDetail) {
        this.showViewDepositDetail = showViewDepositDetail;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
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

    public void setSubStatus(String subStatus) {this.subStatus = subStatus;}

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
