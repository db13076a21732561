/*
 * Models one meeting's header: its own fields, the hosting company's fields and a phone number,
 * all as strings with getters only, so reflective JSON filling is their only source and absent
 * keys stay null. The flags status, isAttention, isNormalCompany and selfSupport are text codes
 * that callers compare with equals, ideally on the literal so that a null field yields false.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * Auction meeting (hall) details. Times are millisecond strings; status "0" coming, "1" under way,
 * "2" finished; isAttention "1" when followed.
 */
public class AuctionHallBean {
    private String id;
    private String name;
    private String mode;
    private String pic;
    /**
     * Milliseconds as text, so Long.parseLong is needed before formatting; a null or empty value
     * throws NumberFormatException there, as does endTime.
     */
    private String start;
    private String endTime;
    private String status;
    private String isAttention;
    private String companyId;
    private String companyName;
    private String companyLogo;
    private String isNormalCompany;
    private String selfSupport;
    private String tel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMode() {
        return mode;
    }

    public String getPic() {
        return pic;
    }

    public String getStart() {
        return start;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getIsNormalCompany() {
        return isNormalCompany;
    }

    public String getSelfSupport() {
        return selfSupport;
    }

    public String getTel() {
        return tel;
    }
}
