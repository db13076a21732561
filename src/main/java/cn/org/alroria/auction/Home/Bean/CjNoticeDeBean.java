/*
 * Holds the full detail of a publicity notice: text fields for content, times, status and source,
 * plus four nested structures. publicityLotDTOS lists CjNoticeUnderlyBean lots, and
 * publicitySummaryInfo lists name/value pairs. publicityRelatedInfo points at one linked notice,
 * and tenderDocument reuses UnderlyDeBean.NoticeEnclosure. Every field starts null, and the
 * getters return the stored objects themselves, so edits to a returned list change this bean.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.io.Serializable;
import java.util.List;

public class CjNoticeDeBean extends IDontObfuscate {
    private String noticeContent;
    /**
     * startTime and endTime are plain strings, and nothing here checks that one comes before the
     * other.
     */
    private String startTime;
    /**
     * tenderStatus and noTenderReason are set independently; nothing ties a reason to any
     * particular status.
     */
    private String tenderStatus;
    private String noTenderReason;
    private String endTime;
    private String type;//公示类型
    private String companyName;//拍卖公司
    private String title;//公示标题
    /**
     * Text, so it is not required to match the size of publicityLotDTOS.
     */
    private  String lotNum;
    private  String module;

    /**
     * Kept as a String, so callers compare its text.
     */
    private String showPublicity;
    private String sourceLink;
    private String submitTime;
    /**
     * Stored beside submitTime, and neither value falls back to the other.
     */
    private String publishTime;//发布日期
    /**
     * Each entry is a CjNoticeUnderlyBean, and the list may be null when no lots were set.
     */
    private List<CjNoticeUnderlyBean> publicityLotDTOS;
    /**
     * Name/value rows kept in the order set; as a plain List it allows duplicate names.
     */
    private List<PublicityAbstract> publicitySummaryInfo;
    /**
     * A single object, not a list, so at most one related notice is held.
     */
    private PublicityRelatedInfo publicityRelatedInfo;
    private List<UnderlyDeBean.NoticeEnclosure> tenderDocument;

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTenderStatus() {
        return tenderStatus;
    }

    public void setTenderStatus(String tenderStatus) {
        this.tenderStatus = tenderStatus;
    }

    public String getNoTenderReason() {
        return noTenderReason;
    }

    public void setNoTenderReason(String noTenderReason) {
        this.noTenderReason = noTenderReason;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLotNum() {
        return lotNum;
    }

    public void setLotNum(String lotNum) {
        this.lotNum = lotNum;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<UnderlyDeBean.NoticeEnclosure> getTenderDocument() {
        return tenderDocument;
    }

    public void setTenderDocument(List<UnderlyDeBean.NoticeEnclosure> tenderDocument) {
        this.tenderDocument = tenderDocument;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public void setSourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public PublicityRelatedInfo getPublicityRelatedInfo() {
        return publicityRelatedInfo;
    }

    public void setPublicityRelatedInfo(PublicityRelatedInfo publicityRelatedInfo) {
        this.publicityRelatedInfo = publicityRelatedInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CjNoticeUnderlyBean> getPublicityLotDTOS() {
        return publicityLotDTOS;
    }

    public void setPublicityLotDTOS(List<CjNoticeUnderlyBean> publicityLotDTOS) {
        this.publicityLotDTOS = publicityLotDTOS;
    }

    public List<PublicityAbstract> getPublicitySummaryInfo() {
        return publicitySummaryInfo;
    }

    public void setPublicitySummaryInfo(List<PublicityAbstract> publicitySummaryInfo) {
        this.publicitySummaryInfo = publicitySummaryInfo;
    }

    public String getShowPublicity() {
        return showPublicity;
    }

    public void setShowPublicity(String showPublicity) {
        this.showPublicity = showPublicity;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing CjNoticeDeBean. It declares
     * Serializable on its own.
     */
    public class PublicityAbstract implements Serializable {
        private String name;  //要素
        private String value;//值


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Describes one linked notice: publicityId identifies it, and the related fields hold its
     * company, time, status and title as plain strings.
     */
    public class PublicityRelatedInfo implements Serializable {
        private String publicityId; //关联公告id
        private String relatedCompanyName;  //拍卖公司
        private String relatedPublishTime;//发布时间
        private String relatedStatus;//状态
        private String relatedTitle;//公示标题

        public String getPublicityId() {
            return publicityId;
        }

        public void setPublicityId(String publicityId) {
            this.publicityId = publicityId;
        }

        public String getRelatedCompanyName() {
            return relatedCompanyName;
        }

        public void setRelatedCompanyName(String relatedCompanyName) {
            this.relatedCompanyName = relatedCompanyName;
        }


        public String getRelatedPublishTime() {
            return relatedPublishTime;
        }

        public void setRelatedPublishTime(String relatedPublishTime) {
            this.relatedPublishTime = relatedPublishTime;
        }

        public String getRelatedStatus() {
            return relatedStatus;
        }

        public void setRelatedStatus(String relatedStatus) {
            this.relatedStatus = relatedStatus;
        }

        public String getRelatedTitle() {
            return relatedTitle;
        }

        public void setRelatedTitle(String relatedTitle) {
            this.relatedTitle = relatedTitle;
        }
    }

}
