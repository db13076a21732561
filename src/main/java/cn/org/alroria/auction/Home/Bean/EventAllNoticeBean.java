/*
 * An immutable two-string message: both values are fixed by the constructor and only read back, so
 * subscribers tell events apart by comparing msg with equals.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * EventBus message among the notice and payment screens: msg names the event, name carries its text.
 */
public class EventAllNoticeBean {
    private String msg;
    private String name;

    public EventAllNoticeBean(String msg, String name) {
        this.msg = msg;
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }
}
