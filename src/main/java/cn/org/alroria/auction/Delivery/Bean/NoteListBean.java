/*
 * One electronic delivery in a litigant's history, shown read-only. It has getters only and no
 * identifiers. createdTime records when the entry was made.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * One electronic delivery of a litigant's history (wayMsg history).
 */
public class NoteListBean {

    private String litigantName;
    /**
     * The contact used and, next to it, the kind of contact, each returned as stored.
     */
    private String contactWay;
    private String type;
    private String deliveryTime;
    private String remark;
    private String status;
    private String createdTime;

    public String getLitigantName() {
        return litigantName;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getType() {
        return type;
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
