/*
 * Holds one company search row, read-only; id is a primitive int, so a missing id reads as 0,
 * while meetCount stays text and can be null.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * An auction company found by the company search.
 */
public class CompanyBean {
    private int id;
    private String companyName;
    private String companyLogo;
    private String meetCount;
    private String selfSupport;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getMeetCount() {
        return meetCount;
    }

    public String getSelfSupport() {
        return selfSupport;
    }
}
