/*
 * Wraps the single authCode string of the reply, which is null when the reply lacks it.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * Reply of a fee payment order: the auth code that opens the payment.
 */
public class FwfPaymentBean {
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
