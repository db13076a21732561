/*
 * Describes one fee row as thirteen string fields with plain accessors, and nests two unrelated
 * holders: InvoiceBean for the invoice party and delivery details, and InvoiceUrlListBean for one
 * issued invoice's amount and file addresses. The nested classes are static, so they can be
 * created without a SoftWareBean, and no field here refers to them. Every value is text, so
 * amounts, prices and statuses must be parsed or compared with equals.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One lot of the software usage fee lists.
 */
public class SoftWareBean {
    /**
     * Row id, kept apart from lotId; the two need not match, and nothing here checks either.
     */
    private String id;
    private String lotId;
    private String module;
    /**
     * Order number as text, so long values keep every digit without numeric overflow or
     * reformatting.
     */
    private String businessOrderNo;
    private String lotName;
    private String companyName;
    private String pic;
    /**
     * Fee amount as text; adding fees needs parsing, since joining "5" and "10" as strings gives
     * "510".
     */
    private String charge;
    /**
     * The fee status and the transaction status below are set independently; nothing here keeps
     * them consistent.
     */
    private String softwareChargeStatus;
    private String transactionStatus;
    /**
     * unit, amount and dealPrice are stored apart; any display that joins a price with its unit is
     * done by the caller.
     */
    private String unit;
    private String amount;
    /**
     * Deal price as text; comparing it with charge requires parsing both.
     */
    private String dealPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    /**
     * Invoice data shown by the invoice dialog.
     */
    public static class InvoiceBean {
        /**
         * Ten strings for the invoice party and delivery; all start null, and this class requires
         * none of them.
         */
        private String invoiceTitle;
        private String taxNumber;
        private String registAddress;
        private String bank;
        /**
         * Kept as text like the outer fields, so any spacing in the account number is preserved as
         * given.
         */
        private String bankAccountNumber;
        private String registTel;
        private String linkman;
        private String telephone;
        /**
         * Post code as text keeps leading zeros, so "010020" stays six characters.
         */
        private String postCode;
        private String address;

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public String getRegistAddress() {
            return registAddress;
        }

        public void setRegistAddress(String registAddress) {
            this.registAddress = registAddress;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }

        public String getRegistTel() {
            return registTel;
        }

        public void setRegistTel(String registTel) {
            this.registTel = registTel;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One issued invoice: amount and its file addresses.
     */
    public static class InvoiceUrlListBean {
        /**
         * Amount as text, separate from the outer class's amount field, which belongs to a
         * different object.
         */
        private String amount;
        /**
         * Two addresses per invoice, url and pdfUrl; either may be null when not set, so check it
         * before opening.
         */
        private String url;
        private String pdfUrl;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }
    }
}
