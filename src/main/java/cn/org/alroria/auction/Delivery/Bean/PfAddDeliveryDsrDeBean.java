/*
 * Holds one litigant entry tied to a delivery: a delivery id, its own id, a name, phone number, id
 * number and litigation status, all strings with plain getters and setters. PfDeliveryDeBean keeps
 * a list of these as its litigantList.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class PfAddDeliveryDsrDeBean {

    private String deliveryId;
    private String id;
    private String phoneNumber;
    private String idNumber;
    private String litigationStatus;
    private String name;

    /**
     * This is the only constructor, so every instance must be built from a string. It writes that
     * same value into all six fields, so new PfAddDeliveryDsrDeBean("x") makes each getter return
     * "x" until a setter replaces it.
     */
    public PfAddDeliveryDsrDeBean(String name){
        this.deliveryId = name;
        this.id = name;
        this.phoneNumber = name;
        this.idNumber = name;
        this.litigationStatus = name;
        this.name = name;

    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLitigationStatus() {
        return litigationStatus;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLitigationStatus(String litigationStatus) {
        this.litigationStatus = litigationStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
