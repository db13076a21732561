/*
 * Carries fourteen String properties about an account's mobile, mail and related states, exposed
 * only through plain getters and setters. States and flags are text, not enums or booleans, so
 * callers compare them as strings and must allow for null when a value was never set.
 */
package cn.org.alroria.auction.My.Bean;

public class UserCallOrMailBean {

    /**
     * auditState, bindState and mailState are three independent state values; updating one does
     * not change the others.
     */
    private String auditState;
    private String bindState;
    private String corpName;
    private String linkName;
    private String mail;
    /**
     * mailOnAppeal and mobileOnAppeal, further down, are stored separately from mail and mobile,
     * so a bean can hold two different addresses and two numbers at once.
     */
    private String mailOnAppeal;
    private String mailState;
    private String mobile;
    private String mobileOnAppeal;
    /**
     * modifiable is a flag kept as a String, and null means it was never set.
     */
    private String modifiable;
    private String name;
    private String qualification;
    private String type;
    /**
     * username, with a lower-case n, is distinct from name above, and its accessors are
     * getUsername and setUsername.
     */
    private String username;

    public String getAuditState() {
        return auditState;
    }

    public String getBindState() {
        return bindState;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getMail() {
        return mail;
    }

    public String getMailOnAppeal() {
        return mailOnAppeal;
    }

    public String getMailState() {
        return mailState;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileOnAppeal() {
        return mobileOnAppeal;
    }

    public String getModifiable() {
        return modifiable;
    }

    public String getName() {
        return name;
    }

    public String getQualification() {
        return qualification;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMailOnAppeal(String mailOnAppeal) {
        this.mailOnAppeal = mailOnAppeal;
    }

    public void setMailState(String mailState) {
        this.mailState = mailState;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileOnAppeal(String mobileOnAppeal) {
        this.mobileOnAppeal = mobileOnAppeal;
    }

    public void setModifiable(String modifiable) {
        this.modifiable = modifiable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
