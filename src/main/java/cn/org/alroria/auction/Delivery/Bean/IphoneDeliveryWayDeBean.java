/*
 * Holds a recorded phone delivery as it is loaded back for editing. All top-level fields can be
 * read. Only dialedStatus, status and recordingFiles have setters, so those three can change after
 * loading while the identifiers and call details stay fixed.
 */
package cn.org.alroria.auction.Delivery.Bean;

import java.util.List;

/**
 * A recorded phone delivery as loaded for editing (deliveryApp/getWayPhone).
 */
public class IphoneDeliveryWayDeBean {

    /**
     * Record identifier plus litigantWayId, both read-only here because they have no setters.
     */
    private String id;
    private String litigantWayId;
    private String litigantName;
    private String phoneNumber;
    private String deliveryTime;
    private String dialedStatus;
    private String status;
    private String remark;
    private List<RecordingFilesBean> recordingFiles;

    public String getId() {
        return id;
    }

    public String getLitigantWayId() {
        return litigantWayId;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDialedStatus() {
        return dialedStatus;
    }

    /**
     * The dialing outcome can be edited separately from status, through its own setter.
     */
    public void setDialedStatus(String dialedStatus) {
        this.dialedStatus = dialedStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the shared list, not a copy. Changes made through it alter this bean.
     */
    public List<RecordingFilesBean> getRecordingFiles() {
        return recordingFiles;
    }

    /**
     * Replaces the recording list reference wholesale. Entries are not merged.
     */
    public void setRecordingFiles(List<RecordingFilesBean> recordingFiles) {
        this.recordingFiles = recordingFiles;
    }

    /**
     * One recording of the loaded delivery. Of its fields, only fileName has a getter; id, name
     * and url can only be set.
     */
    public static class RecordingFilesBean {
        private String id;
        private String fileName;
        private String name;
        private String url;

        /**
         * Lets a recording row carry an identifier, which this class cannot read back.
         */
        public void setId(String id) {
            this.id = id;
        }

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
