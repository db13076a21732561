/*
 * A fully mutable log line that can be built in code through its setters as well as by mapping.
 * isSystem is a boxed Integer, so it is null when unset, and unboxing it, as in isSystem == 1,
 * throws NullPointerException. lotId ties the line to a lot.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A line of the auctioneer's speak log; date is milliseconds, 0 when time carries a text time instead.
 */
public class SpeakLogBean {
    private String content;
    private long date;
    private String time;
    private String logType;
    private Integer isSystem;
    private String lotId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }
}
