/*
 * Holds a recorded notary delivery as it is loaded back for editing. It keeps the notary's
 * organization, name and phone, the delivery time and a remark. Only status has a setter.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * A recorded notary delivery as loaded for editing (deliveryApp/getWayNotary).
 */
public class NotaryDeliveryWayDeBean {

    /**
     * Record identifier and litigantWayId, which cannot be changed once loaded.
     */
    private String id;
    private String litigantWayId;
    private String litigantName;
    private String notaryOrganization;
    private String notaryName;
    private String notaryPhoneNumber;
    private String deliveryTime;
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

    public String getNotaryOrganization() {
        return notaryOrganization;
    }

    public String getNotaryName() {
        return notaryName;
    }

    public String getNotaryPhoneNumber() {
        return notaryPhoneNumber;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only setter here, so status is the single field that can be edited after loading.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }
}
