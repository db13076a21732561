/*
 * Read-only id and name of one litigant, both held as Strings; unlike the other beans, this class
 * extends nothing.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * One litigant of a delivery task (deliveryApp/listLitigants).
 */
public class DeliveryLitigantsBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
