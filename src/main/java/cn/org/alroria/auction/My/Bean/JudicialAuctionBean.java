/*
 * Holds one record of fourteen strings and two ints in a flat mutable holder, filled through
 * setters after the implicit no-argument constructor. Twelve fields sit above a marked group of
 * four contact and deposit fields. Both groups live in the same object, and any field never set
 * keeps its default.
 */
package cn.org.alroria.auction.My.Bean;

public class JudicialAuctionBean {
    /**
     * pictures is one string rather than a collection, so it holds whatever text was set and is
     * null until then.
     */
    private String pictures;
    /**
     * id and bidTimes are primitive ints, so an unset value reads 0 and cannot be told apart from
     * an explicit 0, while every other field reads null when unset.
     */
    private int id;
    private String courtName;
    private String goodsName;
    private String dptStatus;
    private int bidTimes;
    private String lotStatus;
    /**
     * startPrice, nowPrice, restPay and deposit are strings, so comparing or adding them needs the
     * caller to parse them first; nothing keeps nowPrice at or above startPrice.
     */
    private String startPrice;
    private String nowPrice;
    /**
     * startTime and endTime are raw strings with no format check, so nothing here ensures endTime
     * follows startTime.
     */
    private String startTime;
    private String endTime;
    private String restPay;//尾款

    //我的司法拍卖
    private String linkMan;//联系人
    private String linkTel;//联系电话
    private String launch;//发起者
    private String deposit;//保证金

    public int getBidTimes() {
        return bidTimes;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDptStatus() {
        return dptStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getId() {
        return id;
    }

    public String getLaunch() {
        return launch;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getPictures() {
        return pictures;
    }

    public String getRestPay() {
        return restPay;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBidTimes(int bidTimes) {
        this.bidTimes = bidTimes;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDptStatus(String dptStatus) {
        this.dptStatus = dptStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLaunch(String launch) {
        this.launch = launch;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setRestPay(String restPay) {
        this.restPay = restPay;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
