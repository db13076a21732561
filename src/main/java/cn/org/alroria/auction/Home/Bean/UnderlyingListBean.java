/*
 * Describes one lot in a fuller lot listing. It covers pricing (start, current, increment,
 * assessed price, deposit, amount), bid counts, meet and company identity, live and self-support
 * flags, timing fields and two forms of picture data. Every field is private, with a plain getter
 * and setter and no cross-field logic. Only id is an int and only hasMinPrice and hasProv are
 * booleans; apart from the two picture fields, the rest are strings. liveStatus and selfSupport
 * default to "0", every other string to null, id to 0 and the flags to false. Compared with
 * UnderlyListBean, it adds deposit, ordering, company and delay fields and keeps meetId as a
 * String.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class UnderlyingListBean {

    private String auctionName;
    /**
     * Money values here are strings, so any arithmetic on them needs parsing and a null check
     * first.
     */
    private String assertPrice;
    private String bidCount;
    private String bidMode;
    private String status;
    private String cashDeposit;
    private String amount;
    private String changeTime;
    /**
     * The row order is text, so sorting on it directly is lexical: "10" comes before "9" unless it
     * is parsed.
     */
    private String rowOrder;
    /**
     * Stored and returned as the same list reference, with no copy in either direction.
     */
    private List<String> pic;
    private String startPrice;
    /**
     * Unlike UnderdeInfoBean, the increment here is a String; parse it before adding it to a
     * price, since "1000" + "50" as strings gives "100050", not 1050.
     */
    private String rateLadder;
    private String lotMode;
    private String goodsId;
    private int id;
    private String startTime;
    private String isRestricted;
    /**
     * The flag is kept as a string whose default is null, not "0": "1".equals(getIsTop()) is false
     * when unset, while getIsTop().equals("1") throws NullPointerException.
     */
    private String isTop;
    private String endTime;
    private String changeReason;
    private String name;
    private String nowPrice;
    /**
     * A String here but an int in UnderlyListBean, so copying between the two needs a parse or
     * format.
     */
    private String meetId;
    /**
     * Both booleans default to false when never set.
     */
    private boolean hasMinPrice;
    private boolean hasProv;
    private String canLoan;
    private String meetType;
    private String companyId;
    private String subStatus;
    /**
     * A count held as text, so it needs parsing before any numeric comparison.
     */
    private String delayTimes;
    private String limitTime;
    private String onLookerCount;
    /**
     * Both of these start as "0" instead of null, so they read as a value even if never set.
     */
    private String liveStatus = "0";
    private String selfSupport = "0";
    private String companyLogo;
    private String meetAttribute;
    /**
     * Given in minutes per the comment, so a value of "90" parses to one hour thirty; it is null
     * until set.
     */
    private String freeTime;  //剩余时间，单位：分钟
    private String nowTime;
    private String suspendTime;
    private String unnormalTime;
    private String meetMode;
    /**
     * Independent of pic; setting one does not update the other.
     */
    private UnderListPic aPic;
    private String unit;

    public String getAmount() {
        return amount;
    }

    public String getAssertPrice() {
        return assertPrice;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public String getBidCount() {
        return bidCount;
    }

    public String getBidMode() {
        return bidMode;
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

    public String getChangeTime() {
        return changeTime;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getDelayTimes() {
        return delayTimes;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getMeetAttribute() {
        return meetAttribute;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getMeetMode() {
        return meetMode;
    }

    public String getMeetType() {
        return meetType;
    }

    public String getName() {
        return name;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getOnLookerCount() {
        return onLookerCount;
    }

    public List<String> getPic() {
        return pic;
    }

    public String getRateLadder() {
        return rateLadder;
    }

    public String getRowOrder() {
        return rowOrder;
    }

    public String getSelfSupport() {
        return selfSupport;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnnormalTime() {
        return unnormalTime;
    }

    /**
     * The accessor names keep the field's lower-case first letter; keep getaPic and setaPic
     * matched if the field is renamed.
     */
    public UnderListPic getaPic() {
        return aPic;
    }

    public boolean isHasMinPrice() {
        return hasMinPrice;
    }

    public boolean isHasProv() {
        return hasProv;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssertPrice(String assertPrice) {
        this.assertPrice = assertPrice;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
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

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setDelayTimes(String delayTimes) {
        this.delayTimes = delayTimes;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHasMinPrice(boolean hasMinPrice) {
        this.hasMinPrice = hasMinPrice;
    }

    public void setHasProv(boolean hasProv) {
        this.hasProv = hasProv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    /**
     * Passing null removes the "0" default, and callers comparing it must then handle null.
     */
    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setMeetAttribute(String meetAttribute) {
        this.meetAttribute = meetAttribute;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setMeetMode(String meetMode) {
        this.meetMode = meetMode;
    }

    public void setMeetType(String meetType) {
        this.meetType = meetType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnLookerCount(String onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getPic.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setRateLadder(String rateLadder) {
        this.rateLadder = rateLadder;
    }

    public void setRowOrder(String rowOrder) {
        this.rowOrder = rowOrder;
    }

    public void setSelfSupport(String selfSupport) {
        this.selfSupport = selfSupport;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnnormalTime(String unnormalTime) {
        this.unnormalTime = unnormalTime;
    }

    public void setaPic(UnderListPic aPic) {
        this.aPic = aPic;
    }
}
