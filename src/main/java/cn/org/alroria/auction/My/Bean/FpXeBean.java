/*
 * Pairs two strings, code and specialBaseline, in a mutable holder filled only through setters;
 * both stay null until set and are stored exactly as passed.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Describe: 发票额度
 */

public class FpXeBean {

    private String code;
    private String specialBaseline;

    public String getCode() {
        return code;
    }

    public String getSpecialBaseline() {
        return specialBaseline;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSpecialBaseline(String specialBaseline) {
        this.specialBaseline = specialBaseline;
    }
}
