/*
 * Holds one flat real-time message about a lot. The fields cover bid count and times, lot identity
 * and status, prices and ladders, message and log type, the sender's user id, and several flags.
 * Most values are strings, including the prices, so numeric comparison or arithmetic needs parsing
 * first. Three flags are ints, and one, isOnsiteBidder, is a string. The class only stores and
 * returns values and applies no checks.
 */
package cn.org.alroria.auction.Home.Bean;

public class SocketBean {
    /**
     * isOnsiteBidder is declared here as a String, unlike the other is-prefixed flags, which are
     * ints. Code comparing it must use string equality, not ==.
     */
    private String bidNum, bidTime, endTime, free, hasMinPrice, isOnsiteBidder;
    /**
     * As int fields these default to 0. A new instance whose setters were never called reports 0,
     * the same as an explicit 0.
     */
    private int isAgent, isProv, isSystem;
    /**
     * messageType and logType are plain strings. Any dispatch on message kind happens outside this
     * class.
     */
    private String logTime, logType, lotId, lotName, lotPic, lotStatus, meetId, messageType;

    /**
     * This getter comes before the msg field's declaration. Java allows that because methods can
     * refer to fields declared anywhere in the class.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * nowPrice, price and startPrice are text. For example, "1000.5" must be parsed before
     * comparing it with "999".
     */
    private String msg, nowPrice, price, priorWeight, rateLadder, reduceLadder, ringWebUserId;
    /**
     * reduceTime and reduceLadder are kept as text alongside rateLadder; no relation between them
     * is enforced here.
     */
    private String reduceTime, startPrice, status, term;

    public String getBidNum() {
        return bidNum;
    }

    public String getBidTime() {
        return bidTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFree() {
        return free;
    }

    public String getHasMinPrice() {
        return hasMinPrice;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public int getIsProv() {
        return isProv;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public String getLogTime() {
        return logTime;
    }

    public String getLogType() {
        return logType;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotPic() {
        return lotPic;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriorWeight() {
        return priorWeight;
    }

    public String getRateLadder() {
        return rateLadder;
    }

    public String getReduceLadder() {
        return reduceLadder;
    }

    public String getReduceTime() {
        return reduceTime;
    }

    public String getRingWebUserId() {
        return ringWebUserId;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setHasMinPrice(String hasMinPrice) {
        this.hasMinPrice = hasMinPrice;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    /**
     * Returns the string form of this flag, which may be null if it was never set.
     */
    public String getIsOnsiteBidder() {
        return isOnsiteBidder;
    }

    public void setIsOnsiteBidder(String isOnsiteBidder) {
        this.isOnsiteBidder = isOnsiteBidder;
    }

    public void setIsProv(int isProv) {
        this.isProv = isProv;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setLotPic(String lotPic) {
        this.lotPic = lotPic;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriorWeight(String priorWeight) {
        this.priorWeight = priorWeight;
    }

    public void setRateLadder(String rateLadder) {
        this.rateLadder = rateLadder;
    }

    public void setReduceLadder(String reduceLadder) {
        this.reduceLadder = reduceLadder;
    }

    public void setReduceTime(String reduceTime) {
        this.reduceTime = reduceTime;
    }

    public void setRingWebUserId(String ringWebUserId) {
        this.ringWebUserId = ringWebUserId;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
