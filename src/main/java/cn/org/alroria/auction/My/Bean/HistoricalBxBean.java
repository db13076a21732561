/*
 * Models a three-level result: an int code and a message at the top, a DataBean holding a list,
 * and one ItemBean per list entry carrying seventeen string fields. A caller reaches the entries
 * by getData(), then getItems(), and either step can return null if that level was never set.
 * Every level implements Serializable, so the whole tree can be written through Java serialization
 * as long as every object reachable from it is serializable too.
 */
package cn.org.alroria.auction.My.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 历史保险
 */

public class HistoricalBxBean implements Serializable {

    /**
     * Primitive int, so a result whose code was never set reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until setData is called; callers must check it before asking for items.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static so it can be created without an outer HistoricalBxBean instance; it implements
     * Serializable itself because the outer class being serializable does not cover the objects it
     * references.
     */
    public static class DataBean implements Serializable{
        /**
         * Serializing this bean writes the list too, so the List implementation stored here must
         * itself be serializable or writing fails with NotSerializableException.
         */
        private List<ItemBean> items;

        /**
         * Returns the stored list itself rather than a copy, so changes made by the caller are
         * seen by this bean and by anyone else holding it.
         */
        public List<ItemBean> getItems() {
            return items;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        /**
         * Also static and serializable for the same reasons as DataBean; all seventeen fields are
         * strings stored as given, with no parsing of dates, amounts or URLs.
         */
        public static class ItemBean implements Serializable{

            private String applyDate;
            private String applyInvoiceTime;
            /**
             * approvalFee and approvalQuota are strings, so any arithmetic on them needs the
             * caller to parse them first, and an absent value stays null.
             */
            private String approvalFee;
            private String approvalQuota;
            private String insPolicyId;
            private String insPolicyStatus;
            private String invoiceStatus;
            private String invoiceType;
            private String invoiceUrl;
            private String lotId;
            private String lotName;
            private String mechanismName;
            private String payTime;
            private String payUrl;
            private String policyInvoiceId;
            private String refundReason;
            private String taxPaerType;

            public String getApplyDate() {
                return applyDate;
            }

            public String getApplyInvoiceTime() {
                return applyInvoiceTime;
            }

            public String getApprovalFee() {
                return approvalFee;
            }

            public String getApprovalQuota() {
                return approvalQuota;
            }

            public String getInsPolicyId() {
                return insPolicyId;
            }

            public String getInsPolicyStatus() {
                return insPolicyStatus;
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

            public String getLotId() {
                return lotId;
            }

            public String getLotName() {
                return lotName;
            }

            public String getMechanismName() {
                return mechanismName;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPayUrl() {
                return payUrl;
            }

            public String getPolicyInvoiceId() {
                return policyInvoiceId;
            }

            public String getRefundReason() {
                return refundReason;
            }

            public String getTaxPaerType() {
                return taxPaerType;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public void setApplyInvoiceTime(String applyInvoiceTime) {
                this.applyInvoiceTime = applyInvoiceTime;
            }

            public void setApprovalFee(String approvalFee) {
                this.approvalFee = approvalFee;
            }

            public void setApprovalQuota(String approvalQuota) {
                this.approvalQuota = approvalQuota;
            }

            public void setInsPolicyId(String insPolicyId) {
                this.insPolicyId = insPolicyId;
            }

            public void setInsPolicyStatus(String insPolicyStatus) {
                this.insPolicyStatus = insPolicyStatus;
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

            public void setLotId(String lotId) {
                this.lotId = lotId;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public void setMechanismName(String mechanismName) {
                this.mechanismName = mechanismName;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPayUrl(String payUrl) {
                this.payUrl = payUrl;
            }

            public void setPolicyInvoiceId(String policyInvoiceId) {
                this.policyInvoiceId = policyInvoiceId;
            }

            public void setRefundReason(String refundReason) {
                this.refundReason = refundReason;
            }

            public void setTaxPaerType(String taxPaerType) {
                this.taxPaerType = taxPaerType;
            }
        }
    }
}
