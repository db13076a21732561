/*
 * Holds one bidder entry: a bid number and a name as strings, a bid count, two boolean flags and a
 * priority weight. Each value is stored and returned unchanged, and the boolean getters are named
 * isIsPrior and isIsAgent.
 */
package cn.org.alroria.auction.Home.Bean;

public class UnderlyDeMineBean {

    private String bidNum;
    private String name;
    private int bidCount;
    private boolean isPrior;
    /**
     * The weight is a String set apart from isPrior, and nothing here keeps the two consistent.
     */
    private String priorWeight;
    private boolean isAgent;

    public String getBidNum() {
        return bidNum;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    /**
     * The getter is named isIsPrior, and setIsPrior is its setter.
     */
    public boolean isIsPrior() {
        return isPrior;
    }

    public void setIsPrior(boolean isPrior) {
        this.isPrior = isPrior;
    }

    public String getPriorWeight() {
        return priorWeight;
    }

    public void setPriorWeight(String priorWeight) {
        this.priorWeight = priorWeight;
    }

    public boolean isIsAgent() {
        return isAgent;
    }

    public void setIsAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }
}
