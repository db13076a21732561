/*
 * Pairs a type code with its display name. Both are strings, so the code is matched as text, not
 * as a number.
 */
package cn.org.alroria.auction.Home.Bean;

public class StandardBean {

    /**
     * standardType : 1
     * standardName : 法拍
     */

    private String standardType;
    private String standardName;

    public String getStandardName() {
        return standardName;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }
}
