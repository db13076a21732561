/*
 * Stores thirty-seven properties for one entry: identifiers (lotId, meetId, bidNum), money values
 * (amount, deposit, nowPrice, startPrice, mutiPrice, finalPaymentAmount), times (applyTime,
 * startTime, endTime, unnormalTime, finalPaymentPayTime), several status codes, and contact fields
 * such as linMan, linkTel and companyName. Each property is a private field whose getter and
 * setter copy the value in or out unchanged. There is no constructor logic, no validation and no
 * link between fields. Six fields are int, one is boolean and the rest are String, so the type a
 * caller must supply differs from field to field.
 */
package cn.org.alroria.auction.My.Bean;

public class CompeteFgBean {

    /**
     * Money values such as amount, deposit and nowPrice are text, so parse them before comparing
     * or adding. As Strings, "9" sorts after "10".
     */
    private String amount;
    /**
     * Times are held as unparsed text in whatever form was set; no format is checked here.
     */
    private String applyTime;
    private String applyType;
    private String balanceHandleStatus;
    private String balanceStatus;
    private String bidNum;
    /**
     * bidTimes is an int, so an instance whose setter was never called reports 0, which cannot be
     * told apart from a real count of zero.
     */
    private int bidTimes;
    private String companyName;
    private String deposit;
    private String dptHandleStatus;
    private String dptStatus;
    private String endTime;
    /**
     * finalOffLine, finalPaymentAmount, finalPaymentPayTime and showFinalPayment are independent
     * Strings; setting one does not set or clear the others.
     */
    private String finalOffLine;
    private String finalPaymentAmount;
    private String finalPaymentPayTime;
    /**
     * isDeal is an int, not a boolean, and its getter is getIsDeal, so bean tools see the property
     * as isDeal. An unset value reads as 0.
     */
    private int isDeal;
    private String linMan;
    private String linkTel;
    /**
     * lotId and meetId are int here, unlike the String lotId in DepositDetailBean,
     * EntrustInterestBean and FinalPaymentDetailBean. Values beyond the int range cannot be
     * stored, and an unset id reads as 0.
     */
    private int lotId;
    private String lotMode;
    /**
     * lotStatus and subustatus are int codes with no range check, so any int, including a negative
     * one, is accepted.
     */
    private int lotStatus;
    private String meetAttribute;
    private int meetId;
    private String meetMode;
    private String meetType;
    private String mutiPrice;
    /**
     * myStatus defaults to false and is read through isMyStatus, the boolean getter form.
     */
    private boolean myStatus;
    private String name;
    private String nowPrice;
    private String offline;
    private String pic;
    private String showFinalPayment;
    private String startPrice;
    private String startTime;
    private int subustatus;
    private String unit;
    private String unnormalTime;

    public String getAmount() {
        return amount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getBalanceHandleStatus() {
        return balanceHandleStatus;
    }

    public String getBalanceStatus() {
        return balanceStatus;
    }

    public String getBidNum() {
        return bidNum;
    }

    public int getBidTimes() {
        return bidTimes;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDptHandleStatus() {
        return dptHandleStatus;
    }

    public String getDptStatus() {
        return dptStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFinalOffLine() {
        return finalOffLine;
    }

    public String getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public String getFinalPaymentPayTime() {
        return finalPaymentPayTime;
    }

    public int getIsDeal() {
        return isDeal;
    }

    public String getLinMan() {
        return linMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public int getLotId() {
        return lotId;
    }

    public String getLotMode() {
        return lotMode;
    }

    public int getLotStatus() {
        return lotStatus;
    }

    public String getMeetAttribute() {
        return meetAttribute;
    }

    public int getMeetId() {
        return meetId;
    }

    public String getMeetMode() {
        return meetMode;
    }

    public String getMeetType() {
        return meetType;
    }

    public String getMutiPrice() {
        return mutiPrice;
    }

    public String getName() {
        return name;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getOffline() {
        return offline;
    }

    public String getPic() {
        return pic;
    }

    public String getShowFinalPayment() {
        return showFinalPayment;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getSubustatus() {
        return subustatus;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnnormalTime() {
        return unnormalTime;
    }

    public boolean isMyStatus() {
        return myStatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setBalanceHandleStatus(String balanceHandleStatus) {
        this.balanceHandleStatus = balanceHandleStatus;
    }

    public void setBalanceStatus(String balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public void setBidTimes(int bidTimes) {
        this.bidTimes = bidTimes;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDptHandleStatus(String dptHandleStatus) {
        this.dptHandleStatus = dptHandleStatus;
    }

    public void setDptStatus(String dptStatus) {
        this.dptStatus = dptStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinalOffLine(String finalOffLine) {
        this.finalOffLine = finalOffLine;
    }

    public void setFinalPaymentAmount(String finalPaymentAmount) {
        this.finalPaymentAmount = finalPaymentAmount;
    }

    public void setFinalPaymentPayTime(String finalPaymentPayTime) {
        this.finalPaymentPayTime = finalPaymentPayTime;
    }

    /**
     * Accepts any int; nothing limits isDeal to 0 or 1.
     */
    public void setIsDeal(int isDeal) {
        this.isDeal = isDeal;
    }

    public void setLinMan(String linMan) {
        this.linMan = linMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    /**
     * Takes an int, so a caller holding a String id such as "1024" from another bean must parse it
     * first. Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    public void setLotId(int lotId) {
        this.lotId = lotId;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setLotStatus(int lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setMeetAttribute(String meetAttribute) {
        this.meetAttribute = meetAttribute;
    }

    public void setMeetId(int meetId) {
        this.meetId = meetId;
    }

    public void setMeetMode(String meetMode) {
        this.meetMode = meetMode;
    }

    public void setMeetType(String meetType) {
        this.meetType = meetType;
    }

    public void setMutiPrice(String mutiPrice) {
        this.mutiPrice = mutiPrice;
    }

    public void setMyStatus(boolean myStatus) {
        this.myStatus = myStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setShowFinalPayment(String showFinalPayment) {
        this.showFinalPayment = showFinalPayment;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubustatus(int subustatus) {
        this.subustatus = subustatus;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnnormalTime(String unnormalTime) {
        this.unnormalTime = unnormalTime;
    }
}
