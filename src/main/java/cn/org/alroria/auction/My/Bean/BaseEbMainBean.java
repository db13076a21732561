/*
 * Carries a name, num and status string as an event object, built either empty or with all three
 * at once.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * EventBus message to the main screen: name "mainnum" carries the unread count in num, shown when status is "0".
 */
public class BaseEbMainBean {
    private String name;
    private String num;
    private String status;

    public BaseEbMainBean() {
    }

    /**
     * Arguments go in name, num, status order; num stays a string, so the receiver does any
     * parsing.
     */
    public BaseEbMainBean(String name, String num, String status) {
        this.name = name;
        this.num = num;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
