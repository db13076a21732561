/*
 * Holds one bid. The flags are primitive ints, so absent keys read as 0, while isTopPrice is a
 * string that is null when absent. setBidNum is the only setter, so after mapping a caller can
 * replace the bid number that is shown without touching anything else.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A bid of a lot's price log. bidTime is milliseconds; isBack 1 withdrawn; isTopPrice "1" the highest.
 */
public class PricelogBean {
    private String bidNum;
    private String price;
    private long bidTime;
    private int isAgent;
    private int isBack;
    private int isProv;
    private int isRecord;
    private String isTopPrice;

    public String getBidNum() {
        return bidNum;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public String getPrice() {
        return price;
    }

    public long getBidTime() {
        return bidTime;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public int getIsBack() {
        return isBack;
    }

    public int getIsProv() {
        return isProv;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public String getIsTopPrice() {
        return isTopPrice;
    }
}
