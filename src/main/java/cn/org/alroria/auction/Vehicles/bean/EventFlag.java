/*
 * Carries a flag number and a text. Both are fixed in the constructor and exposed only through
 * getters, and nothing checks the text for null.
 */
package cn.org.alroria.auction.Vehicles.bean;

/**
 * A numbered signal between screens over EventBus, with an optional text (a category name for
 * flag 0).
 */
public class EventFlag {
    private int flag;
    private String type;

    public EventFlag(int flag, String type) {
        this.flag = flag;
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public String getType() {
        return type;
    }
}
