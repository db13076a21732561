package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class UnderListPic extends IDontObfuscate {
    private String fixed;

    public String getFixed() {
        return fixed;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    private String dynamic;

    /**
     * ratio is a string, so it must be parsed before any numeric use.
     */
    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    private String ratio;

}
