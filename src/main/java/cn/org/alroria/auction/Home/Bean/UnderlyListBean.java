/*
 * Carries one entry of a lot list: name, meet, prices, bid counts, times, status codes and picture
 * data, each in a private field with a plain getter and setter. Almost every value is a string,
 * including numbers and flags; id and meetId are the only ints, and no method converts or checks
 * anything. liveStatus and selfSupport start as "0", so they read as a value before any setter
 * runs, while every other string starts null. Pictures appear twice, as a list of strings and as a
 * single UnderListPic object, and the two are stored independently.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class UnderlyListBean {

    private String auctionMeetName;
    private String bidCount;
    private String bidMode;
    private String status;
    private String changeTime;
    /**
     * The list is stored and returned as the same reference, so changes made through getPic show
     * up in this bean and in any other holder of that list.
     */
    private List<String> pic;
    /**
     * Text, so numeric order needs parsing: compared as strings, "1000" sorts before "900".
     */
    private String startPrice;
    private String lotMode;
    private int id;
    private String startTime;
    private String isRestricted;
    private String endTime;
    private String name;
    private String nowPrice;
    private String canLoan;
    private String subStatus;
    private String onLookerCount;
    /**
     * Starts as "0" rather than null, so equality checks on this field meet null only after
     * setLiveStatus(null).
     */
    private String liveStatus = "0";
    private String nowTime;
    private String suspendTime;
    private String unnormalTime;
    /**
     * Has the same "0" default as liveStatus, so it too is non-null from construction.
     */
    private String selfSupport = "0";

    /**
     * The count is held as text; a null or empty value must be handled before parsing it to a
     * number.
     */
    private String groupedLotCount; //聚合拍品数量
    private String organizationId; //拍卖公司ID
    /**
     * Held apart from pic, so setting one leaves the other untouched and the two can disagree.
     */
    private UnderListPic aPic;
    /**
     * An int here, while UnderlyingListBean keeps meetId as a String, so moving a meet id between
     * the two needs a conversion.
     */
    private int meetId;
    private String grouped;  //聚合拍品
    private String insuranceSupport;
    private String unit;

    public String getAuctionMeetName() {
        return auctionMeetName;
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

    public String getChangeTime() {
        return changeTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGrouped() {
        return grouped;
    }

    public String getGroupedLotCount() {
        return groupedLotCount;
    }

    public int getId() {
        return id;
    }

    public String getInsuranceSupport() {
        return insuranceSupport;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLotMode() {
        return lotMode;
    }

    public int getMeetId() {
        return meetId;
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

    public String getOrganizationId() {
        return organizationId;
    }

    public List<String> getPic() {
        return pic;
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
     * The accessor names keep the field's lower-case first letter after get and set; keep both
     * names matched with the field if it is renamed.
     */
    public UnderListPic getaPic() {
        return aPic;
    }

    public void setAuctionMeetName(String auctionMeetName) {
        this.auctionMeetName = auctionMeetName;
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

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGrouped(String grouped) {
        this.grouped = grouped;
    }

    public void setGroupedLotCount(String groupedLotCount) {
        this.groupedLotCount = groupedLotCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsuranceSupport(String insuranceSupport) {
        this.insuranceSupport = insuranceSupport;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    /**
     * Passing null here replaces the "0" default, and later equality checks must then cope with
     * null.
     */
    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setMeetId(int meetId) {
        this.meetId = meetId;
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

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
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
