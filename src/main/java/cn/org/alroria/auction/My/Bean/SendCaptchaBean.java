package cn.org.alroria.auction.My.Bean;

/**
 * Data of a captcha sending reply; the screens read only the envelope's code.
 */
public class SendCaptchaBean {
}
