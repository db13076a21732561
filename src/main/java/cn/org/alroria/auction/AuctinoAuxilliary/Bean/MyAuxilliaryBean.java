/*
 * Groups a set of per-category lot and notice counts into one holder of twelve string fields.
 * Every field has a plain getter and setter, with no derived values and no checks between fields.
 * Because the counts are text, totals or comparisons have to be computed by the caller after
 * parsing.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

public class MyAuxilliaryBean {

    /**
     * Each count is stored as a String and stays null until set. Parsing a missing or non-numeric
     * value with Integer.parseInt throws NumberFormatException.
     */
    private String canViewLot;
    private String dealLot;
    private String deliveryTotalCount;
    private String endLot;
    private String firstLot;
    private String investigationLot;
    private String notLooks;
    private String onShowLot;
    private String secondLot;
    private String sellOffLot;
    /**
     * totalLot is not derived from the other lot counts. Setting any one count never updates
     * another, so the class cannot keep a sum consistent by itself.
     */
    private String totalLot;
    private String totalNotice;

    public String getCanViewLot() {
        return canViewLot;
    }

    public String getDealLot() {
        return dealLot;
    }

    public String getDeliveryTotalCount() {
        return deliveryTotalCount;
    }

    public String getEndLot() {
        return endLot;
    }

    public String getFirstLot() {
        return firstLot;
    }

    public String getInvestigationLot() {
        return investigationLot;
    }

    public String getNotLooks() {
        return notLooks;
    }

    public String getOnShowLot() {
        return onShowLot;
    }

    public String getSecondLot() {
        return secondLot;
    }

    public String getSellOffLot() {
        return sellOffLot;
    }

    public String getTotalLot() {
        return totalLot;
    }

    public String getTotalNotice() {
        return totalNotice;
    }

    public void setCanViewLot(String canViewLot) {
        this.canViewLot = canViewLot;
    }

    public void setDealLot(String dealLot) {
        this.dealLot = dealLot;
    }

    public void setDeliveryTotalCount(String deliveryTotalCount) {
        this.deliveryTotalCount = deliveryTotalCount;
    }

    public void setEndLot(String endLot) {
        this.endLot = endLot;
    }

    public void setFirstLot(String firstLot) {
        this.firstLot = firstLot;
    }

    public void setInvestigationLot(String investigationLot) {
        this.investigationLot = investigationLot;
    }

    public void setNotLooks(String notLooks) {
        this.notLooks = notLooks;
    }

    public void setOnShowLot(String onShowLot) {
        this.onShowLot = onShowLot;
    }

    public void setSecondLot(String secondLot) {
        this.secondLot = secondLot;
    }

    public void setSellOffLot(String sellOffLot) {
        this.sellOffLot = sellOffLot;
    }

    public void setTotalLot(String totalLot) {
        this.totalLot = totalLot;
    }

    public void setTotalNotice(String totalNotice) {
        this.totalNotice = totalNotice;
    }
}
