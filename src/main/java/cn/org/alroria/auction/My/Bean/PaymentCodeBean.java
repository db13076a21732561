/*
 * Pairs a payment code with its payment status as two strings, each set and read through its own
 * accessor, with no checks or defaults.
 */
package cn.org.alroria.auction.My.Bean;

public class PaymentCodeBean {
    private String paymentCode;
    private String paymentStatus;

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
