/*
 * Holds twenty-two string fields describing one record in a flat mutable holder, filled through
 * setters after the implicit no-argument constructor runs. Unlike HistoricalBxBean's nested items
 * it has no nesting: every value is a direct field. Many names such as approvalFee, insPolicyId
 * and refundReason match fields there, though nothing here copies between the two.
 */
package cn.org.alroria.auction.My.Bean;

import java.io.Serializable;

/**
 * Every field is a String, which is serializable, so instances can be written whole; with no
 * serialVersionUID declared, the runtime derives one from the class shape, so adding or removing a
 * field makes previously written forms unreadable.
 */
public class InsuranceDeBean implements Serializable {

    private String applyDealCode;
    /**
     * Dates such as applyDealDate, approvalStartDate and lastPaymentDate are kept as raw strings;
     * no format is checked here, so any comparison or parsing falls to the caller.
     */
    private String applyDealDate;
    /**
     * approvalFee and approvalQuota are strings, so they keep whatever text was set, including
     * null or empty, and must be parsed before arithmetic.
     */
    private String approvalFee;
    private String approvalQuota;
    private String approvalStartDate;
    private String aucComName;
    private String bidderName;
    private String insPolicyId;
    /**
     * Status values such as insPolicyStatus and invoiceStatus are strings, so callers compare them
     * by text and must handle null before calling equals on them.
     */
    private String insPolicyStatus;
    private String insPolicyTerm;
    private String invoiceStatus;
    private String invoiceType;
    /**
     * invoiceUrl, payUrl, policyUrl and tbdUrl are plain strings; nothing checks that they are
     * well formed, so a null or malformed value reaches whatever opens it.
     */
    private String invoiceUrl;
    private String lastPaymentDate;
    private String lotId;
    private String mechanismName;
    private String message;
    private String payUrl;
    private String policyUrl;
    private String refundReason;
    private String tbdCode;
    private String tbdUrl;

    public String getApplyDealCode() {
        return applyDealCode;
    }

    public String getApplyDealDate() {
        return applyDealDate;
    }

    public String getApprovalFee() {
        return approvalFee;
    }

    public String getApprovalQuota() {
        return approvalQuota;
    }

    public String getApprovalStartDate() {
        return approvalStartDate;
    }

    public String getAucComName() {
        return aucComName;
    }

    public String getBidderName() {
        return bidderName;
    }

    public String getInsPolicyId() {
        return insPolicyId;
    }

    public String getInsPolicyStatus() {
        return insPolicyStatus;
    }

    public String getInsPolicyTerm() {
        return insPolicyTerm;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getLotId() {
        return lotId;
    }

    public String getMechanismName() {
        return mechanismName;
    }

    public String getMessage() {
        return message;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getTbdCode() {
        return tbdCode;
    }

    public String getTbdUrl() {
        return tbdUrl;
    }

    public void setApplyDealCode(String applyDealCode) {
        this.applyDealCode = applyDealCode;
    }

    public void setApplyDealDate(String applyDealDate) {
        this.applyDealDate = applyDealDate;
    }

    public void setApprovalFee(String approvalFee) {
        this.approvalFee = approvalFee;
    }

    public void setApprovalQuota(String approvalQuota) {
        this.approvalQuota = approvalQuota;
    }

    public void setApprovalStartDate(String approvalStartDate) {
        this.approvalStartDate = approvalStartDate;
    }

    public void setAucComName(String aucComName) {
        this.aucComName = aucComName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setInsPolicyId(String insPolicyId) {
        this.insPolicyId = insPolicyId;
    }

    public void setInsPolicyStatus(String insPolicyStatus) {
        this.insPolicyStatus = insPolicyStatus;
    }

    public void setInsPolicyTerm(String insPolicyTerm) {
        this.insPolicyTerm = insPolicyTerm;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setMechanismName(String mechanismName) {
        this.mechanismName = mechanismName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setTbdCode(String tbdCode) {
        this.tbdCode = tbdCode;
    }

    public void setTbdUrl(String tbdUrl) {
        this.tbdUrl = tbdUrl;
    }
}
