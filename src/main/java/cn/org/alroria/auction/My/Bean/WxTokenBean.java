/*
 * Wraps one caaToken String, null until set, with a plain getter and setter.
 */
package cn.org.alroria.auction.My.Bean;

public class WxTokenBean {

    private String caaToken;

    public String getCaaToken() {
        return caaToken;
    }

    public void setCaaToken(String caaToken) {
        this.caaToken = caaToken;
    }
}
