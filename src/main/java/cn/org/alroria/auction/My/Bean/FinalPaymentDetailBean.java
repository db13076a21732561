/*
 * Holds twenty-one String properties for one payment record. They cover money values (amount,
 * commission, dealPrice, depositAmount, finalPaymentAmount, realityAmount), order references
 * (businessOrderNo, transBusinessOrderId), lot and meet ids and names, times (finalCreateTime,
 * finalPayTime), status and mode texts, pic and unit. Every getter returns its field and every
 * setter replaces it. There is no constructor logic, and unset properties read as null.
 */
package cn.org.alroria.auction.My.Bean;

public class FinalPaymentDetailBean {

    /**
     * None of the six money fields is computed from the others. With dealPrice "1000",
     * depositAmount "200" and commission "50", finalPaymentAmount is still whatever was set, so
     * the caller must parse the values and do any arithmetic.
     */
    private String amount;
    private String auctionMeetId;
    /**
     * businessOrderNo and transBusinessOrderId are separate references and may differ; neither is
     * derived from the other.
     */
    private String businessOrderNo;
    private String commission;
    private String dealPrice;
    private String depositAmount;
    /**
     * finalCreateTime and finalPayTime are unparsed text, so their order cannot be checked here,
     * and no rule keeps the pay time after the create time.
     */
    private String finalCreateTime;
    private String finalPayTime;
    private String finalPaymentAmount;
    private String finalStatus;
    /**
     * lotId is a String, unlike the int lotId of CompeteFgBean, so convert it explicitly when
     * copying between them.
     */
    private String lotId;
    private String lotMode;
    private String lotName;
    /**
     * paymentMode and paymentWay are two independent texts; setting one leaves the other
     * unchanged.
     */
    private String paymentMode;
    private String paymentWay;
    private String pic;
    /**
     * realityAmount is stored apart from amount, and any difference between the two is kept as set
     * rather than reconciled.
     */
    private String realityAmount;
    private String standardName;
    private String standardType;
    private String transBusinessOrderId;
    private String unit;

    public String getAmount() {
        return amount;
    }

    public String getAuctionMeetId() {
        return auctionMeetId;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getCommission() {
        return commission;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getFinalCreateTime() {
        return finalCreateTime;
    }

    public String getFinalPayTime() {
        return finalPayTime;
    }

    public String getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotName() {
        return lotName;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public String getPic() {
        return pic;
    }

    public String getRealityAmount() {
        return realityAmount;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getTransBusinessOrderId() {
        return transBusinessOrderId;
    }

    public String getUnit() {
        return unit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuctionMeetId(String auctionMeetId) {
        this.auctionMeetId = auctionMeetId;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFinalCreateTime(String finalCreateTime) {
        this.finalCreateTime = finalCreateTime;
    }

    public void setFinalPayTime(String finalPayTime) {
        this.finalPayTime = finalPayTime;
    }

    public void setFinalPaymentAmount(String finalPaymentAmount) {
        this.finalPaymentAmount = finalPaymentAmount;
    }

    public void setFinalStatus(String finalStatus) {
        this.finalStatus = finalStatus;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRealityAmount(String realityAmount) {
        this.realityAmount = realityAmount;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setTransBusinessOrderId(String transBusinessOrderId) {
        this.transBusinessOrderId = transBusinessOrderId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
