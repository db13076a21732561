/*
 * One attachment row of a delivery task, with every field readable and writable.
 */
package cn.org.alroria.auction.Delivery.Bean;

/**
 * One attachment row of a delivery task: its type code, file name and stored path.
 * The one-argument constructor fills every field with the same value (an empty row).
 */
public class PfAddDeliveryAnnexeDeBean {

    private String type;
    private String fileName;
    private String url;

    /**
     * Passing "a" gives type "a", fileName "a" and url "a". A real row then needs each setter
     * called to give the fields their own values.
     */
    public PfAddDeliveryAnnexeDeBean(String name) {
        this.type = name;
        this.fileName = name;
        this.url = name;
    }

    public String getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
