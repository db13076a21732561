/*
 * Holds a secondary name and its type code as two strings with plain accessors, in the same shape
 * as UnderlyTypeOneBean but under different property names.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

public class UnderlyTypeTwoBean {

    /**
     * secondaryName : 住宅楼
     * secondaryType : 1100100
     */

    private String secondaryName;
    /**
     * Kept as text like the name, so matching on it is a string comparison.
     */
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
