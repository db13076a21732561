/*
 * Holds one banner as four read-only strings; linkUrl is null when the reply omits the key, so
 * check it before opening the link.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A banner (carousel picture): its id, title, image path and the link it opens.
 */
public class HomeImagesBean {
    private String id;
    private String title;
    private String imgUrl;
    private String linkUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
