/*
 * Carries the four identifiers of one order for a payment-code request, with plain accessors and
 * no checks; any field left unset stays null.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One order of a payment-code request; the list of these is sent as the request's order details.
 */
public class AcquirePaymentCode {
    private String businessOrderNo;
    private String lotId;
    /**
     * module and bidderApplyId are the same keys that WtDepositDetailsActivity sends when it asks
     * for a deposit's detail.
     */
    private String module;
    private String bidderApplyId;

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getBidderApplyId() {
        return bidderApplyId;
    }

    public void setBidderApplyId(String bidderApplyId) {
        this.bidderApplyId = bidderApplyId;
    }
}
