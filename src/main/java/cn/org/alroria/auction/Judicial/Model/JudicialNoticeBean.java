/*
 * Holds a lot id and three notice strings, plus a times value typed as Object. The class has plain
 * accessors and no checks.
 */
package cn.org.alroria.auction.Judicial.Model;

public class JudicialNoticeBean {
    private int lotId;
    private String noticeContent;
    private String noticeTime;
    private String noticeTitle;
    /**
     * Typed as Object, so getTimes returns whatever was stored and callers must test its runtime
     * type before using it.
     */
    private Object times;

    public int getLotId() {
        return lotId;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public Object getTimes() {
        return times;
    }

    public void setLotId(int lotId) {
        this.lotId = lotId;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setTimes(Object times) {
        this.times = times;
    }
}
