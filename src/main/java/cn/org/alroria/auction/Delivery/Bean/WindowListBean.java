/*
 * Holds one window record for a litigant, all as strings with plain getters and setters: its own
 * id, a separate wayWindowId and litigantWayId, the court name, phone number, status, remark, and
 * creation and delivery times. WindowWayDeBean carries the same fields except wayWindowId and
 * createdTime.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class WindowListBean {

    private String phoneNumber;
    private String courtName;
    private String litigantWayId;
    private String id;
    private String status;
    /**
     * wayWindowId is an id field apart from id and litigantWayId, and nothing here links or checks
     * the three.
     */
    private String wayWindowId;
    /**
     * createdTime and deliveryTime are unparsed strings, so any ordering or date check happens in
     * the code that reads them.
     */
    private String createdTime;
    private String deliveryTime;
    private String remark;
    private String litigantName;

    public String getCourtName() {
        return courtName;
    }

    public String getCreatedTime() {
        return createdTime;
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

    public String getWayWindowId() {
        return wayWindowId;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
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

    public void setWayWindowId(String wayWindowId) {
        this.wayWindowId = wayWindowId;
    }
}
