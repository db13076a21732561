/*
 * Holds a company page reply as read-only fields and implements Serializable, so the whole object
 * can travel as a Serializable extra between screens. Every field is a String or a long, both
 * serializable, so no custom handling is needed. Counts and licence fields stay text and are null
 * when the reply omits them.
 */
package cn.org.alroria.auction.Home.Bean;

import java.io.Serializable;

/**
 * An auction company's page: profile, counts, licences and follow state (isAttention "1" when followed).
 */
public class CompanyInfoBean implements Serializable {
    private String id;
    private String name;
    private String logoPath;
    private String tel;
    private String cityName;
    /**
     * Unlike the time strings of the other beans this is a numeric long, so an absent key reads as
     * 0 rather than null, and callers cannot tell a missing value from zero.
     */
    private long addDate;
    private String introduce;
    private String selfSupport;
    private String isAttention;
    private String allLotCount;
    private String allMeetCount;
    private String doneLotCount;
    private String businessLicense;
    private String auctionExperienceLicense;
    private String culturalRelicAuction;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getTel() {
        return tel;
    }

    public String getCityName() {
        return cityName;
    }

    public long getAddDate() {
        return addDate;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getSelfSupport() {
        return selfSupport;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getAllLotCount() {
        return allLotCount;
    }

    public String getAllMeetCount() {
        return allMeetCount;
    }

    public String getDoneLotCount() {
        return doneLotCount;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getAuctionExperienceLicense() {
        return auctionExperienceLicense;
    }

    public String getCulturalRelicAuction() {
        return culturalRelicAuction;
    }
}
