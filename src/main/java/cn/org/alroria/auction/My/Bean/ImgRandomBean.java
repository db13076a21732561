/*
 * Single-string holder: random stays null until setRandom stores a value, and nothing else is
 * kept.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Random key of an image code or of a passed captcha check.
 */
public class ImgRandomBean {
    private String random;

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
