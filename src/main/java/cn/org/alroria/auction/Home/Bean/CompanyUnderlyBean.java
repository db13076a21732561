/*
 * Holds one auction record as a mutable bean, where each private field is read or overwritten
 * directly by its getter and setter, with no validation, parsing or derived values. Most fields
 * are Strings, even ones whose names suggest prices, counts or times. companyId, id, meetId and
 * status are ints, and hasMinPrice and hasProv are booleans. No constructor is declared, so an
 * instance starts from the implicit no-arg constructor with every field at its Java default until
 * setters run.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

/**
 * The class has no behaviour besides accessors, so any check on a value, such as whether a time
 * string is well formed, must happen in the code that fills or reads it.
 */
public class CompanyUnderlyBean {
    /**
     * Values are kept as text, so comparing two of these fields with compareTo orders them
     * character by character, and "9" sorts after "10"; convert them before any numeric comparison
     * or arithmetic.
     */
    private String amount;
    private String assertPrice;
    private String auctionName;
    private String bidCount;
    private String canLoan;
    private String cashDeposit;
    private String changeReason;
    private String changeTime;
    /**
     * This is a primitive int, so a record that never had it set reads 0 rather than null, and
     * this field alone cannot tell a missing value from zero.
     */
    private int companyId;
    private String companyLogo;
    private String delayTimes;
    private String endTime;
    private String freeTime;
    private String goodsId;
    private int id;
    /**
     * Flag-like fields such as isRestricted and isTop are Strings, not booleans, so any text is
     * accepted, and getIsRestricted is a plain String getter rather than a boolean is-accessor.
     */
    private String isRestricted;
    private String isTop;
    private String limitTime;
    private String lotMode;
    private String meetAttribute;
    private int meetId;
    private String meetMode;
    private String meetType;
    private String name;
    private String nowPrice;
    private String nowTime;
    private String onLookerCount;
    /**
     * The list is stored and returned as the same reference, so a change made through the caller's
     * list or through getPic is visible on both sides; it is null until setPic runs.
     */
    private List<String> pic;
    private String rateLadder;
    private String startPrice;
    private String startTime;
    /**
     * As with companyId, id and meetId, this int reads 0 when unset and cannot hold null.
     */
    private int status;
    private String subStatus;
    private String suspendTime;
    private String unit;
    private String unnormalTime;
    /**
     * Primitive booleans default to false, so an unset flag and an explicit false look the same.
     */
    private boolean hasMinPrice;
    private boolean hasProv;

    /**
     * Every getter here returns the stored value as is, and every setter overwrites it without
     * checks, so null or empty input passes straight through.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAssertPrice() {
        return assertPrice;
    }

    public void setAssertPrice(String assertPrice) {
        this.assertPrice = assertPrice;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public String getBidCount() {
        return bidCount;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public String getCashDeposit() {
        return cashDeposit;
    }

    public void setCashDeposit(String cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * The getter and setter take and return a primitive int, so passing a boxed Integer that is
     * null to setCompanyId throws NullPointerException during unboxing.
     */
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getDelayTimes() {
        return delayTimes;
    }

    public void setDelayTimes(String delayTimes) {
        this.delayTimes = delayTimes;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The isHasMinPrice/setHasMinPrice pair follows the JavaBeans boolean pattern and so exposes a
     * property named hasMinPrice; renaming either method changes or breaks that property.
     */
    public boolean isHasMinPrice() {
        return hasMinPrice;
    }

    public void setHasMinPrice(boolean hasMinPrice) {
        this.hasMinPrice = hasMinPrice;
    }

    /**
     * This uses the same boolean naming as isHasMinPrice, giving a property named hasProv.
     */
    public boolean isHasProv() {
        return hasProv;
    }

    public void setHasProv(boolean hasProv) {
        this.hasProv = hasProv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public String getLotMode() {
        return lotMode;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public String getMeetAttribute() {
        return meetAttribute;
    }

    public void setMeetAttribute(String meetAttribute) {
        this.meetAttribute = meetAttribute;
    }

    public int getMeetId() {
        return meetId;
    }

    public void setMeetId(int meetId) {
        this.meetId = meetId;
    }

    public String getMeetMode() {
        return meetMode;
    }

    public void setMeetMode(String meetMode) {
        this.meetMode = meetMode;
    }

    public String getMeetType() {
        return meetType;
    }

    public void setMeetType(String meetType) {
        this.meetType = meetType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getOnLookerCount() {
        return onLookerCount;
    }

    public void setOnLookerCount(String onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    public List<String> getPic() {
        return pic;
    }

    /**
     * The caller's list itself is kept, not a copy, and passing null returns the field to its
     * unset state.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public String getRateLadder() {
        return rateLadder;
    }

    public void setRateLadder(String rateLadder) {
        this.rateLadder = rateLadder;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnnormalTime() {
        return unnormalTime;
    }

    public void setUnnormalTime(String unnormalTime) {
        this.unnormalTime = unnormalTime;
    }
}
