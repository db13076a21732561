/*
 * Carries the full editable state of one lot: notice link, texts, region and court, dates, auction
 * settings, prices, contact details and three media lists. Every value is a String, including
 * prices, dates and yes/no flags, so screens must format or parse them themselves. Only getters
 * exist, so edited values have to be gathered elsewhere. The nested types are separate from the
 * same-named classes in PfUnderlyDeBean; that VideoBean has a cover where this one has a name.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import java.util.List;
import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * A lot with everything the edit screen fills in (app/lot/detail/all/{lotId}).
 * Its nested classes are also the element types of PfPutNoUnderlyBean's lists.
 */
public class PfPutUnderlyBean extends IDontObfuscate {

    private String name;
    private String noticeId;//公告Id
    private String describe;//描述
    private String attention;//须知
    private String guidance;//指导价格
    /**
     * Each place is given twice, as an id and as a display name; nothing here checks that the two
     * agree.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String courtId;
    private String courtName;
    private String courtPhoneNumber;
    private String companyName;
    private String commissionDate;//委托日期
    private String canView;//是否可以看样
    private String hasPrior;//是否有优先购买权
    private String secondaryName;
    private String secondaryType;
    private String standardType;
    private String platform;
    private String timesNum;
    /**
     * Prices are text; a plain numeric parse fails on an empty value and throws on null.
     */
    private String startPrice;
    private String assessPrice;
    private String startTime;
    private String linkman;
    private String linkPhoneNumber;
    /**
     * The three media lists stay null unless supplied, so check them before iterating.
     */
    private List<PictureBean> picture;
    private List<VideoBean> video;
    private List<AnnexeBean> annexe;

    public String getName() {
        return name;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAttention() {
        return attention;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCourtId() {
        return courtId;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getCourtPhoneNumber() {
        return courtPhoneNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCommissionDate() {
        return commissionDate;
    }

    public String getCanView() {
        return canView;
    }

    public String getHasPrior() {
        return hasPrior;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTimesNum() {
        return timesNum;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkPhoneNumber() {
        return linkPhoneNumber;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public List<AnnexeBean> getAnnexe() {
        return annexe;
    }

    /**
     * A viewing slot of the lot; the screens only hand the list on.
     */
    public static class LotViewBean extends IDontObfuscate {
    }

    /**
     * An image URL with its remark. It is a distinct type from PfUnderlyDeBean.PictureBean, so the
     * two cannot be assigned to each other.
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
     * A video here carries a name, while PfUnderlyDeBean.VideoBean carries a cover URL instead.
     */
    public static class VideoBean extends IDontObfuscate {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Same shape as the other AnnexeBean classes but a distinct type, so a list of one cannot be
     * passed where another is expected.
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
