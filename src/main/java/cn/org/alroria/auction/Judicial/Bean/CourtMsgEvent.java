/*
 * Carries two strings, message and num, with no logic. The no-argument constructor leaves both
 * null, and num stays text even when it holds a count.
 */
package cn.org.alroria.auction.Judicial.Bean;

/**
 * 法院标的/公告数量的EventBus消息
 */
public class CourtMsgEvent {
    private String message;
    private String num;

    public CourtMsgEvent() {
    }

    public CourtMsgEvent(String message, String num) {
        this.message = message;
        this.num = num;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
