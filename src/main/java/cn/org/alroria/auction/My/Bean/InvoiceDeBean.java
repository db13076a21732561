/*
 * Holds twenty-three string fields plus a list of LsFwfBean.LotBean entries in a flat mutable
 * holder, filled through setters after the implicit no-argument constructor. Many fields carry the
 * same names as those in InvoiceMsgGlBean, yet nothing here converts between the two types. Values
 * are stored and returned exactly as given, so null and empty strings pass through unchanged.
 */
package cn.org.alroria.auction.My.Bean;

import cn.org.alroria.auction.Home.Bean.LsFwfBean;

import java.util.List;

/**
 * Describe: 发票详情
 */
public class InvoiceDeBean {

    /**
     * amount is a string, so arithmetic or formatting needs the caller to parse it, and an unset
     * amount reads null rather than zero.
     */
    private String amount;
    private String bank;
    private String bankNum;
    /**
     * id is a String here, while JudicialAuctionBean uses an int id; nothing converts between
     * them.
     */
    private String id;
    private String invoiceKind;
    private String invoiceTitle;
    private String linkman;
    private String message;
    /**
     * pictureName and pictureUrl are independent strings; setting one does not update the other.
     */
    private String pictureName;
    private String pictureUrl;
    private String postCode;
    private String registAddress;
    private String registTel;
    /**
     * status and statusDesc are set separately; nothing here keeps the description in step with
     * the status, so a caller updating one must update the other.
     */
    private String status;
    private String statusDesc;
    private String taxNumber;
    private String telephone;
    private String address;

    private String applyInvoiceTime;//首次申请开票时间
    /**
     * isChange is a string, not a boolean, so callers must compare its text; null means it was
     * never set.
     */
    private String isChange;//是否可更改
    private String rejectReason;
    /**
     * Like isChange, this flag is text rather than a boolean and reads null until set.
     */
    private String isShowSendEmail;

    private String mail;//邮箱
    /**
     * Holds the reference passed to setLots without copying; getLots returns that same list, so
     * edits through either side show in both, and the list may be null.
     */
    private List<LsFwfBean.LotBean> lots;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplyInvoiceTime() {
        return applyInvoiceTime;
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

    public String getInvoiceKind() {
        return invoiceKind;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    /**
     * Under the JavaBeans naming rule, getIsChange and setIsChange expose a property named
     * isChange, not change, because the field is a String rather than a boolean.
     */
    public String getIsChange() {
        return isChange;
    }

    public String getIsShowSendEmail() {
        return isShowSendEmail;
    }

    public String getLinkman() {
        return linkman;
    }

    public List<LsFwfBean.LotBean> getLots() {
        return lots;
    }

    public String getMail() {
        return mail;
    }

    public String getMessage() {
        return message;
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

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTaxNumber() {
        return taxNumber;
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

    public void setApplyInvoiceTime(String applyInvoiceTime) {
        this.applyInvoiceTime = applyInvoiceTime;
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

    public void setInvoiceKind(String invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public void setIsShowSendEmail(String isShowSendEmail) {
        this.isShowSendEmail = isShowSendEmail;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLots(List<LsFwfBean.LotBean> lots) {
        this.lots = lots;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
