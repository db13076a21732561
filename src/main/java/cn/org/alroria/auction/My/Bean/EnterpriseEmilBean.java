package cn.org.alroria.auction.My.Bean;

/**
 * Data of the email captcha reply; the screens read only the envelope's code.
 */
public class EnterpriseEmilBean {
}
