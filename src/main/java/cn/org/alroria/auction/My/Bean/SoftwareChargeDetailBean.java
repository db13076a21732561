/*
 * Holds ten strings describing one fee: lot name, picture, company, deal price with unit, charge,
 * status, order number, and creation and payment times. No value is parsed here, so every
 * conversion happens in the caller.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Detail of one paid software usage fee; times are in milliseconds.
 */
public class SoftwareChargeDetailBean {
    private String lotName;
    private String pic;
    private String companyName;
    /**
     * Deal price and unit are separate strings; nothing here joins or formats them.
     */
    private String dealPrice;
    private String unit;
    private String charge;
    private String softwareChargeStatus;
    private String businessOrderNo;
    /**
     * Millisecond counts kept as text; a caller must parse them to long before formatting a date,
     * so "1000" means one second after the epoch.
     */
    private String createTime;
    /**
     * Set separately from softwareChargeStatus and null until set, so check it before parsing;
     * Long.parseLong(null) throws NumberFormatException.
     */
    private String payTime;

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getSoftwareChargeStatus() {
        return softwareChargeStatus;
    }

    public void setSoftwareChargeStatus(String softwareChargeStatus) {
        this.softwareChargeStatus = softwareChargeStatus;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
