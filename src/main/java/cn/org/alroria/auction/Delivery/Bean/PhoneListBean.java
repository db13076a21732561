/*
 * Holds one phone record for a litigant: several ids, the litigant's name and phone number, a
 * status and a dialed status, a remark, creation and delivery times, and a list of recording
 * files. Every field is set and read through a plain setter and getter with no checks. The
 * recording list is stored and returned as the same reference. The nested RecordingFilesBean
 * carries each file's id, name, file name and url.
 */
package cn.org.alroria.auction.Delivery.Bean;

import java.util.List;

public class PhoneListBean {

    private String litigantName;
    private String wayPhoneId;
    private String deliveryTime;
    private String createdTime;
    private String id;
    private String remark;
    private String litigantWayId;
    private String status;
    /**
     * dialedStatus is kept apart from status. The two strings are set independently, and nothing
     * here derives one from the other.
     */
    private String dialedStatus;
    private String phoneNumber;
    /**
     * Null until setRecordingFiles is called, so callers iterating it should check for null as
     * well as for an empty list.
     */
    private List<RecordingFilesBean> recordingFiles;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDialedStatus() {
        return dialedStatus;
    }

    public String getId() {
        return id;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getLitigantWayId() {
        return litigantWayId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<RecordingFilesBean> getRecordingFiles() {
        return recordingFiles;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getWayPhoneId() {
        return wayPhoneId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDialedStatus(String dialedStatus) {
        this.dialedStatus = dialedStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setLitigantWayId(String litigantWayId) {
        this.litigantWayId = litigantWayId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRecordingFiles(List<RecordingFilesBean> recordingFiles) {
        this.recordingFiles = recordingFiles;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWayPhoneId(String wayPhoneId) {
        this.wayPhoneId = wayPhoneId;
    }

    /**
     * Static nested type, so entries can be built on their own without a PhoneListBean instance.
     * Both name and fileName are stored, and no code here ties one to the other or checks the url.
     */
    public static class RecordingFilesBean {

        private String fileName;
        private String id;
        private String name;
        private String url;

        public String getFileName() {
            return fileName;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
