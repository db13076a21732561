/*
 * Holds one news list entry as three strings: id, title and publish time. The time is not parsed,
 * so any date formatting is left to the screen that shows it.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 资产资讯
 */
public class AssetsNewsBean extends IDontObfuscate {
    private String id;
    private String title;
    private String publishTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
