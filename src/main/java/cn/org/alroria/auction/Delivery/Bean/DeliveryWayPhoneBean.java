/*
 * Holds the details of a phone delivery while a form collects them, before it is recorded. It is
 * filled only through setters, and recordings are attached as a list of RecordingFilesBean
 * entries. Nothing is validated or defaulted, so unset fields stay null.
 */
package cn.org.alroria.auction.Delivery.Bean;

import java.util.List;

/**
 * A phone delivery as sent when it is recorded (wayPhone).
 */
public class DeliveryWayPhoneBean {

    private String litigantName;
    private String phoneNumber;
    /**
     * Free text: no date format is checked here, so whoever calls setDeliveryTime decides the
     * layout.
     */
    private String deliveryTime;
    /**
     * Outcome of the call attempt, kept apart from the overall status below.
     */
    private String dialedStatus;
    private String status;
    private String remark;
    private List<RecordingFilesBean> recordingFiles;

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDialedStatus(String dialedStatus) {
        this.dialedStatus = dialedStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Stores the given list reference rather than a copy, so the caller and this bean share one
     * list.
     */
    public void setRecordingFiles(List<RecordingFilesBean> recordingFiles) {
        this.recordingFiles = recordingFiles;
    }

    /**
     * One call recording, with its name, file name and location. It is static and has setters
     * only.
     */
    public static class RecordingFilesBean {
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
