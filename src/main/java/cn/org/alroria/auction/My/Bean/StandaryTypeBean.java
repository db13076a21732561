/*
 * Wraps a single standaryType String, null until set, with a plain getter and setter.
 */
package cn.org.alroria.auction.My.Bean;

public class StandaryTypeBean {

    private String standaryType;

    public String getStandaryType() {
        return standaryType;
    }

    public void setStandaryType(String standaryType) {
        this.standaryType = standaryType;
    }
}
