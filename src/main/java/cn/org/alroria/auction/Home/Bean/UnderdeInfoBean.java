/*
 * Holds one lot's bidding snapshot as plain mutable fields, each with a getter and a setter. No
 * method checks, converts or links values, so a caller reads back exactly what was last stored.
 * Prices, bid counts and times are kept as strings, except the starting price and increment, which
 * are doubles. The numeric codes are ints, while subStatus is a string. Fields that are never set
 * keep Java defaults: null strings, false flags and zero numbers.
 */
package cn.org.alroria.auction.Home.Bean;

public class UnderdeInfoBean {

    /**
     * Kept as text, so any comparison or ordering by this weight needs the caller to parse it
     * first.
     */
    private String currBidPriorWeight;
    private boolean hasMinPrice;
    private int id;
    private String pic;
    /**
     * Kept as a string while startPrice and rateLadder are doubles, so combining them needs a
     * parse first: "1000" parsed and added to 50.0 gives 1050.0.
     */
    private String nowPrice;
    /**
     * Text as well, so a count of "9" compared as a string sorts after "10".
     */
    private String nowBidNum;
    /**
     * Independent of isLive below; nothing keeps the boolean and the int flag in step, so setting
     * one leaves the other unchanged.
     */
    private boolean openLive; //当前是否是直播状态
    private String liveChannel; //直播频道号
    private String limitTime; //预计结束时间
    private String name;
    /** 起始价 */
    private double startPrice;
    /** 升幅 */
    private double rateLadder;
    private int isLive; //是否是直播拍品 0:否 1：是
    private int onLooker; //围观人数
    /**
     * Defaults to 0 when never set, which reads as the not-started code in the list above; -1 is a
     * real pause code, so a check must not treat negatives as unset.
     */
    private int state; //是否出价 状态:-1.暂停 0.未开拍 1.正在拍卖 2.某个会员出价 3.流拍 4.被购买 5.延默时间（流标） 6.流标（有起拍底价）
    private String startTime;
    private String endTime;
    private String freeTime;
    private String unnormalTime;
    private String suspendTime;
    private String nowTime;
    private String sureTime;
    private String changeReason;
    /**
     * The int default of 0 reads as invalid until a caller stores 1.
     */
    private int effectiveLot; //是否是有效竞价 1：有效 0:无效
    /**
     * Unlike state this is a String, so compare it against "0", "1" and so on; an unset field is
     * null, not the listed default 0, and matches none of them.
     */
    private String subStatus;//0(默认):正常状态，1:流拍，2:已成交，3:中场休息，4:下场次开始

    public String getChangeReason() {
        return changeReason;
    }

    public String getCurrBidPriorWeight() {
        return currBidPriorWeight;
    }

    public int getEffectiveLot() {
        return effectiveLot;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public int getId() {
        return id;
    }

    public int getIsLive() {
        return isLive;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public String getLiveChannel() {
        return liveChannel;
    }

    public String getName() {
        return name;
    }

    public String getNowBidNum() {
        return nowBidNum;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getNowTime() {
        return nowTime;
    }

    public int getOnLooker() {
        return onLooker;
    }

    public String getPic() {
        return pic;
    }

    public double getRateLadder() {
        return rateLadder;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSureTime() {
        return sureTime;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public String getUnnormalTime() {
        return unnormalTime;
    }

    public boolean isHasMinPrice() {
        return hasMinPrice;
    }

    public boolean isOpenLive() {
        return openLive;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public void setCurrBidPriorWeight(String currBidPriorWeight) {
        this.currBidPriorWeight = currBidPriorWeight;
    }

    public void setEffectiveLot(int effectiveLot) {
        this.effectiveLot = effectiveLot;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setHasMinPrice(boolean hasMinPrice) {
        this.hasMinPrice = hasMinPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setLiveChannel(String liveChannel) {
        this.liveChannel = liveChannel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowBidNum(String nowBidNum) {
        this.nowBidNum = nowBidNum;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnLooker(int onLooker) {
        this.onLooker = onLooker;
    }

    public void setOpenLive(boolean openLive) {
        this.openLive = openLive;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRateLadder(double rateLadder) {
        this.rateLadder = rateLadder;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts any int; values outside the listed -1 to 6 range are stored unchanged.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setSureTime(String sureTime) {
        this.sureTime = sureTime;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public void setUnnormalTime(String unnormalTime) {
        this.unnormalTime = unnormalTime;
    }
}
