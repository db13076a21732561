/*
 * Holds one meeting row with its numeric fields as primitives, so absent keys read as 0 or false
 * rather than null. start and endTime are longs that can be compared directly with
 * System.currentTimeMillis() for a countdown. lotSecondaryTypeName is typed Object, so Gson fills
 * it with its generic mapping, a List for a JSON array, and callers must cast or re-serialize it.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * An auction meeting in a list. start and endTime are milliseconds; status 0 coming, 1 under way,
 * 2 finished; mode picks the title badge.
 */
public class HotToBean {
    private int id;
    private String name;
    private String pic;
    private int mode;
    private int status;
    private long start;
    private long endTime;
    private int lotNum;
    private int onLookerCount;
    private boolean isSpecial;
    // a JSON array of names, read through Gson
    private Object lotSecondaryTypeName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getMode() {
        return mode;
    }

    public int getStatus() {
        return status;
    }

    public long getStart() {
        return start;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLotNum() {
        return lotNum;
    }

    public int getOnLookerCount() {
        return onLookerCount;
    }

    public boolean getIsSpecial() {
        return isSpecial;
    }

    public Object getLotSecondaryTypeName() {
        return lotSecondaryTypeName;
    }
}
