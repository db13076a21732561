/*
 * An event with a required message and an optional payload; object is set only by the two-argument
 * constructor and stays null when the one-argument form is used.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * EventBus message naming what to refresh or do ("sfrefresh", "wtrefresh", "scroll_home_top" ...).
 */
public class MessageEvent {
    private String message;
    // what the event carries, e.g. the CompanyInfoBean of "companybean"
    private Object object;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, Object object) {
        this.message = message;
        this.object = object;
    }

    public String getMessage() {
        return message;
    }
}
