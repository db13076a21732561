/*
 * Holds one court notice; AutoPollAdapter shows its noticeTitle and formats its publishTime.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 法院公告
 */
public class CourtNoticeBean extends IDontObfuscate {
    private int id;
    private String noticeTitle;
    private String court;
    /**
     * Stored as text but parsed with Long.parseLong by AutoPollAdapter, which skips it when it is
     * null or empty; any other non-numeric value makes that parse throw.
     */
    private String publishTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
