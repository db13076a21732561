/*
 * Holds one notice row as read-only strings; publishDate and mediaPublishTime are separate, so a
 * caller choosing which one to show must check each for null or empty before Long.parseLong.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * An auction notice in a list; publish times are millisecond strings.
 */
public class NoticeBean {
    private String id;
    private String name;
    private String source;
    private String pic;
    private String publishDate;
    private String mediaPublishTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getPic() {
        return pic;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getMediaPublishTime() {
        return mediaPublishTime;
    }
}
