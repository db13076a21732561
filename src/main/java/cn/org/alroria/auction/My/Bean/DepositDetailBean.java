/*
 * Holds twenty properties: ids and names (auctionMeetId, lotId, lotName, orderNo, standardName,
 * pic), money fields (depositAmount, limitAmount), payment references (payPaymentNo,
 * refundPaymentNo), several status texts, a boolean applyDeadLine, and a list of DepositInfoDetail
 * rows that each carry color, detailType and txTime. Every accessor reads or writes its field
 * directly, with no validation and no relationship enforced between fields. The list is stored by
 * reference, so the getter returns the very list that was passed to the setter, and a list that
 * was never set reads as null.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

public class DepositDetailBean {

    /**
     * applyDeadLine is the only primitive field; it starts as false and is read through
     * isApplyDeadLine.
     */
    private boolean applyDeadLine;
    private String auctionMeetId;
    private String auctionStatus;
    private String cancelApply;
    /**
     * depositAmount and limitAmount are unparsed text, so parse them before comparing. For
     * example, "500".compareTo("60") is negative.
     */
    private String depositAmount;
    private String depositPayTime;
    private String depositStatus;
    private String limitAmount;
    /**
     * lotId is a String here, while CompeteFgBean keeps lotId as an int, so moving an id between
     * the two needs an explicit conversion.
     */
    private String lotId;
    private String lotName;
    private String lotStatus;
    private String noticeStatus;
    private String orderNo;
    private String payPaymentNo;
    private String paySingleFull;
    private String pic;
    /**
     * payPaymentNo and refundPaymentNo are independent; setting a refund number neither clears nor
     * checks the pay number.
     */
    private String refundPaymentNo;
    private String standardName;
    private String subStatus;
    /**
     * Each element holds one color, detailType and txTime triple. The list keeps the order the
     * setter was given, since nothing here sorts by txTime.
     */
    private List<DepositInfoDetail> orderInfoDetailDTOList;

    public String getAuctionMeetId() {
        return auctionMeetId;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getCancelApply() {
        return cancelApply;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositPayTime() {
        return depositPayTime;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public List<DepositInfoDetail> getOrderInfoDetailDTOList() {
        return orderInfoDetailDTOList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayPaymentNo() {
        return payPaymentNo;
    }

    public String getPaySingleFull() {
        return paySingleFull;
    }

    public String getPic() {
        return pic;
    }

    public String getRefundPaymentNo() {
        return refundPaymentNo;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public boolean isApplyDeadLine() {
        return applyDeadLine;
    }

    public void setApplyDeadLine(boolean applyDeadLine) {
        this.applyDeadLine = applyDeadLine;
    }

    public void setAuctionMeetId(String auctionMeetId) {
        this.auctionMeetId = auctionMeetId;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setCancelApply(String cancelApply) {
        this.cancelApply = cancelApply;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositPayTime(String depositPayTime) {
        this.depositPayTime = depositPayTime;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setOrderInfoDetailDTOList(List<DepositInfoDetail> orderInfoDetailDTOList) {
        this.orderInfoDetailDTOList = orderInfoDetailDTOList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayPaymentNo(String payPaymentNo) {
        this.payPaymentNo = payPaymentNo;
    }

    public void setPaySingleFull(String paySingleFull) {
        this.paySingleFull = paySingleFull;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRefundPaymentNo(String refundPaymentNo) {
        this.refundPaymentNo = refundPaymentNo;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    /**
     * DepositInfoDetail is a non-static inner class, so an instance needs an enclosing
     * DepositDetailBean, as in bean.new DepositInfoDetail(), and holds a reference to it.
     */
    public  class DepositInfoDetail{

        private String color;
        private String detailType;
        private String txTime;

        public String getColor() {
            return color;
        }

        public String getDetailType() {
            return detailType;
        }

        public String getTxTime() {
            return txTime;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        /**
         * txTime is stored as given; no time format is parsed or checked.
         */
        public void setTxTime(String txTime) {
            this.txTime = txTime;
        }
    }
}
