/*
 * Carries the detail of one article: title, publisher, publish time and content. All four are
 * plain strings with no parsing or checks, so publishTime is not turned into a date and any
 * formatting is up to whoever shows it.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 资讯详情
 */
public class AssetsConsultDeBean extends IDontObfuscate {
    private String title;
    private String publisher;
    private String publishTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
