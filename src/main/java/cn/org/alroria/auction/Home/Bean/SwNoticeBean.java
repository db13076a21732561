/*
 * Models a response envelope holding a list of notice summaries. code and msg are strings, status
 * is a primitive boolean that defaults to false if never set, and data holds the DataBean rows.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class SwNoticeBean {
    private String code;
    private String msg;
    /**
     * Null until setData is called, so an envelope without a data list yields null here, not an
     * empty list.
     */
    private List<DataBean> data;
    private boolean status;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }


    /**
     * One notice summary row with a company name, title, picture path, two publish times, a
     * standard type and two ids (id and wtNoticeId). All are strings.
     */
    public static class DataBean {
        private String companyName;
        private String id;
        /**
         * mediaPublishTime and publishTime are separate text values; neither is parsed here.
         */
        private String mediaPublishTime;
        private String picturePath;
        private String publishTime;
        private String standardType;
        private String title;
        private String wtNoticeId;

        public String getCompanyName() {
            return companyName;
        }

        public String getId() {
            return id;
        }

        public String getMediaPublishTime() {
            return mediaPublishTime;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getStandardType() {
            return standardType;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setMediaPublishTime(String mediaPublishTime) {
            this.mediaPublishTime = mediaPublishTime;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }


        public void setStandardType(String standardType) {
            this.standardType = standardType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWtNoticeId(String wtNoticeId) {
            this.wtNoticeId = wtNoticeId;
        }


    }
}
