/*
 * Holds one lot as String fields covering name, picture, prices, counts, modes, status, timing and
 * a meeting id, plus one UnderListPic object. Because every value is text, prices and counts are
 * not parsed, compared or summed here. Only selfSupport has a default, "0"; every other field
 * starts null. Each getter returns the stored value unchanged.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class CjNoticeUnderlyBean extends IDontObfuscate {


    private String name;
    private String pic;
    /**
     * startPrice and nowPrice are separate strings, and nothing keeps nowPrice at or above
     * startPrice.
     */
    private String startPrice;
    private String nowPrice;

    /**
     * Counts are kept as text: a value of "12" stays the string "12" and is never checked as a
     * number here.
     */
    private String onLooker;
    private String bidCount;
    /**
     * lotMode and bidMode are independent strings, and setting one does not affect the other.
     */
    private String lotMode;
    private String id;
    private String status;
    private String unit;
    /**
     * Text with no format assumed or checked here.
     */
    private String endTime;
    private String meetId;
    /**
     * Defaults to "0", so a bean whose value is never set reads "0" rather than null, though
     * setSelfSupport(null) still stores null.
     */
    private String selfSupport = "0";
    private String bidMode;
    /**
     * Held separately from the pic string, and setting one leaves the other unchanged.
     */
    private UnderListPic aPic;
    /**
     * isRestricted and canloan are strings, so callers compare their text rather than test a
     * boolean.
     */
    private String isRestricted;
    private String module;
    private String canloan;
    public UnderListPic getaPic() {
        return aPic;
    }

    public void setaPic(UnderListPic aPic) {
        this.aPic = aPic;
    }

    public String getSelfSupport() {
        return selfSupport;
    }

    public void setSelfSupport(String selfSupport) {
        this.selfSupport = selfSupport;
    }

    public String getMeetId() {
        return meetId;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBidCount() {
        return bidCount;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public String getOnLooker() {
        return onLooker;
    }

    public void setOnLooker(String onLooker) {
        this.onLooker = onLooker;
    }

    public String getLotMode() {
        return lotMode;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public String getBidMode() {
        return bidMode;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getCanloan() {
        return canloan;
    }

    public void setCanloan(String canloan) {
        this.canloan = canloan;
    }
}
