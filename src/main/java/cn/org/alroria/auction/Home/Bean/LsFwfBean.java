/*
 * Represents a record with amount, invoice and express-number fields, an id, a status with its
 * description, and a list of LotBean entries, each holding charge, lotEndTime and lotName. Every
 * field is a String or a list and is stored and returned directly, with no parsing.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class LsFwfBean {
    private String amount;
    private String applyInvoiceTime;
    private String expressNumber;
    private String generateInvoiceTime;
    private String id;
    /**
     * The reference passed to setLots is kept as is and is null until set, so iterate it only
     * after a null check.
     */
    private List<LotBean> lots;
    /**
     * status and statusDesc are set independently, and nothing here keeps the description in step
     * with the status.
     */
    private String status;
    private String statusDesc;
    public String getAmount() {
        return amount;
    }
    public String getApplyInvoiceTime() {
        return applyInvoiceTime;
    }
    public String getExpressNumber() {
        return expressNumber;
    }
    public String getGenerateInvoiceTime() {
        return generateInvoiceTime;
    }
    public String getId() {
        return id;
    }
    public List<LotBean> getLots() {
        return lots;
    }
    public String getStatus() {
        return status;
    }
    public String getStatusDesc() {
        return statusDesc;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public void setApplyInvoiceTime(String applyInvoiceTime) {
        this.applyInvoiceTime = applyInvoiceTime;
    }
    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }
    public void setGenerateInvoiceTime(String generateInvoiceTime) {
        this.generateInvoiceTime = generateInvoiceTime;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setLots(List<LotBean> lots) {
        this.lots = lots;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * As a static nested class, LotBean can be created without an outer LsFwfBean. charge stays
     * text, so summing charges needs a conversion; for example, new BigDecimal("12.50").add(new
     * BigDecimal("7.50")) gives 20.00.
     */
    public static class LotBean {
        private String charge;
        private String lotEndTime;
        private String lotName;

        public String getCharge() {
            return charge;
        }

        public String getLotEndTime() {
            return lotEndTime;
        }

        public String getLotName() {
            return lotName;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setLotEndTime(String lotEndTime) {
            this.lotEndTime = lotEndTime;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }
    }
}
