/*
 * Holds five values with getters and setters and no logic: a payable amount and a display text as
 * strings, a boolean status, and two order number strings. Setters store whatever they receive
 * without checks.
 */
package cn.org.alroria.auction.Judicial.Model;

public class JudicialCheckPayBean {
    /**
     * Held as a String, so any arithmetic on the amount needs parsing by the caller.
     */
    private String payableAmount;
    /**
     * Its getter is named isStatus, following the JavaBean rule for booleans, so the property name
     * stays status.
     */
    private boolean status;
    private String showPay;
    private String softwareChargeBusinessOrderNo;
    private String depositBusinessOrderNo;

    public String getDepositBusinessOrderNo() {
        return depositBusinessOrderNo;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getShowPay() {
        return showPay;
    }

    public String getSoftwareChargeBusinessOrderNo() {
        return softwareChargeBusinessOrderNo;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDepositBusinessOrderNo(String depositBusinessOrderNo) {
        this.depositBusinessOrderNo = depositBusinessOrderNo;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setShowPay(String showPay) {
        this.showPay = showPay;
    }

    public void setSoftwareChargeBusinessOrderNo(String softwareChargeBusinessOrderNo) {
        this.softwareChargeBusinessOrderNo = softwareChargeBusinessOrderNo;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
