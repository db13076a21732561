/*
 * A mutable grid entry filled through its setters; img holds an Android resource id and stays 0
 * when unset, while url gives a remote icon instead, so a caller picks one by checking which is
 * present.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A type entry of a top grid: title, number (type id), a local icon resource or an icon url.
 */
public class HomeTopBean {
    private int img;
    private String title;
    private String num;
    private String url;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
