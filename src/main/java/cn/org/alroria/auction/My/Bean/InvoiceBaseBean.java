/*
 * Pairs a label with its content; the two-argument constructor fills both at once, while the empty
 * one leaves both null for later setters.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One name/content row of an invoice's details.
 */
public class InvoiceBaseBean {
    private String name;
    private String content;

    public InvoiceBaseBean() {
    }

    /**
     * Stores both arguments as given, null included.
     */
    public InvoiceBaseBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
