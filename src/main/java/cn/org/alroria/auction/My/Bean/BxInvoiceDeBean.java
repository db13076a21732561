/*
 * Mutable holder for fourteen String properties (address, amount, approvalFee, bank, bankNum,
 * bidderInsurancePolicyId, invoiceTitle, invoiceType, mail, registAddress, registTel, taxNumber,
 * taxPaerType and telephone). Each property has a getter and a setter that read or write the field
 * directly. No method checks, trims, parses or converts a value, and no field depends on another.
 * Callers may therefore set them in any order, and any property left unset reads back as null.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every property null
 * and is filled in through the setters.
 */
public class BxInvoiceDeBean {

    private String address;
    /**
     * Amounts such as amount and approvalFee are kept as text, not numbers, so "12.50" reads back
     * exactly as "12.50". Sorting them with String.compareTo puts "100" before "20", so parse them
     * before doing arithmetic or ordering.
     */
    private String amount;
    private String approvalFee;
    private String bank;
    private String bankNum;
    private String bidderInsurancePolicyId;
    private String invoiceTitle;
    private String invoiceType;
    private String mail;
    private String registAddress;
    private String registTel;
    private String taxNumber;
    private String taxPaerType;
    private String telephone;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getApprovalFee() {
        return approvalFee;
    }

    public String getBank() {
        return bank;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getBidderInsurancePolicyId() {
        return bidderInsurancePolicyId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getMail() {
        return mail;
    }

    public String getRegistAddress() {
        return registAddress;
    }

    public String getRegistTel() {
        return registTel;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getTaxPaerType() {
        return taxPaerType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApprovalFee(String approvalFee) {
        this.approvalFee = approvalFee;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setBidderInsurancePolicyId(String bidderInsurancePolicyId) {
        this.bidderInsurancePolicyId = bidderInsurancePolicyId;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public void setRegistTel(String registTel) {
        this.registTel = registTel;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * The bean property name taxPaerType comes from this setter and getTaxPaerType, so the field
     * and both accessors must be renamed together.
     */
    public void setTaxPaerType(String taxPaerType) {
        this.taxPaerType = taxPaerType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
