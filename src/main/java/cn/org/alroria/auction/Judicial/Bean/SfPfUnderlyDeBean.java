/*
 * Wraps a lot detail in a single data property, so a caller reads getData() first and then the
 * DataBean inside it. DataBean keeps every scalar as a String, including prices, times and status
 * flags. It groups media in four lists of the shared AnnxBean type, plus a list of SeeTimeBean
 * viewing slots. Nothing is computed or checked here: setters store what they receive, and getters
 * return the same values and list references.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * 司法拍辅标的详情
 */
public class SfPfUnderlyDeBean extends IDontObfuscate {
    /**
     * Stays null until setData runs. Every read of lot fields goes through this reference, so
     * callers must check it before dereferencing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Lot detail body. Its property names differ from the other detail beans, for example
     * courtName versus court in JudicialUnderlyDeBean and describe versus description in
     * JudicialGoodsBean, so code that maps one onto another must pair the properties by hand.
     */
    public static class DataBean extends IDontObfuscate {
        private String name;
        private String creator;
        private String companyId;
        private String companyName;
        private String courtName;
        private String telephone;
        private String linkman;
        /**
         * linkman and linkPhoneNumber also appear on each SeeTimeBean, so the lot-level contact
         * and a per-slot contact can differ; this class does not reconcile them.
         */
        private String linkPhoneNumber;
        private String linkUrl;
        private String vrUrl;
        private String platform;
        private String provinceName;
        private String cityName;
        private String standardName;
        private String secondaryName;
        private String lotStatus;
        /**
         * startTime and endTime are Strings, unlike the long bidTime in JudicialRecordsBean, so
         * any date arithmetic needs parsing by the caller.
         */
        private String startTime;
        private String endTime;
        /**
         * startPrice, nowPrice and assessPrice are Strings. A caller computing, say, nowPrice as a
         * share of assessPrice must parse both and guard against null or non-numeric text.
         */
        private String startPrice;
        private String nowPrice;
        private String assessPrice;
        /**
         * hasPrior, viewStatus and attention are String flags, so tests on them are text
         * comparisons, and an unset flag is null rather than false.
         */
        private String hasPrior;
        private String viewStatus;
        private String attention;
        private String guidance;
        /**
         * describe and noticeContent are stored as given; this class does no escaping or trimming
         * of their text.
         */
        private String describe;
        private String noticeContent;
        /**
         * pic, video, annx and noticeannx all use AnnxBean, so each entry carries a path and a
         * remark whatever the media kind. Each list is null until set, and its getter returns the
         * stored reference.
         */
        private List<AnnxBean> pic;
        private List<AnnxBean> video;
        private List<AnnxBean> annx;
        private List<AnnxBean> noticeannx;
        /**
         * Viewing slots for the lot; a caller must handle both a null list and an empty one.
         */
        private List<SeeTimeBean> seeTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCourtName() {
            return courtName;
        }

        public void setCourtName(String courtName) {
            this.courtName = courtName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkPhoneNumber() {
            return linkPhoneNumber;
        }

        public void setLinkPhoneNumber(String linkPhoneNumber) {
            this.linkPhoneNumber = linkPhoneNumber;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getSecondaryName() {
            return secondaryName;
        }

        public void setSecondaryName(String secondaryName) {
            this.secondaryName = secondaryName;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public void setLotStatus(String lotStatus) {
            this.lotStatus = lotStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }

        public String getAssessPrice() {
            return assessPrice;
        }

        public void setAssessPrice(String assessPrice) {
            this.assessPrice = assessPrice;
        }

        public String getHasPrior() {
            return hasPrior;
        }

        public void setHasPrior(String hasPrior) {
            this.hasPrior = hasPrior;
        }

        public String getViewStatus() {
            return viewStatus;
        }

        public void setViewStatus(String viewStatus) {
            this.viewStatus = viewStatus;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getGuidance() {
            return guidance;
        }

        public void setGuidance(String guidance) {
            this.guidance = guidance;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public List<AnnxBean> getPic() {
            return pic;
        }

        public void setPic(List<AnnxBean> pic) {
            this.pic = pic;
        }

        public List<AnnxBean> getVideo() {
            return video;
        }

        public void setVideo(List<AnnxBean> video) {
            this.video = video;
        }

        public List<AnnxBean> getAnnx() {
            return annx;
        }

        public void setAnnx(List<AnnxBean> annx) {
            this.annx = annx;
        }

        /**
         * The accessor follows the field spelling noticeannx, giving getNoticeannx rather than
         * getNoticeAnnx.
         */
        public List<AnnxBean> getNoticeannx() {
            return noticeannx;
        }

        public void setNoticeannx(List<AnnxBean> noticeannx) {
            this.noticeannx = noticeannx;
        }

        public List<SeeTimeBean> getSeeTime() {
            return seeTime;
        }

        public void setSeeTime(List<SeeTimeBean> seeTime) {
            this.seeTime = seeTime;
        }

        /**
         * Shared entry type for the four media lists: a path and a remark, both Strings that may
         * be null.
         */
        public static class AnnxBean extends IDontObfuscate {
            private String path;
            private String remark;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * One viewing slot with its own contact and times. Its id is a String here, while the lot
         * ids in SfPfUnderlyBean and JudicialUnderlyDeBean are ints.
         */
        public static class SeeTimeBean extends IDontObfuscate {
            private String id;
            private String address;
            private String linkman;
            private String linkPhoneNumber;
            /**
             * applyEndTime, viewStartTime and viewEndTime are unparsed Strings, so any comparison
             * between them, or with the current time, needs the caller to parse them in one
             * format.
             */
            private String applyEndTime;
            private String viewStartTime;
            private String viewEndTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public String getLinkPhoneNumber() {
                return linkPhoneNumber;
            }

            public void setLinkPhoneNumber(String linkPhoneNumber) {
                this.linkPhoneNumber = linkPhoneNumber;
            }

            public String getApplyEndTime() {
                return applyEndTime;
            }

            public void setApplyEndTime(String applyEndTime) {
                this.applyEndTime = applyEndTime;
            }

            public String getViewStartTime() {
                return viewStartTime;
            }

            public void setViewStartTime(String viewStartTime) {
                this.viewStartTime = viewStartTime;
            }

            public String getViewEndTime() {
                return viewEndTime;
            }

            public void setViewEndTime(String viewEndTime) {
                this.viewEndTime = viewEndTime;
            }
        }
    }
}
