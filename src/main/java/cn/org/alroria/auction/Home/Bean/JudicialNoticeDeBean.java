/*
 * Models a notice record whose fields are read and written only through direct getters and
 * setters. Three static nested types, EnclosuresBean, LotListBean and LotLinksBean, describe
 * entries and linked lots, and the outer class and the nested types all share one superclass.
 * Several outer fields are typed Object and hold whatever value is assigned. Lists are stored and
 * returned by reference, and nothing is parsed, validated or copied.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * Getters are grouped before setters, and none of them converts or checks its value.
 */
public class JudicialNoticeDeBean extends IDontObfuscate {

    /**
     * Fields typed Object accept any value without type checks, so code reading changeTime,
     * editCount, guidance, historyInfo, noticeCode, pic or videoPath has to test with instanceof
     * before casting, or a wrong cast throws ClassCastException.
     */
    private Object changeTime;
    private String court;
    private Object editCount;
    private String editTime;
    /**
     * Each element is an EnclosuresBean. Like the other lists here, this one is stored and
     * returned by reference and is null until set.
     */
    private List<EnclosuresBean> enclosures;
    private Object guidance;
    private Object historyInfo;
    /**
     * This int id reads 0 when never set, whereas the nested LotListBean keeps its id as a String.
     */
    private int id;
    /**
     * Each element is a LotLinksBean that pairs a lot name with a URL string.
     */
    private List<LotLinksBean> lotLinks;
    /**
     * The element type is JudicialBean from the Judicial package. LotListBean below extends a
     * different class, so its instances are not accepted in this list.
     */
    private List<JudicialBean> lotList;
    private Object noticeCode;
    private String noticeContent;
    private String noticeState;
    private String noticeTime;
    private String noticeTitle;
    private String noticeVersion;
    /**
     * pic is Object here, while LotListBean keeps pic as a String and adds aPic, so the same name
     * carries different types at different levels.
     */
    private Object pic;
    private String shareContent;
    private Object videoPath;

    public Object getChangeTime() {
        return changeTime;
    }

    public String getCourt() {
        return court;
    }

    public Object getEditCount() {
        return editCount;
    }

    public String getEditTime() {
        return editTime;
    }

    public List<EnclosuresBean> getEnclosures() {
        return enclosures;
    }

    public Object getGuidance() {
        return guidance;
    }

    public Object getHistoryInfo() {
        return historyInfo;
    }

    public List<LotLinksBean> getLotLinks() {
        return lotLinks;
    }

    public List<JudicialBean> getLotList() {
        return lotList;
    }

