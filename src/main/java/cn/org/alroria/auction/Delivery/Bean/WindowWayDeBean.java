/*
 * Holds the detail of one window record as eight strings (court name, delivery time, litigant way
 * id, phone number, id, remark, litigant name and status), each with a plain getter and setter and
 * no checks. It matches WindowListBean minus wayWindowId and createdTime, so copying from a
 * WindowListBean drops those two values.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class WindowWayDeBean {

    private String courtName;
    /**
     * deliveryTime is kept as given, and no parsing or format check happens here.
     */
    private String deliveryTime;
    private String litigantWayId;
    private String phoneNumber;
    private String id;
    private String remark;
    private String litigantName;
    private String status;

    public String getCourtName() {
        return courtName;
    }

    public String getDeliveryTime() {
        return deliveryTime;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setLitigantWayId(String litigantWayId) {
        this.litigantWayId = litigantWayId;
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
