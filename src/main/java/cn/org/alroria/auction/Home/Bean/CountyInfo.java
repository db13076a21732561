/*
 * A mutable county code-and-name pair, shaped like the province and city classes, with setters so
 * picker code can build or edit entries; both fields start null.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A county of the region picker.
 */
public class CountyInfo {
    private String countyCode;
    private String countyName;

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
