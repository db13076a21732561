/*
 * A mutable code-and-name pair with setters, so entries can be built in code as well as by
 * mapping; both fields start null.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A city of the region picker.
 */
public class CityInfo {
    private String cityCode;
    private String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
