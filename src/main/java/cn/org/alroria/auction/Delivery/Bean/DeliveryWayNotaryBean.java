/*
 * Holds one notary-delivery record as seven string fields with plain getters and setters; nothing
 * is checked or converted.
 */
package cn.org.alroria.auction.Delivery.Bean;

//公证送达实体类
//deliveryTime送达时间
//litigantName当事人名称
//notaryName公证员
//notaryOrganization公证机构
//notaryPhoneNumber公证员电话
//remark备注
//status状态
public class DeliveryWayNotaryBean {
    /**
     * Declared together and all start as null, so each getter returns null until its setter is
     * called.
     */
    private String deliveryTime, litigantName, notaryName, notaryOrganization, notaryPhoneNumber, remark, status;

    /**
     * Delivery time is raw text; no parsing happens here.
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getNotaryName() {
        return notaryName;
    }

    public String getNotaryOrganization() {
        return notaryOrganization;
    }

    /**
     * Returned as stored; no phone format is enforced.
     */
    public String getNotaryPhoneNumber() {
        return notaryPhoneNumber;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Raw status text with no fixed set of codes here.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Accepts any string, null included, and replaces the earlier value.
     */
    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setNotaryName(String notaryName) {
        this.notaryName = notaryName;
    }

    public void setNotaryOrganization(String notaryOrganization) {
        this.notaryOrganization = notaryOrganization;
    }

    public void setNotaryPhoneNumber(String notaryPhoneNumber) {
        this.notaryPhoneNumber = notaryPhoneNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
