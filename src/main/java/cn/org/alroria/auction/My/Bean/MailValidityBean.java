/*
 * Holds only the random string, null until setRandom is called; nothing else is kept.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Random key returned with a mail or picture captcha.
 */
public class MailValidityBean {
    private String random;

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
