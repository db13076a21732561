/*
 * Has the same label-and-content shape as InvoiceBaseBean but is a separate type, so the two are
 * not interchangeable in typed lists.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One name/content row of a lot's "more" details.
 */
public class MoreBean {
    private String name;
    private String content;

    public MoreBean() {
    }

    /**
     * Keeps both arguments as given; the empty constructor leaves both null.
     */
    public MoreBean(String name, String content) {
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
