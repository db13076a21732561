/*
 * Single-string holder of random, null until setRandom is called; it keeps no other state.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Random key returned with a phone captcha.
 */
public class IphoneValidityBean {
    private String random;

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
