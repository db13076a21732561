/*
 * Holds one notice list entry as eleven String fields, among them pic and picturePath, two dates,
 * and wtNoticeId kept beside id. Each field has a plain getter and setter, so ids, dates and
 * statuses are neither parsed nor checked here, and all of them start null.
 */
package cn.org.alroria.auction.Home.Bean;

public class CjNoticeBean {
    private String id;
    private String type;
    /**
     * pic and picturePath are independent fields, and setting one leaves the other unchanged.
     */
    private String pic;
    /**
     * The two dates are kept separately and neither falls back to the other here, so a reader that
     * picks one must handle the other being null or empty.
     */
    private String mediaPublishTime;//展示日期
    private String publishTime;//委托的发布日期
    private String companyName;
    private String picturePath;
    private String title;
    private String publishStatus;
    /**
     * Stored apart from id; this class does not relate the two values.
     */
    private String wtNoticeId;
    private String standardType;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMediaPublishTime() {
        return mediaPublishTime;
    }

    public void setMediaPublishTime(String mediaPublishTime) {
        this.mediaPublishTime = mediaPublishTime;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getWtNoticeId() {
        return wtNoticeId;
    }

    public void setWtNoticeId(String wtNoticeId) {
        this.wtNoticeId = wtNoticeId;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }


    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

}
