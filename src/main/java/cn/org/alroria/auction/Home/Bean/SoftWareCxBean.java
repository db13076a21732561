/*
 * Holds a single payment result string, with no parsing or checks.
 */
package cn.org.alroria.auction.Home.Bean;

public class SoftWareCxBean {
    private String paymentResult;

    public String getPaymentResult() {
        return paymentResult;
    }

    public void setPaymentResult(String paymentResult) {
        this.paymentResult = paymentResult;
    }
}
