/*
 * Holds one notice-delivery record as seven string fields in one declaration, each with a plain
 * getter and setter; values are neither checked nor converted.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class DeliveryWayNoticeBean {
//公告送达实体类
//litigantName 当事人
//printMediaPublishTime 登报时间
//publishMediaName 登报媒体名称
//remark 备注
//status 状态
//website 网站
//websitePublishTime 网站时间
    private String litigantName, printMediaPublishTime, publishMediaName, remark, status, website, websitePublishTime;

    public String getLitigantName() {
        return litigantName;
    }

    /**
     * Print and website publish times are separate fields, so a record can carry one, both or
     * neither.
     */
    public String getPrintMediaPublishTime() {
        return printMediaPublishTime;
    }

    public String getPublishMediaName() {
        return publishMediaName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Raw status text; this class maps no codes to labels.
     */
    public String getStatus() {
        return status;
    }

    /**
     * The website is kept as plain text; nothing here checks that it is a valid address.
     */
    public String getWebsite() {
        return website;
    }

    public String getWebsitePublishTime() {
        return websitePublishTime;
    }

    /**
     * Each setter accepts any string, null included, and replaces the earlier value.
     */
    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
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

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWebsitePublishTime(String websitePublishTime) {
        this.websitePublishTime = websitePublishTime;
    }
}
