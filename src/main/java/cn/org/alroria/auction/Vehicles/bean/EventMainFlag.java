/*
 * An event holding one tab number, set in the constructor and read through getFlag; nothing here
 * checks its range.
 */
package cn.org.alroria.auction.Vehicles.bean;

/**
 * Asks MainActivity to switch to a bottom tab (1 my, 2 and 3 assets, 4 home, 5 judicial).
 */
public class EventMainFlag {
    private int flag;

    public EventMainFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
