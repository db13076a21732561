/*
 * Holds two unpaid counts, for deposit and final payments, as Strings with plain accessors.
 */
package cn.org.alroria.auction.My.Bean;

public class WaitPayNum {

    /**
     * Counts are text, so a caller must parse them and handle null before any arithmetic.
     */
    private String depositUnpayCount;
    private String finalUnpayCount;

    public String getDepositUnpayCount() {
        return depositUnpayCount;
    }

    public String getFinalUnpayCount() {
        return finalUnpayCount;
    }

    public void setDepositUnpayCount(String depositUnpayCount) {
        this.depositUnpayCount = depositUnpayCount;
    }

    public void setFinalUnpayCount(String finalUnpayCount) {
        this.finalUnpayCount = finalUnpayCount;
    }
}
