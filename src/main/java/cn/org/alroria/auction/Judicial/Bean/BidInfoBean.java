/*
 * A plain holder with no validation; unset fields keep the Java defaults 0, null and false.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 当前用户在标的上的竞价信息
 */
public class BidInfoBean extends IDontObfuscate {
    /**
     * bidCount is an int while bidNum and priorWeight are text, so callers must parse those two
     * themselves.
     */
    private int bidCount;
    private String bidNum;
    private String priorWeight;
    private boolean isAgent;
    private boolean isPrior;

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public String getBidNum() {
        return bidNum;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public String getPriorWeight() {
        return priorWeight;
    }

    public void setPriorWeight(String priorWeight) {
        this.priorWeight = priorWeight;
    }

    /**
     * isIsAgent/setIsAgent and isPrior/setPrior follow different naming patterns and give the
     * JavaBeans properties isAgent and prior; renaming either pair changes that mapping.
     */
    public boolean isIsAgent() {
        return isAgent;
    }

    public void setIsAgent(boolean isAgent) {
        this.isAgent = isAgent;
    }

    public boolean isPrior() {
        return isPrior;
    }

    public void setPrior(boolean isPrior) {
        this.isPrior = isPrior;
    }
}
