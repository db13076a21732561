/*
 * Holds one window-delivery record as six string fields with plain getters and setters; there is
 * no validation, so any field not set reads as null.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class DeliverWayWindowBean {
    private String courtName;// 法院名称
    /**
     * Kept as text; nothing here parses the time.
     */
    private String deliveryTime;//送达时间
    private String litigantName;//当事人名称
    /**
     * Stored as given; no number format is enforced.
     */
    private String phoneNumber;//电话号码
    private String remark;//备注
    /**
     * Raw status text; no mapping to labels happens in this class.
     */
    private String status;//状态

    public String getCourtName() {
        return courtName;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
