/*
 * Holds a mutable pair of an int index and a collapsed flag. Both are set by the constructor and
 * can be changed by setters, and nothing here checks the index range.
 */
package cn.org.alroria.auction.Vehicles.bean;

public class EventCollapseState {
    private int index;
    private boolean collapsed;

    public EventCollapseState(int index, boolean collapsed) {
        this.index = index;
        this.collapsed = collapsed;
    }

    public int getIndex() {
        return index;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
