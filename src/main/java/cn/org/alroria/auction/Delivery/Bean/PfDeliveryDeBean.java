/*
 * Groups one delivery's detail: a base-info record, a list of litigant entries and a list of annex
 * entries. The outer class only stores the three references its setters receive and returns the
 * same references from its getters. A caller that edits a returned list therefore changes the list
 * held here. Any of the three may be null until it is set, so callers reading nested values must
 * check for that.
 */
package cn.org.alroria.auction.Delivery.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

public class PfDeliveryDeBean {

    /**
     * Base-info record for the delivery, typed by the nested class below rather than by
     * PfDeliveryBaseBean.
     */
    private deliveryBaseInfoBean deliveryBaseInfo;
    /**
     * Full litigant entries, each with its own delivery id, as opposed to the plain list of
     * strings kept inside deliveryBaseInfo.
     */
    private List<PfAddDeliveryDsrDeBean> litigantList;
    private List<PfAddDeliveryAnnexeDeBean> annexeList;

    public List<PfAddDeliveryAnnexeDeBean> getAnnexeList() {
        return annexeList;
    }

    public deliveryBaseInfoBean getDeliveryBaseInfo() {
        return deliveryBaseInfo;
    }

    public List<PfAddDeliveryDsrDeBean> getLitigantList() {
        return litigantList;
    }

    public void setAnnexeList(List<PfAddDeliveryAnnexeDeBean> annexeList) {
        this.annexeList = annexeList;
    }

    public void setDeliveryBaseInfo(deliveryBaseInfoBean deliveryBaseInfo) {
        this.deliveryBaseInfo = deliveryBaseInfo;
    }

    public void setLitigantList(List<PfAddDeliveryDsrDeBean> litigantList) {
        this.litigantList = litigantList;
    }

    /**
     * Static nested type, so it can be created without an outer instance. It repeats the fields of
     * PfDeliveryBaseBean and adds an id, status, remark, creator, creation time and delivery
     * person name.
     */
    public static class deliveryBaseInfoBean extends IDontObfuscate {

        private String remark;
        private String caseNo;
        private String type;
        private String createdTime;
        private String applicant;
        private String deliveryPersonName;
        private String handler;
        private String createdBy;
        private String status;
        private String id;
        private String handlingDepartment;
        /**
         * Shares its name with the outer litigantList but holds only strings. The two lists are
         * filled separately, and nothing here keeps them in step.
         */
        private List<String> litigantList;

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

        public String getDeliveryPersonName() {
            return deliveryPersonName;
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

        public List<String> getLitigantList() {
            return litigantList;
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

        public void setDeliveryPersonName(String deliveryPersonName) {
            this.deliveryPersonName = deliveryPersonName;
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
}
