/*
 * Holds one bid record: a String bid number, a double price, a long bid time and two int flags,
 * each set and read directly with no derived values.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 竞价记录
 */
public class JudicialRecordsBean extends IDontObfuscate {
    private String bidNum;
    private double price;
    /**
     * Kept as a long number, while the other beans in this package keep times as Strings; any
     * conversion to a date happens in the caller.
     */
    private long bidTime;
    /**
     * isAgent and isProv are ints, not booleans, so their accessors are getIsAgent and getIsProv,
     * and an unset flag reads as 0.
     */
    private int isAgent;
    private int isProv;

    public String getBidNum() {
        return bidNum;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getBidTime() {
        return bidTime;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public int getIsProv() {
        return isProv;
    }

    public void setIsProv(int isProv) {
        this.isProv = isProv;
    }
}
