/*
 * Holds one agency as three read-only strings; companyId stays text, so it can be passed on as a
 * parameter without conversion, but it is null when absent.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A cooperating agency (asset company) shown on the assets pages.
 */
public class CooperativeAgencyBean {
    private String companyId;
    private String shortName;
    private String logoUrl;

    public String getCompanyId() {
        return companyId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
