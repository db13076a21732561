/*
 * Two read-only status strings; compare them on the literal, as in "1".equals(status), so a null
 * field yields false instead of throwing.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * Payment state: status "1" paid; isTickUserAgreement "1" when the online-payment agreement is ticked.
 */
public class PaymentStatusBean {
    private String status;
    private String isTickUserAgreement;

    public String getStatus() {
        return status;
    }

    public String getIsTickUserAgreement() {
        return isTickUserAgreement;
    }
}
