/*
 * Holds one delivery case as eleven string fields plus a list of litigant strings, each reached
 * through a plain getter and setter. No value is checked or converted, so every field, the list
 * included, reads as null until its setter is called.
 */
package cn.org.alroria.auction.Delivery.Bean;

import java.util.List;

public class DeliveryListBean {
    //applicant 申请人
    //caseNo 案号
    //createdBy 创建人
    //createdTime 创建时间
    //handler 经办人
    //handlingDepartment 经办人部门
    //id id
    //litigantList 当事人列表
    //litigationStatus 诉讼状态
    //remark 备注
    //status 状态
    //type 类型
    private String applicant;
    private String caseNo;
    private String createdBy;
    /**
     * Stored as text; no date parsing or formatting happens here.
     */
    private String createdTime;
    private String handler;
    private String handlingDepartment;
    /**
     * Held as text, not as a number.
     */
    private String id;
    /**
     * The only list field; the setter keeps the caller's list object and the getter hands back
     * that same object, so changes through either reference are shared.
     */
    private List<String> litigantList;
    private String litigationStatus;
    private String remark;
    /**
     * Kept separate from litigationStatus; both are free strings with no codes enforced here.
     */
    private String status;
    private String type;

    public String getApplicant() {
        return applicant;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getHandler() {
        return handler;
    }

    public String getHandlingDepartment() {
        return handlingDepartment;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null if setLitigantList was never called, so callers must check before iterating.
     */
    public List<String> getLitigantList() {
        return litigantList;
    }

    public String getLitigationStatus() {
        return litigationStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public void setHandlingDepartment(String handlingDepartment) {
        this.handlingDepartment = handlingDepartment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLitigantList(List<String> litigantList) {
        this.litigantList = litigantList;
    }

    public void setLitigationStatus(String litigationStatus) {
        this.litigationStatus = litigationStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
