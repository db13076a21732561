/*
 * Holds a recorded entrusted delivery as it is loaded back for editing. Every field can be read,
 * but only status and proceduresFile have setters. An edit screen can therefore change the status
 * and replace the attachments, while every other field keeps its loaded value.
 */
package cn.org.alroria.auction.Delivery.Bean;

import java.util.List;

/**
 * A recorded entrusted delivery as loaded for editing (deliveryApp/getWayAssignor).
 */
public class EntrustDeliveryWayDeBean {

    /**
     * id identifies this record and litigantWayId is a second identifier. Neither has a setter, so
     * both keep the values they were loaded with.
     */
    private String id;
    private String litigantWayId;
    private String litigantName;
    private String assignorName;
    private String assignorPhoneNumber;
    private String assignorAddress;
    private String senderName;
    private String senderPhoneNumber;
    private String trackingNumber;
    private String status;
    private String remark;
    private List<ProceduresFileBean> proceduresFile;

    public String getId() {
        return id;
    }

    public String getLitigantWayId() {
        return litigantWayId;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getAssignorName() {
        return assignorName;
    }

    public String getAssignorPhoneNumber() {
        return assignorPhoneNumber;
    }

    public String getAssignorAddress() {
        return assignorAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoneNumber() {
        return senderPhoneNumber;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One of only two setters on this bean. Changing the status leaves all the other loaded fields
     * as they are.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * this bean directly.
     */
    public List<ProceduresFileBean> getProceduresFile() {
        return proceduresFile;
    }

    /**
     * Replaces the whole attachment list reference. Passing null clears it, and getProceduresFile
     * then returns null.
     */
    public void setProceduresFile(List<ProceduresFileBean> proceduresFile) {
        this.proceduresFile = proceduresFile;
    }

    /**
     * One attachment of the loaded delivery. Only fileName can be read back; name and url can only
     * be set.
     */
    public static class ProceduresFileBean {
        private String fileName;
        private String name;
        private String url;

        public String getFileName() {
            return fileName;
        }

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
