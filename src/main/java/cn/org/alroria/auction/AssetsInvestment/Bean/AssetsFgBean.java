/*
 * Holds the data of one investment project as plain strings plus a list of picture values. Each
 * field has a getter and a setter, and the class has no logic of its own.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * 资产招商项目
 */
public class AssetsFgBean extends IDontObfuscate {
    private String id;
    private String title;
    /**
     * This can be null until it is set, so readers must check it and its size before taking an
     * element.
     */
    private List<String> pic;
    private String standardType;
    private String standardTypeNme;
    private String pawnType;
    private String agency;
    /**
     * The price is kept as text, not a number. Any arithmetic or numeric formatting needs an
     * explicit parse, which fails on an empty or non-numeric value.
     */
    private String assessPrice;
    /**
     * The status is a raw string, and this class does not say which values it can take.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public String getStandardTypeNme() {
        return standardTypeNme;
    }

    public void setStandardTypeNme(String standardTypeNme) {
        this.standardTypeNme = standardTypeNme;
    }

    public String getPawnType() {
        return pawnType;
    }

    public void setPawnType(String pawnType) {
        this.pawnType = pawnType;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
