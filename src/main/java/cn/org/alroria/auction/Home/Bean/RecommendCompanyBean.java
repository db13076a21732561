/*
 * Holds one recommended company entry: a display name, a source, two ids (assetCompanyId and
 * companyId) and a count of published assets. All fields are strings.
 */
package cn.org.alroria.auction.Home.Bean;

public class RecommendCompanyBean {

    private String name;
    private String source;
    /**
     * The count is text, so sorting or comparing by it needs parsing. Compared as strings, "10"
     * comes before "9".
     */
    private String assetPublishCount;
    private String assetCompanyId;
    private String companyId;

    public String getAssetCompanyId() {
        return assetCompanyId;
    }

    public String getAssetPublishCount() {
        return assetPublishCount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public void setAssetCompanyId(String assetCompanyId) {
        this.assetCompanyId = assetCompanyId;
    }

    public void setAssetPublishCount(String assetPublishCount) {
        this.assetPublishCount = assetPublishCount;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
