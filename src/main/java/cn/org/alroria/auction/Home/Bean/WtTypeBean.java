/*
 * Describes one category entry: a logo path, number, name and channel id, a list of nested
 * SecondaryBean sub-entries, and a hasSelect flag. hasSelect is the only field with an explicit
 * start value, false. Setting it on one entry does not clear it on any other, so keeping a single
 * selection across a list is up to the caller.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class WtTypeBean {
    private String logoPath;
    private String standardNum;
    private String standardName;
    private String channelUuid;
    //是否选中
    private boolean hasSelect=false;

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public String getChannelUuid() {
        return channelUuid;
    }

    public void setChannelUuid(String channelUuid) {
        this.channelUuid = channelUuid;
    }

    /**
     * Declared after some accessors and null until set, so check it for null before iterating.
     */
    private List<SecondaryBean> secondary;

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getStandardNum() {
        return standardNum;
    }

    public void setStandardNum(String standardNum) {
        this.standardNum = standardNum;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public List<SecondaryBean> getSecondary() {
        return secondary;
    }

    public void setSecondary(List<SecondaryBean> secondary) {
        this.secondary = secondary;
    }

    /**
     * Static nested sub-entry with two String fields, a getter and setter for each, and no logic.
     */
    public static class SecondaryBean {
        private String secondaryName;
        private String secondaryType;

        public String getSecondaryName() {
            return secondaryName;
        }

        public void setSecondaryName(String secondaryName) {
            this.secondaryName = secondaryName;
        }

        public String getSecondaryType() {
            return secondaryType;
        }

        public void setSecondaryType(String secondaryType) {
            this.secondaryType = secondaryType;
        }
    }
}
