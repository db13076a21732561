package cn.org.alroria.auction.My.Bean;

/**
 * Data of the password reset replies; the screens read only the envelope's code.
 */
public class BaseSuccessBean {
}
