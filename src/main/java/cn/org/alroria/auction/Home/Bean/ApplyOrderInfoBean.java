/*
 * Models the sign-up order reply of a meeting as one top-level object with two nested row types:
 * ApplyLotsBean rows list each lot with its deposit and application state, and BidderInsuranceBean
 * rows list the bidder's insurance accounts. Everything except bzj is read-only, so those values
 * come in only through reflective JSON filling. bzj alone has a setter, so screen code can keep
 * the amount entered against each account on the account object itself. Amounts and flags are kept
 * as strings, so callers must parse them and cope with null or empty values.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

/**
 * Application (sign-up) order info of a meeting: the bidder, the notice, the lots that can be applied
 * for, the ways to pay the deposit and the bidder's insurance accounts.
 */
public class ApplyOrderInfoBean {
    /**
     * Null rather than empty when the reply omits the key, so code that iterates the lots needs a
     * null check first.
     */
    private List<ApplyLotsBean> applyLots;
    // applyWay: "0" deposit paid online, others as the platform defines
    private List<String> applyWay;
    private List<BidderInsuranceBean> bidderInsuranceAccount;
    private String bidderName;
    private String content;
    /**
     * Deposit amount as text, like the per-lot deposit and the account amounts below; parsing is
     * left to callers, and a null or empty value makes Double.parseDouble throw.
     */
    private String fullAucDeposit;
    private String guidance;
    private String idNum;
    private String idType;
    private String isCorp;
    private String meetName;
    private String mobile;
    private String noticeTitle;
    private String paySingleFull;
    private String paymentLimit;
    /**
     * A primitive, so an absent key reads as false rather than null, and a missing flag cannot be
     * told apart from false.
     */
    private boolean fullAuc;

    public List<ApplyLotsBean> getApplyLots() {
        return applyLots;
    }

    public List<String> getApplyWay() {
        return applyWay;
    }

    public List<BidderInsuranceBean> getBidderInsuranceAccount() {
        return bidderInsuranceAccount;
    }

    public String getBidderName() {
        return bidderName;
    }

    public String getContent() {
        return content;
    }

    public String getFullAucDeposit() {
        return fullAucDeposit;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIdType() {
        return idType;
    }

    public String getIsCorp() {
        return isCorp;
    }

    public String getMeetName() {
        return meetName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getPaySingleFull() {
        return paySingleFull;
    }

    public String getPaymentLimit() {
        return paymentLimit;
    }

    public boolean isFullAuc() {
        return fullAuc;
    }

    /**
     * One lot of the meeting and the bidder's application state for it.
     */
    public static class ApplyLotsBean {
        private String applicantsTypeMatch;
        private String applyStatus;
        private String deposit;
        private String insuranceSupport;
        private String lotId;
        private String lotName;
        private String lotStatus;
        private String pic;
        /**
         * Kept as a string, so sorting lots by it as text puts "10" before "9"; parse it first
         * when a numeric order is needed.
         */
        private String rowOrder;

        public String getApplicantsTypeMatch() {
            return applicantsTypeMatch;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getInsuranceSupport() {
            return insuranceSupport;
        }

        public String getLotId() {
            return lotId;
        }

        public String getLotName() {
            return lotName;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public String getPic() {
            return pic;
        }

        public String getRowOrder() {
            return rowOrder;
        }
    }

    /**
     * A deposit-insurance account of the bidder; bzj is the deposit entered locally against it.
     */
    public static class BidderInsuranceBean {
        private String bidderInsuranceAccountId;
        /**
         * Null until screen code sets it, unless the reply also carries the key, so anything that
         * reads it back must allow for null.
         */
        private String bzj;
        private String insuranceMechanismName;
        /**
         * The amounts and the rate stay as text exactly as received; comparing an entered deposit
         * with remainAmount needs both parsed first.
         */
        private String remainAmount;
        private String totalAmount;
        private String verQuotaRate;

        public String getBidderInsuranceAccountId() {
            return bidderInsuranceAccountId;
        }

        public String getBzj() {
            return bzj;
        }

        public void setBzj(String bzj) {
            this.bzj = bzj;
        }

        public String getInsuranceMechanismName() {
            return insuranceMechanismName;
        }

        public String getRemainAmount() {
            return remainAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getVerQuotaRate() {
            return verQuotaRate;
        }
    }
}
