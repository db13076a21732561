/*
 * Flat record of one account: login identifiers, personal identity fields, audit outcome, username
 * change state and organisation fields. Every field except type is a String with a plain getter
 * and setter, so flags and states are kept as text and must be compared as strings. Personal and
 * organisation fields live side by side in one object, and nothing here clears one group when type
 * changes.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Account and certification data of the logged-in user (getIndivcertinfoData); type 0 personal, 1 organisation.
 */
public class IndivcertinfoBean {
    /**
     * Primitive int, so a value that was never set reads as 0, the same as an explicit 0.
     */
    private int type;
    private String username;
    private String mobile;
    private String mail;
    private String profilePhoto;
    private String name;
    private String idType;
    private String idNum;
    /**
     * Held as a String, so comparisons against state codes must use equals, not ==.
     */
    private String auditState;
    /**
     * Set independently of auditState; nothing here clears it when the state changes.
     */
    private String auditFailReason;
    /**
     * Kept as a String despite its is-prefixed name, so it is not read as a boolean and may be
     * null.
     */
    private String isAuthExpire;
    /**
     * Likewise a String; it changes only through setIsUpdateUsername, independently of
     * updateUsernameTime.
     */
    private String isUpdateUsername;
    /**
     * Time stored as text with no parsing here.
     */
    private String updateUsernameTime;
    /**
     * The organisation fields from here down sit beside the personal ones in the same object;
     * nothing here blanks them when type is 0.
     */
    private String corpName;
    private String corpIdType;
    private String corpIdNum;
    /**
     * Spelled bussinessNum, and the getter and setter follow that spelling, so renaming it means
     * renaming all three together.
     */
    private String bussinessNum;
    private String frName;
    private String frIdType;
    private String frIdNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public void setAuditFailReason(String auditFailReason) {
        this.auditFailReason = auditFailReason;
    }

    public String getIsAuthExpire() {
        return isAuthExpire;
    }

    public void setIsAuthExpire(String isAuthExpire) {
        this.isAuthExpire = isAuthExpire;
    }

    public String getIsUpdateUsername() {
        return isUpdateUsername;
    }

    public void setIsUpdateUsername(String isUpdateUsername) {
        this.isUpdateUsername = isUpdateUsername;
    }

    public String getUpdateUsernameTime() {
        return updateUsernameTime;
    }

    public void setUpdateUsernameTime(String updateUsernameTime) {
        this.updateUsernameTime = updateUsernameTime;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpIdType() {
        return corpIdType;
    }

    public void setCorpIdType(String corpIdType) {
        this.corpIdType = corpIdType;
    }

    public String getCorpIdNum() {
        return corpIdNum;
    }

    public void setCorpIdNum(String corpIdNum) {
        this.corpIdNum = corpIdNum;
    }

    public String getBussinessNum() {
        return bussinessNum;
    }

    public void setBussinessNum(String bussinessNum) {
        this.bussinessNum = bussinessNum;
    }

    public String getFrName() {
        return frName;
    }

    public void setFrName(String frName) {
        this.frName = frName;
    }

    public String getFrIdType() {
        return frIdType;
    }

    public void setFrIdType(String frIdType) {
        this.frIdType = frIdType;
    }

    public String getFrIdNum() {
        return frIdNum;
    }

    public void setFrIdNum(String frIdNum) {
        this.frIdNum = frIdNum;
    }
}
