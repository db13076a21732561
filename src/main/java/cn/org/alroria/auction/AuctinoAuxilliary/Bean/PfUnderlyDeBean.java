/*
 * Read-only view of one lot's details for display: identity, court and company, auction status and
 * prices, viewing and priority flags, links, contact, counters, texts and media. Attachments come
 * in two lists, those of the lot and those of its notice, and both use this class's AnnexeBean.
 * All values are Strings with getters only, so counts and prices need parsing before use, and any
 * list can be null.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import java.util.List;
import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * Detail of one lot as the court-auxiliary staff see it (app/lot/detail/{lotId}).
 */
public class PfUnderlyDeBean extends IDontObfuscate {

    private String id;
    private String name;
    private String companyName;
    private String courtName;
    private String platform;
    private String lotStatus;
    private String timesNum;
    private String startTime;
    private String startPrice;
    private String assessPrice;
    /**
     * nowPrice sits beside startPrice and assessPrice; all three are text, so compare them only
     * after parsing.
     */
    private String nowPrice;
    private String canView;
    private String hasPrior;
    private String vrUrl;
    private String linkUrl;
    private String linkman;
    private String linkPhoneNumber;
    /**
     * Kept as text; nothing here turns it into a boolean.
     */
    private String mine;
    /**
     * Counters are text too, so an absent count reads as null, not zero.
     */
    private String evaluationCount;
    private String unreadProgressCount;
    private String describe;
    private String noticeContent;
    private String guidance;
    private String attention;
    private List<PictureBean> picture;
    private List<VideoBean> video;
    /**
     * Two lists of the same element type; keep them apart, since one holds the lot's attachments
     * and the other the notice's.
     */
    private List<AnnexeBean> lotAnnexe;
    private List<AnnexeBean> noticeAnnexe;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getTimesNum() {
        return timesNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getCanView() {
        return canView;
    }

    public String getHasPrior() {
        return hasPrior;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkPhoneNumber() {
        return linkPhoneNumber;
    }

    public String getMine() {
        return mine;
    }

    public String getEvaluationCount() {
        return evaluationCount;
    }

    public String getUnreadProgressCount() {
        return unreadProgressCount;
    }

    public String getDescribe() {
        return describe;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getAttention() {
        return attention;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public List<AnnexeBean> getLotAnnexe() {
        return lotAnnexe;
    }

    public List<AnnexeBean> getNoticeAnnexe() {
        return noticeAnnexe;
    }

    /**
     * Separate from PfPutUnderlyBean.PictureBean despite having the same fields, so values must be
     * copied field by field between the two.
     */
    public static class PictureBean extends IDontObfuscate {
        private String url;
        private String remark;

        public String getUrl() {
            return url;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * A video here has a cover image URL rather than the name that PfPutUnderlyBean.VideoBean
     * carries.
     */
    public static class VideoBean extends IDontObfuscate {
        private String cover;
        private String url;

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Name and URL of one attachment, shared by lotAnnexe and noticeAnnexe.
     */
    public static class AnnexeBean extends IDontObfuscate {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
