/*
 * An immutable title-and-value pair fixed by its constructor; either value is null if null is
 * passed, since nothing checks the arguments.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A title / value row of the vehicle or art-work info lists.
 */
public class ViechleMsgInfo {
    private String title;
    private String content;

    public ViechleMsgInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
