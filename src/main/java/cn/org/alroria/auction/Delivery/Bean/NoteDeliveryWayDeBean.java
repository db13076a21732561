/*
 * Holds a recorded electronic delivery as it is loaded back for editing. Along with the contact
 * way and its type, it carries availableCountToday and nextAvailableTime, both kept as strings.
 * Only type and status have setters.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * A recorded electronic delivery as loaded for editing (deliveryApp/getWayMsg).
 */
public class NoteDeliveryWayDeBean {

    private String id;
    private String litigantWayId;
    private String litigantName;
    /**
     * Kind of contact. It is one of the two fields with a setter, so it can be changed after
     * loading.
     */
    private String type;
    private String contactWay;
    private String deliveryTime;
    private String status;
    private String remark;
    /**
     * Both kept as strings, so nothing here compares them or treats them as numbers or times.
     */
    private String availableCountToday;
    private String nextAvailableTime;

    public String getId() {
        return id;
    }

    public String getLitigantWayId() {
        return litigantWayId;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is editable alongside type. All other fields keep their loaded values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvailableCountToday() {
        return availableCountToday;
    }

    public String getNextAvailableTime() {
        return nextAvailableTime;
    }
}
