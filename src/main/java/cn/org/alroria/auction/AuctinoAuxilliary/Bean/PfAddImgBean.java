/*
 * Holds a star value, a URL and a remark as plain strings, each with its own getter and setter.
 * The remark field is declared after its accessors, which has no effect on behaviour.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

public class PfAddImgBean {
    private String star;
    private String url;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public String getStar() {
        return star;
    }

    public String getUrl() {
        return url;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
