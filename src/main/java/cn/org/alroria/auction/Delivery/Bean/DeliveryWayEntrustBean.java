/*
 * Holds the details of an entrusted delivery while a form collects them, before the delivery is
 * recorded. Callers fill it only through setters and may attach any number of procedure files as
 * nested ProceduresFileBean entries. There are no getters, defaults or checks, so a field stays
 * null until its setter runs.
 */
package cn.org.alroria.auction.Delivery.Bean;

import java.util.List;

/**
 * An entrusted delivery as sent when it is recorded (wayAssignor).
 */
public class DeliveryWayEntrustBean {

    /**
     * Litigant the delivery concerns. The assignor and sender fields below each keep a name and a
     * phone number as separate plain strings.
     */
    private String litigantName;
    private String assignorName;
    private String assignorPhoneNumber;
    private String assignorAddress;
    private String senderName;
    private String senderPhoneNumber;
    /**
     * Kept as a String, so leading zeros and letters in a tracking number pass through unchanged.
     */
    private String trackingNumber;
    private String status;
    private String remark;
    /**
     * List of attached procedure files. The setter stores the caller's list itself, so later
     * changes to that list show up here.
     */
    private List<ProceduresFileBean> proceduresFile;

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setAssignorName(String assignorName) {
        this.assignorName = assignorName;
    }

    public void setAssignorPhoneNumber(String assignorPhoneNumber) {
        this.assignorPhoneNumber = assignorPhoneNumber;
    }

    public void setAssignorAddress(String assignorAddress) {
        this.assignorAddress = assignorAddress;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhoneNumber(String senderPhoneNumber) {
        this.senderPhoneNumber = senderPhoneNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProceduresFile(List<ProceduresFileBean> proceduresFile) {
        this.proceduresFile = proceduresFile;
    }

    /**
     * One attached procedure file, with its name, file name and location. It is static, so it can
     * be created without an outer DeliveryWayEntrustBean.
     */
    public static class ProceduresFileBean {
        private String fileName;
        private String name;
        private String url;

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
