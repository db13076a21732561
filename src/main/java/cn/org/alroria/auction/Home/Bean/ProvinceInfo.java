/*
 * A mutable province code-and-name pair with setters, so picker code can construct entries; both
 * fields start null, and nothing checks codes for duplicates.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A province of the region picker.
 */
public class ProvinceInfo {
    private String provinceCode;
    private String provinceName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
