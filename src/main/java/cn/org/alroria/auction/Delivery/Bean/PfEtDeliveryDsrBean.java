/*
 * One litigant of a delivery task, as collected before the task is updated. It has setters only,
 * with no getters or checks, so unset fields stay null.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * A litigant of a delivery task as sent when the task is updated.
 */
public class PfEtDeliveryDsrBean {

    /**
     * Identifies the existing litigant. The remaining fields carry the edited name, phone, ID
     * number and litigation status.
     */
    private String id;
    private String name;
    private String phoneNumber;
    private String idNumber;
    private String litigationStatus;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLitigationStatus(String litigationStatus) {
        this.litigationStatus = litigationStatus;
    }
}
