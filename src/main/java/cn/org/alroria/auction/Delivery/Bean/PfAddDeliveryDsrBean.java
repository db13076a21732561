/*
 * Holds a name, phone number, id number and litigation status as mutable strings, created either
 * empty or from a single string.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class PfAddDeliveryDsrBean {

    /**
     * The no-argument form leaves all four fields null until the setters fill them.
     */
    public PfAddDeliveryDsrBean() {

    }

    private String name;
    private String phoneNumber;
    private String idNumber;
    private String litigationStatus;

    /**
     * Copies the one argument into all four fields, so new PfAddDeliveryDsrBean("x") returns "x"
     * from every getter until the setters replace the values.
     */
    public PfAddDeliveryDsrBean(String name){
        this.name = name;
        this.phoneNumber = name;
        this.idNumber = name;
        this.litigationStatus = name;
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
