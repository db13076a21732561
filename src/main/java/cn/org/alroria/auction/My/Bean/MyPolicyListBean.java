/*
 * Models a response envelope for a policy list: an int code, a text msg and a data part wrapping a
 * list of policy items. Reading one item goes through getData, then getItems, then an element, and
 * each step can yield null because no field is initialised. Every level implements Serializable,
 * so the whole tree can be written with Java serialization. Each item keeps lot, policy, payment,
 * invoice and refund details as unchecked strings.
 */
package cn.org.alroria.auction.My.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and copies written before that change will not read back.
 */
public class MyPolicyListBean implements Serializable {

    /**
     * Primitive int, so a missing code reads as 0; the class attaches no meaning to any value.
     */
    private int code;
    /**
     * Null until setData runs, so callers must check it before calling getItems.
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
     * Must stay Serializable because it is a field of the serializable outer class; a
     * non-serializable type here would make writing the outer object throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * No initializer, so getItems returns null rather than an empty list until set.
         */
        private List<ItemBean> items;

        public List<ItemBean> getItems() {
            return items;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        /**
         * Serializable for the same reason as DataBean, since its instances sit inside the
         * serialized items list.
         */
        public static class ItemBean implements Serializable {

            /**
             * Dates and times such as applyDate, payTime and applyInvoiceTime are plain strings
             * with no parsing or format check.
             */
            private String applyDate;
            /**
             * Fee and quota are text, so any arithmetic on them needs conversion first, and
             * neither is checked against the other.
             */
            private String approvalFee;
            private String approvalQuota;
            private String insPolicyId;
            private String insPolicyStatus;
            private String lotId;
            private String lotName;
            private String mechanismName;
            /**
             * payUrl and invoiceUrl are kept as raw strings; nothing here parses or validates them
             * as URLs.
             */
            private String payUrl;
            private String policyInvoiceId;
            private String taxPaerType;
            private String invoiceType;
            private String payTime;
            private String refundReason;
            private String invoiceUrl;
            private String applyInvoiceTime;
            private String invoiceStatus;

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
