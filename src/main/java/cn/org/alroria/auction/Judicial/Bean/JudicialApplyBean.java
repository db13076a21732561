/*
 * Holds eight text fields that describe one registration, with no validation or formatting; every
 * field starts null.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 报名信息
 */
public class JudicialApplyBean extends IDontObfuscate {
    private String bidderName;
    /**
     * isCorp is a String, not a boolean, so callers must compare its text instead of testing it
     * directly.
     */
    private String isCorp;
    /**
     * idType and idNum are separate strings, and nothing here checks that the number suits the
     * type.
     */
    private String idType;
    private String idNum;
    private String mobile;
    private String noticeTitle;
    private String goodsTitle;
    /**
     * deposite is text as well, so any arithmetic on it needs an explicit parse.
     */
    private String deposite;

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public void setIsCorp(String isCorp) {
        this.isCorp = isCorp;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getDeposite() {
        return deposite;
    }

    public void setDeposite(String deposite) {
        this.deposite = deposite;
    }
}
