/*
 * Pairs a display name with its type code, both kept as strings and set or read through plain
 * accessors.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

public class UnderlyTypeOneBean {

    /**
     * standardName : 住宅
     * standardType : 1000000
     */

    private String standardName;
    /**
     * The code is text, so lookups and comparisons on it are string comparisons.
     */
    private String standardType;

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }
}
