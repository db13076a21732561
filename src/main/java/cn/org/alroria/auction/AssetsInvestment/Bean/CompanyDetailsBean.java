/*
 * Describes one company as eighteen string fields, each read and written through a plain getter
 * and setter pair with no parsing or checks. Counts, weight, ids and timestamps are all text, so
 * any numeric use falls to callers. CompanyDetailsData holds one instance of it in its data field.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * All fields start null, so a bean built without calling setters returns null from every getter.
 */
public class CompanyDetailsBean extends IDontObfuscate {

    private String addTimes;
    private String cityId;
    /**
     * endCount, inCount, statusCount and totalCount are independent strings. totalCount is not
     * computed from the others here, so it need not equal their sum.
     */
    private String endCount;
    private String id;
    private String inCount;
    private String introduce;
    private String lastUpdated;
    private String lastUpdatedBy;
    private String logoPath;
    private String name;
    /**
     * Holds another company's id as text; this class does not load or link that company.
     */
    private String parentAssetCompanyId;
    private String position;
    private String provinceId;
    private String provinceIni;
    private String shortName;
    private String statusCount;
    private String totalCount;
    /**
     * As text, weight orders by characters: for example, "10" sorts before "9" with compareTo, so
     * parse it before ranking.
     */
    private String weight;

    public String getAddTimes() {
        return addTimes;
    }

    public void setAddTimes(String addTimes) {
        this.addTimes = addTimes;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getEndCount() {
        return endCount;
    }

    public void setEndCount(String endCount) {
        this.endCount = endCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInCount() {
        return inCount;
    }

    public void setInCount(String inCount) {
        this.inCount = inCount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentAssetCompanyId() {
        return parentAssetCompanyId;
    }

    public void setParentAssetCompanyId(String parentAssetCompanyId) {
        this.parentAssetCompanyId = parentAssetCompanyId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Kept alongside provinceId as a separate string; neither value is derived from the other.
     */
    public String getProvinceIni() {
        return provinceIni;
    }

    public void setProvinceIni(String provinceIni) {
        this.provinceIni = provinceIni;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getStatusCount() {
        return statusCount;
    }

    public void setStatusCount(String statusCount) {
        this.statusCount = statusCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
