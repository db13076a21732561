/*
 * Plain data holder for one completed judicial auction deal, carried between code that fills it
 * through its setters and code that reads it through its getters. It has no logic, no validation
 * and no constructor, so unset primitive fields read as 0 and unset reference fields read as null.
 * Any caller may change any field at any time.
 */
package cn.org.alroria.auction.Judicial.Model;

public class JudicialDealBean {

    /**
     * Kept as a double, unlike nowPriceNum, so arithmetic can use it directly. It reads 0.0 both
     * before it is set and when the price really is zero.
     */
    private double bargainPrice;
    private String barginUserName;
    private String courtName;
    private long endTime;
    /**
     * Declared as Object, so the id can be a number, a string or anything else, and readers must
     * check or cast the type themselves.
     */
    private Object id;
    private String name;
    /**
     * All four time fields are raw longs with no unit or time zone fixed here, so every reader
     * must share the writer's convention.
     */
    private long noticeTime;
    private String noticeTitle;
    /**
     * Held as text rather than a number, so its format is whatever the writer stored, and it must
     * be parsed before any math is done on it.
     */
    private String nowPriceNum;
    private long startTime;
    private String status;
    private long bargainTime;
    private String linkUrl;

    public double getBargainPrice() {
        return bargainPrice;
    }

    public long getBargainTime() {
        return bargainTime;
    }

    public String getBarginUserName() {
        return barginUserName;
    }

    public String getCourtName() {
        return courtName;
    }

    public long getEndTime() {
        return endTime;
    }

    public Object getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public long getNoticeTime() {
        return noticeTime;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNowPriceNum() {
        return nowPriceNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setBargainPrice(double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setBargainTime(long bargainTime) {
        this.bargainTime = bargainTime;
    }

    public void setBarginUserName(String barginUserName) {
        this.barginUserName = barginUserName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeTime(long noticeTime) {
        this.noticeTime = noticeTime;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNowPriceNum(String nowPriceNum) {
        this.nowPriceNum = nowPriceNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
