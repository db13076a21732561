/*
 * Carries the details of one order or application as Strings: applicant, identity, lot, meet,
 * notice and payment values. It implements Serializable, and since every field is a String the
 * whole object can pass through standard Java serialization. The getters are grouped first and the
 * setters after; each one reads or replaces a single field, with no checks or conversion.
 */
package cn.org.alroria.auction.Home.Bean;

import java.io.Serializable;

public class WkOrderBean implements Serializable {

    private String applyType;
    private String bidderName;
    /**
     * Kept as a String, so no numeric parsing or rounding happens here; a caller must convert it
     * before doing arithmetic and must handle null or non-numeric text.
     */
    private String finalPaymentAmount;
    private String idNum;
    private String idType;
    /**
     * isAudit and isCorp are String flags, not booleans; the class does not limit them to any
     * values and leaves their meaning to the code that reads them.
     */
    private String isAudit;
    private String isCorp;
    private String lotId;
    private String lotName;
    private String meetId;
    private String meetName;
    private String mobile;
    private String noticeId;
    private String noticeName;
    /**
     * A second amount-like String, stored apart from finalPaymentAmount; nothing here compares the
     * two or derives one from the other.
     */
    private String wxpayQuota;

    public String getApplyType() {
        return applyType;
    }

    public String getBidderName() {
        return bidderName;
    }

    public String getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIdType() {
        return idType;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getMeetName() {
        return meetName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public String getWxpayQuota() {
        return wxpayQuota;
    }

    /**
     * Setters accept null, which just clears the field; no setter depends on or changes any other
     * field.
     */
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setFinalPaymentAmount(String finalPaymentAmount) {
        this.finalPaymentAmount = finalPaymentAmount;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setWxpayQuota(String wxpayQuota) {
        this.wxpayQuota = wxpayQuota;
    }
}
