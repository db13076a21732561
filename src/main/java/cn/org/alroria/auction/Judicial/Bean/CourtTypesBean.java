/*
 * Holds a type label as text with two int counts, num and standardNum. Nothing here links the two
 * counts, so any relation between them depends on the code that fills them.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 法院标的的类型及数量
 */
public class CourtTypesBean extends IDontObfuscate {
    private int num;
    private int standardNum;
    private String standardType;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStandardNum() {
        return standardNum;
    }

    public void setStandardNum(int standardNum) {
        this.standardNum = standardNum;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }
}
