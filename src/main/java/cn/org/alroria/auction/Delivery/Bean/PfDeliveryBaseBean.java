/*
 * Holds five strings describing a delivery's base data (case number, applicant, handler, type and
 * handling department), with a getter and setter for each and no other logic. Unlike
 * PfEtDeliverBaseBean it has no id field, and unlike the nested base-info type in PfDeliveryDeBean
 * it has no status, creator or time fields.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class PfDeliveryBaseBean {

    private String caseNo;
    private String applicant;
    private String handler;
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

    public void setType(String type) {
        this.type = type;
    }
}
