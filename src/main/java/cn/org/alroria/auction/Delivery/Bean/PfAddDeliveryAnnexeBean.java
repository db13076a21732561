/*
 * One attachment of a delivery task while the task is being saved. type and name can be written
 * and read; url can only be written.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * An attachment of a delivery task as sent when the task is saved.
 */
public class PfAddDeliveryAnnexeBean {

    private String type;
    private String name;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * url has a setter but no getter, so it cannot be read back from this class.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
