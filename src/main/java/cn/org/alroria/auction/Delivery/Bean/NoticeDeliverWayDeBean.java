/*
 * Holds a recorded notice delivery as it is loaded back for editing. It keeps separate publication
 * times for print media and for a website, plus the website itself. Only status has a setter.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * A recorded notice delivery as loaded for editing (deliveryApp/getWayNotice).
 */
public class NoticeDeliverWayDeBean {

    private String id;
    private String litigantWayId;
    private String litigantName;
    private String publishMediaName;
    /**
     * Print and website publication times are two independent strings, so either can be set
     * without the other.
     */
    private String printMediaPublishTime;
    private String websitePublishTime;
    private String website;
    private String status;
    private String remark;

    public String getId() {
        return id;
    }

    public String getLitigantWayId() {
        return litigantWayId;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getPublishMediaName() {
        return publishMediaName;
    }

    public String getPrintMediaPublishTime() {
        return printMediaPublishTime;
    }

    public String getWebsitePublishTime() {
        return websitePublishTime;
    }

    public String getWebsite() {
        return website;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only setter here. Media names, times and the website stay as loaded.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }
}
