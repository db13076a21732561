/*
 * Holds certification data for both personal and organisation accounts in one flat object, with
 * plain accessors and no logic. The personal identity fields, the guardian fields, the
 * organisation fields and the fr fields sit side by side, so a given reply may fill only some of
 * them and leave the rest null. Only canReAuth is primitive; every other field is a string or a
 * list of strings.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * Certification data on file, personal and organisation fields alike.
 */
public class AuthInfo {
    /**
     * idType is a string code kept as received; nothing here maps it to a meaning.
     */
    private String idType;
    /**
     * A primitive boolean, so when no value is set it reads false.
     */
    private boolean canReAuth;
    private String name;
    private String idNumber;
    /**
     * idPhoto, backPhoto and handPhoto are kept as strings exactly as received.
     */
    private String idPhoto;
    private String backPhoto;
    private String handPhoto;
    /**
     * Guardian fields: the two photos and the confirm annex are single strings, while
     * guardianRelationAnnex is a list that may hold several entries or be null.
     */
    private String guardianIdPhoto;
    private String guardianBackPhoto;
    private List<String> guardianRelationAnnex;
    private String guardianConfirmAnnex;
    /**
     * Organisation fields follow; corpNam, businessNumber, businessPermit and expireBusinessTime
     * are all strings, the expiry time included, so any date handling is left to the reader.
     */
    private String corpNam;
    private String businessNumber;
    private String businessPermit;
    private String expireBusinessTime;
    /**
     * The fr fields repeat the shape of idType, name and idNumber as a second id type, name and id
     * number set on the same record.
     */
    private String frIdType;
    private String frName;
    private String frIdNum;

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public boolean isCanReAuth() {
        return canReAuth;
    }

    public void setCanReAuth(boolean canReAuth) {
        this.canReAuth = canReAuth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public String getBackPhoto() {
        return backPhoto;
    }

    public void setBackPhoto(String backPhoto) {
        this.backPhoto = backPhoto;
    }

    public String getHandPhoto() {
        return handPhoto;
    }

    public void setHandPhoto(String handPhoto) {
        this.handPhoto = handPhoto;
    }

    public String getGuardianIdPhoto() {
        return guardianIdPhoto;
    }

    public void setGuardianIdPhoto(String guardianIdPhoto) {
        this.guardianIdPhoto = guardianIdPhoto;
    }

    public String getGuardianBackPhoto() {
        return guardianBackPhoto;
    }

    public void setGuardianBackPhoto(String guardianBackPhoto) {
        this.guardianBackPhoto = guardianBackPhoto;
    }

    public List<String> getGuardianRelationAnnex() {
        return guardianRelationAnnex;
    }

    public void setGuardianRelationAnnex(List<String> guardianRelationAnnex) {
        this.guardianRelationAnnex = guardianRelationAnnex;
    }

    public String getGuardianConfirmAnnex() {
        return guardianConfirmAnnex;
    }

    public void setGuardianConfirmAnnex(String guardianConfirmAnnex) {
        this.guardianConfirmAnnex = guardianConfirmAnnex;
    }

    public String getCorpNam() {
        return corpNam;
    }

    public void setCorpNam(String corpNam) {
        this.corpNam = corpNam;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
    }

    public String getExpireBusinessTime() {
        return expireBusinessTime;
    }

    public void setExpireBusinessTime(String expireBusinessTime) {
        this.expireBusinessTime = expireBusinessTime;
    }

    public String getFrIdType() {
        return frIdType;
    }

    public void setFrIdType(String frIdType) {
        this.frIdType = frIdType;
    }

    public String getFrName() {
        return frName;
    }

    public void setFrName(String frName) {
        this.frName = frName;
    }

    public String getFrIdNum() {
        return frIdNum;
    }

    public void setFrIdNum(String frIdNum) {
        this.frIdNum = frIdNum;
    }
}