    public Object getNoticeCode() {
        return noticeCode;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeState() {
        return noticeState;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeVersion() {
        return noticeVersion;
    }

    public Object getPic() {
        return pic;
    }

    public String getShareContent() {
        return shareContent;
    }

    public Object getVideoPath() {
        return videoPath;
    }

    /**
     * The untyped setters take any Object. For example, setNoticeCode(42) boxes to an Integer and
     * setNoticeCode("42") stores a String, and getNoticeCode returns whichever was stored.
     */
    public void setChangeTime(Object changeTime) {
        this.changeTime = changeTime;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public void setEditCount(Object editCount) {
        this.editCount = editCount;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    /**
     * The given list reference is stored, so later changes the caller makes to that list show
     * through getEnclosures.
     */
    public void setEnclosures(List<EnclosuresBean> enclosures) {
        this.enclosures = enclosures;
    }

    public void setGuidance(Object guidance) {
        this.guidance = guidance;
    }

    public void setHistoryInfo(Object historyInfo) {
        this.historyInfo = historyInfo;
    }

    public void setLotLinks(List<LotLinksBean> lotLinks) {
        this.lotLinks = lotLinks;
    }

    public void setLotList(List<JudicialBean> lotList) {
        this.lotList = lotList;
    }

    public void setNoticeCode(Object noticeCode) {
        this.noticeCode = noticeCode;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNoticeVersion(String noticeVersion) {
        this.noticeVersion = noticeVersion;
    }

    public void setPic(Object pic) {
        this.pic = pic;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setVideoPath(Object videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * As a static nested class, it can be instantiated without an outer JudicialNoticeDeBean; each
     * instance carries filePath, filename, name and type as free-form Strings.
     */
    public static class EnclosuresBean extends IDontObfuscate{

        private String filePath;
        private String filename;
        private String name;
        private String type;

        public String getFilePath() {
            return filePath;
        }

        /**
         * The accessor is getFilename with a lower-case n, while NoticeDetailsBean.AnnexeListBean
         * uses getFileName, so code handling both kinds of entry cannot share one accessor name.
         */
        public String getFilename() {
            return filename;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Every field except aPic is a String, so values such as assessPrice or bidCount are not
     * parsed here, and a caller doing arithmetic must convert them and handle text that does not
     * parse.
     */
    public static class LotListBean extends IDontObfuscate {

        private String assessPrice;
        private String bidCount;
        private String bidMode;
        private String canLoan;
        private String endTime;
        private String enrollment;
        /**
         * Because id is a String, comparing it with the outer int id needs a conversion, and
         * Integer.parseInt throws NumberFormatException on empty or non-numeric text.
         */
        private String id;
        private String isRestricted;
        private String launch;
        private String lotStatus;
        private String marketPrice;
        private String name;
        private String nowPrice;
        private String nowTime;
        private String onLooker;
        private String pic;
        private String province;
        private String secondaryType;
        private String standardType;
        private String startPrice;
        private String startTime;
        private String timeChangeSort;
        private String times;
        /**
         * This field is null until setaPic is called.
         */
        private UnderListPic aPic;

        public String getAssessPrice() {
            return assessPrice;
        }

        public String getBidCount() {
            return bidCount;
        }

        public String getBidMode() {
            return bidMode;
        }

        public String getCanLoan() {
            return canLoan;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEnrollment() {
            return enrollment;
        }

        public String getId() {
            return id;
        }

        public String getIsRestricted() {
            return isRestricted;
        }

        public String getLaunch() {
            return launch;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getName() {
            return name;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getNowTime() {
            return nowTime;
        }

        public String getOnLooker() {
            return onLooker;
        }

        public String getPic() {
            return pic;
        }

        public String getProvince() {
            return province;
        }

        public String getSecondaryType() {
            return secondaryType;
        }

        public String getStandardType() {
            return standardType;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTimeChangeSort() {
            return timeChangeSort;
        }

        public String getTimes() {
            return times;
        }

        public void setAssessPrice(String assessPrice) {
            this.assessPrice = assessPrice;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public void setBidMode(String bidMode) {
            this.bidMode = bidMode;
        }

        public void setCanLoan(String canLoan) {
            this.canLoan = canLoan;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEnrollment(String enrollment) {
            this.enrollment = enrollment;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsRestricted(String isRestricted) {
            this.isRestricted = isRestricted;
        }

        public void setLaunch(String launch) {
            this.launch = launch;
        }

        public void setLotStatus(String lotStatus) {
            this.lotStatus = lotStatus;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }

        public void setOnLooker(String onLooker) {
            this.onLooker = onLooker;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSecondaryType(String secondaryType) {
            this.secondaryType = secondaryType;
        }

        public void setStandardType(String standardType) {
            this.standardType = standardType;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTimeChangeSort(String timeChangeSort) {
            this.timeChangeSort = timeChangeSort;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        /**
         * The accessor names keep the lower-case a (getaPic, setaPic), which JavaBeans maps to a
         * property named aPic. A getAPic would map to APic, because a name whose first two letters
         * are capitals is left unchanged, so renaming these changes the property name.
         */
        public UnderListPic getaPic() {
            return aPic;
        }

        public void setaPic(UnderListPic aPic) {
            this.aPic = aPic;
        }
    }

    /**
     * lotUrl is held as plain text, and nothing here checks that it forms a valid URL.
     */
    public static class LotLinksBean extends IDontObfuscate {

        private String lotName;
        private String lotUrl;

        public String getLotName() {
            return lotName;
        }

        public String getLotUrl() {
            return lotUrl;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public void setLotUrl(String lotUrl) {
            this.lotUrl = lotUrl;
        }
    }
}
