/*
 * Holds a recorded mail delivery as it is loaded back for editing. It covers the addressee, the
 * sender, the mailing time and a tracking number. Every field has a getter, but status is the only
 * one with a setter, so it is the only value that can change after loading.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * A recorded mail delivery as loaded for editing (deliveryApp/getWayMail).
 */
public class MailDeliveryWayDeBean {

    /**
     * Record identifier and litigantWayId, both read-only here.
     */
    private String id;
    private String litigantWayId;
    private String litigantName;
    private String addresseeName;
    private String addresseeAddress;
    private String addresseePhoneNumber;
    /**
     * Enterprise name stored alongside the addressee's personal name, address and phone.
     */
    private String addresseeEnterpriseName;
    private String senderName;
    private String senderPhoneNumber;
    /**
     * Mailing time kept as a plain string, with no date parsing.
     */
    private String mailTime;
    private String trackingNumber;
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

    public String getAddresseeName() {
        return addresseeName;
    }

    public String getAddresseeAddress() {
        return addresseeAddress;
    }

    public String getAddresseePhoneNumber() {
        return addresseePhoneNumber;
    }

    public String getAddresseeEnterpriseName() {
        return addresseeEnterpriseName;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoneNumber() {
        return senderPhoneNumber;
    }

    public String getMailTime() {
        return mailTime;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only setter here. Every other field keeps its loaded value.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }
}
