/*
 * Holds enterprise data returned for opening insurance: identifying codes, a contact, the
 * enterprise type and two attachment lists. It has accessors only and no logic; every field, the
 * lists included, stays null until set, so readers must check for null before use.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * Enterprise data already on file for opening insurance (getAddEdData).
 */
public class AddEdBean {
    private String creditCode;// 社会统一信用代码
    private String lawPeopleName;// 法人名称
    private String lawPeopleCardNo;// 法人身份证号
    /**
     * contactName and contactTel are stored apart from the lawPeople fields and are set
     * independently of them.
     */
    private String contactName;
    private String contactTel;
    private String enterpriseType;
    /**
     * The two lists use different element types, LocalFileBean and FjBean, and are set
     * independently; one may be null while the other is filled.
     */
    private List<LocalFileBean> localFileList;
    private List<FjBean> fileList;

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLawPeopleName() {
        return lawPeopleName;
    }

    public void setLawPeopleName(String lawPeopleName) {
        this.lawPeopleName = lawPeopleName;
    }

    public String getLawPeopleCardNo() {
        return lawPeopleCardNo;
    }

    public void setLawPeopleCardNo(String lawPeopleCardNo) {
        this.lawPeopleCardNo = lawPeopleCardNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public List<LocalFileBean> getLocalFileList() {
        return localFileList;
    }

    public void setLocalFileList(List<LocalFileBean> localFileList) {
        this.localFileList = localFileList;
    }

    public List<FjBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FjBean> fileList) {
        this.fileList = fileList;
    }
}
