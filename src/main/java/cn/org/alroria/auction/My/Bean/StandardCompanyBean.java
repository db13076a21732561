/*
 * Holds one company entry as plain strings that are filled through the setters and read back
 * through the getters. No value is checked or converted, so every field stays text and is null
 * until it is set.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One followed company.
 */
public class StandardCompanyBean {
    private String companyId;
    private String companyName;
    private String companyLogo;
    /**
     * This is kept as a String, so a caller that needs a number must parse it and handle null or
     * non-numeric text.
     */
    private String meetCount;
    /**
     * This is a text flag rather than a boolean, so compare it as a string and expect null when
     * the reply left it out.
     */
    private String isAttention;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getMeetCount() {
        return meetCount;
    }

    public void setMeetCount(String meetCount) {
        this.meetCount = meetCount;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }
}
