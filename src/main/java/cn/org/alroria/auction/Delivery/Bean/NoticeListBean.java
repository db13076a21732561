/*
 * Holds one record of eleven string values: several ids, a litigant name, a status, a remark, a
 * media name, a website and three time stamps. It does no work of its own. Each field is set and
 * read through a matching setter and getter, starts as null, and is stored and returned as given,
 * so any checks on the ids or times must happen in the code that fills or reads it.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class NoticeListBean {

    private String status;
    private String wayNoticeId;
    private String publishMediaName;
    private String createdTime;
    private String remark;
    /**
     * The three time fields are plain strings that are never parsed here, so comparing or sorting
     * them depends on the text the caller supplies.
     */
    private String printMediaPublishTime;
    private String website;
    private String id;
    /**
     * litigantWayId and wayNoticeId are id fields separate from id, and nothing here links or
     * checks them against each other.
     */
    private String litigantWayId;
    private String litigantName;
    private String websitePublishTime;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getId() {
        return id;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getLitigantWayId() {
        return litigantWayId;
    }

    public String getPrintMediaPublishTime() {
        return printMediaPublishTime;
    }

    public String getPublishMediaName() {
        return publishMediaName;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getWayNoticeId() {
        return wayNoticeId;
    }

    public String getWebsite() {
        return website;
    }

    public String getWebsitePublishTime() {
        return websitePublishTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setLitigantWayId(String litigantWayId) {
        this.litigantWayId = litigantWayId;
    }

    public void setPrintMediaPublishTime(String printMediaPublishTime) {
        this.printMediaPublishTime = printMediaPublishTime;
    }

    public void setPublishMediaName(String publishMediaName) {
        this.publishMediaName = publishMediaName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWayNoticeId(String wayNoticeId) {
        this.wayNoticeId = wayNoticeId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWebsitePublishTime(String websitePublishTime) {
        this.websitePublishTime = websitePublishTime;
    }
}
