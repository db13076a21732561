/*
 * Models a response envelope for a single notice in detail, with the same code, msg and status
 * fields as SwNoticeBean. Here data is one DataBean object, not a list.
 */
package cn.org.alroria.auction.Home.Bean;

public class SwNoticeDeBean {

    private String code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading the notice fields.
     */
    private DataBean data;
    /**
     * A primitive boolean, so it reads false unless set to true.
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A class separate from SwNoticeBean.DataBean even though both have the same simple name. Code
     * using both must qualify one with its outer class. It adds fields for content, a PDF link,
     * share text, the media name, meetId and a publish flag.
     */
    public static class DataBean {
        private String companyName;
        private String content;
        private String id;
        /**
         * isPub is a string flag, so checks against it are text comparisons.
         */
        private String isPub;
        private String mediaName;
        private String mediaPublishTime;
        private String meetId;
        private String pdfLink;
        private String publishTime;
        /**
         * shareContent is stored separately from content, so the two can differ.
         */
        private String shareContent;
        private String title;
        private String wtNoticeId;

        public String getCompanyName() {
            return companyName;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getIsPub() {
            return isPub;
        }

        public String getMediaName() {
            return mediaName;
        }

        public String getMediaPublishTime() {
            return mediaPublishTime;
        }

        public String getMeetId() {
            return meetId;
        }

        public String getPdfLink() {
            return pdfLink;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getTitle() {
            return title;
        }

        public String getWtNoticeId() {
            return wtNoticeId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsPub(String isPub) {
            this.isPub = isPub;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public void setMediaPublishTime(String mediaPublishTime) {
            this.mediaPublishTime = mediaPublishTime;
        }

        public void setMeetId(String meetId) {
            this.meetId = meetId;
        }

        public void setPdfLink(String pdfLink) {
            this.pdfLink = pdfLink;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWtNoticeId(String wtNoticeId) {
            this.wtNoticeId = wtNoticeId;
        }
    }
}
