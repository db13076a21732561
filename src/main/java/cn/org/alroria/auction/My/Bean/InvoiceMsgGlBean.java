/*
 * Holds fifteen string fields in a flat mutable holder filled through setters after the implicit
 * no-argument constructor. Its fields are fourteen that InvoiceDeBean also has, plus userType,
 * without amounts, status or a lot list. Nothing copies between the two, and every value is stored
 * and returned exactly as given, null included.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Describe: 发票信息
 */
public class InvoiceMsgGlBean {

    private String address;
    private String bank;
    private String bankNum;
    /**
     * id is a string and is not generated here; an instance made by the implicit constructor has a
     * null id until setId runs.
     */
    private String id;
    private String invoiceTitle;
    private String linkman;
    private String mail;
    /**
     * pictureName and pictureUrl are set independently, so one may be present while the other is
     * null.
     */
    private String pictureName;
    private String pictureUrl;
    private String postCode;
    private String registAddress;
    private String registTel;
    /**
     * taxNumber, bankNum and telephone are strings, which keeps leading zeros and any separators
     * exactly as set; nothing checks their length or format.
     */
    private String taxNumber;
    private String telephone;
    /**
     * userType is the only field not also in InvoiceDeBean; it is a plain string, so callers
     * compare its text and must handle null when it was never set.
     */
    private String userType;

    public String getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMail() {
        return mail;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPostCode() {
        return postCode;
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

    public String getTelephone() {
        return telephone;
    }

    public String getUserType() {
        return userType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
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

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
