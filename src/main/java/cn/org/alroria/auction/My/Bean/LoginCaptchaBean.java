/*
 * Kept as a String, so callers compare it to "true" as text; null means it was never set.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Whether the next password login needs the slide captcha ("true").
 */
public class LoginCaptchaBean {
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
