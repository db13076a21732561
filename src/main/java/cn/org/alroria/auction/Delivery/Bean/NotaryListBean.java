/*
 * One notary delivery in a litigant's history, shown read-only. It has getters only, no
 * identifiers, and a createdTime for the entry itself.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * One notary delivery of a litigant's history (wayNotary history).
 */
public class NotaryListBean {

    private String litigantName;
    private String notaryOrganization;
    private String notaryName;
    private String notaryPhoneNumber;
    /**
     * When the notary delivery took place, kept as text. createdTime holds when the entry was
     * made.
     */
    private String deliveryTime;
    private String remark;
    private String status;
    private String createdTime;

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
