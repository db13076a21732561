/*
 * Holds attachment data for a lot application: several text fields, one list of remark strings,
 * one list of required attachments and one list of attachment groups. The required attachments
 * reuse UnderlyDeBean.NoticeEnclosure. Each group, AttachmentTypeBean, pairs a type name with a
 * list of FeedBackFileBean files. All state is plain fields behind getters and setters with no
 * checks, and every field, lists included, stays null until it is set.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.My.Bean.FeedBackFileBean;

import java.util.List;

public class ApplyLotAttachmentData {
    /**
     * Stored as text with no parsing or validation, so callers compare its string value.
     */
    private String ifNeedAttachments;
    private String paySingleFullStr;
    private String meetName;
    private String noticeName;
    private String attachmentRemark;
    private String attachmentRejectReason;
    private String attachmentStatus;
    /**
     * specialRemarks and specialRemarkList are separate fields, and setting one never updates the
     * other.
     */
    private String specialRemarks;

    private List<String> specialRemarkList;

    /**
     * Reuses the nested NoticeEnclosure type from UnderlyDeBean instead of a type of its own.
     */
    private List<UnderlyDeBean.NoticeEnclosure> requireAttachmentList;

    /**
     * Each entry groups files under one type name (see AttachmentTypeBean).
     */
    private List<AttachmentTypeBean> attachmentDTOList;

    public String getIfNeedAttachments() {
        return ifNeedAttachments;
    }

    public void setIfNeedAttachments(String ifNeedAttachments) {
        this.ifNeedAttachments = ifNeedAttachments;
    }


    public String getMeetName() {
        return meetName;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public String getAttachmentRejectReason() {
        return attachmentRejectReason;
    }

    public void setAttachmentRejectReason(String attachmentRejectReason) {
        this.attachmentRejectReason = attachmentRejectReason;
    }

    public String getAttachmentRemark() {
        return attachmentRemark;
    }

    public void setAttachmentRemark(String attachmentRemark) {
        this.attachmentRemark = attachmentRemark;
    }

    public String getAttachmentStatus() {
        return attachmentStatus;
    }

    public void setAttachmentStatus(String attachmentStatus) {
        this.attachmentStatus = attachmentStatus;
    }

    public String getSpecialRemarks() {
        return specialRemarks;
    }

    public void setSpecialRemarks(String specialRemarks) {
        this.specialRemarks = specialRemarks;
    }

    public String getPaySingleFullStr() {
        return paySingleFullStr;
    }

    public void setPaySingleFullStr(String paySingleFullStr) {
        this.paySingleFullStr = paySingleFullStr;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it change this object's state.
     */
    public List<String> getSpecialRemarkList() {
        return specialRemarkList;
    }

    public void setSpecialRemarkList(List<String> specialRemarkList) {
        this.specialRemarkList = specialRemarkList;
    }

    public List<UnderlyDeBean.NoticeEnclosure> getRequireAttachmentList() {
        return requireAttachmentList;
    }

    public void setRequireAttachmentList(List<UnderlyDeBean.NoticeEnclosure> requireAttachmentList) {
        this.requireAttachmentList = requireAttachmentList;
    }

    public List<AttachmentTypeBean> getAttachmentDTOList() {
        return attachmentDTOList;
    }

    public void setAttachmentDTOList(List<AttachmentTypeBean> attachmentDTOList) {
        this.attachmentDTOList = attachmentDTOList;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing ApplyLotAttachmentData
     * and is created through one, as in outer.new AttachmentTypeBean().
     */
    public class AttachmentTypeBean {
        private String typeName;
        /**
         * May be null or empty; nothing here requires at least one file per type.
         */
        private List<FeedBackFileBean> fileList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<FeedBackFileBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FeedBackFileBean> fileList) {
            this.fileList = fileList;
        }
    }
}
