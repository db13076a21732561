/*
 * Holds an agency's id, company name and logo behind read-only getters; no constructor or setter
 * here assigns them.
 */
package cn.org.alroria.auction.ggzy.bean;

/**
 * One agency of the public-resources portal (its company list).
 */
public class GgzyAgencyBean {
    private String id;
    private String companyName;
    private String companyLogo;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }
}
