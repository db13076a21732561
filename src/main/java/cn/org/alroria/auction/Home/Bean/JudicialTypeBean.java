/*
 * Describes a standard category with a name, an int standardNum, an untyped logoPath and a list of
 * SecondaryBean entries, each pairing a secondaryName with an int secondaryType. All accessors
 * read or overwrite their fields directly.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class JudicialTypeBean {

    /**
     * logoPath is Object, so any value can be stored here, and readers must check its type before
     * using it.
     */
    private Object logoPath;
    private List<SecondaryBean> secondary;
    private String standardName;
    /**
     * This is an int, so an unset value reads 0, and the same holds for
     * SecondaryBean.secondaryType.
     */
    private int standardNum;

    public Object getLogoPath() {
        return logoPath;
    }

    public List<SecondaryBean> getSecondary() {
        return secondary;
    }

    public String getStandardName() {
        return standardName;
    }

    public int getStandardNum() {
        return standardNum;
    }

    public void setLogoPath(Object logoPath) {
        this.logoPath = logoPath;
    }

    public void setSecondary(List<SecondaryBean> secondary) {
        this.secondary = secondary;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardNum(int standardNum) {
        this.standardNum = standardNum;
    }

    public static class SecondaryBean {

        private String secondaryName;
        private int secondaryType;

        public String getSecondaryName() {
            return secondaryName;
        }

        public int getSecondaryType() {
            return secondaryType;
        }

        public void setSecondaryName(String secondaryName) {
            this.secondaryName = secondaryName;
        }

        public void setSecondaryType(int secondaryType) {
            this.secondaryType = secondaryType;
        }
    }
}
