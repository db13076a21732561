/*
 * One mail delivery in a litigant's history, shown read-only. It has getters only and cannot be
 * written except by reflection. Unlike MailDeliveryWayDeBean it has no id or tracking number, but
 * it adds createdTime.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * One mail delivery of a litigant's history (wayMail history).
 */
public class MailListBean {

    private String litigantName;
    private String addresseeAddress;
    private String addresseeName;
    private String addresseePhoneNumber;
    private String addresseeEnterpriseName;
    private String senderName;
    private String senderPhoneNumber;
    /**
     * mailTime records when the item was mailed. createdTime, further down, records when the
     * history entry was made.
     */
    private String mailTime;
    private String remark;
    private String status;
    /**
     * Creation time of the history entry, returned as the stored string with no formatting.
     */
    private String createdTime;

    public String getLitigantName() {
        return litigantName;
    }

    public String getAddresseeAddress() {
        return addresseeAddress;
    }

    public String getAddresseeName() {
        return addresseeName;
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

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
