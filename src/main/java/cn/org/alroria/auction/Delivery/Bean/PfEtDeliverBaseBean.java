/*
 * Holds a delivery's base data as six strings: the case number, applicant, handler, type and
 * handling department of PfDeliveryBaseBean, plus an id. Each field has a plain getter and setter,
 * starts as null, and is not checked.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class PfEtDeliverBaseBean {

    private String caseNo;
    private String applicant;
    private String handler;
    /**
     * id is the only field that PfDeliveryBaseBean lacks, so code converting between the two types
     * must set or drop it explicitly.
     */
    private String id;
    private String type;
    private String handlingDepartment;

    public String getApplicant() {
        return applicant;
    }

    public String getCaseNo() {
        return caseNo;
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

    public String getType() {
        return type;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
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

    public void setType(String type) {
        this.type = type;
    }
}
