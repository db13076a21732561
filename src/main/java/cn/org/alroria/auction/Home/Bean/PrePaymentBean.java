/*
 * Holds the reply for starting a payment: the agency, the payment order number, the payment way,
 * and a nested group of invocation parameters (auth code, mini-program org id, pre-pay token). All
 * values are plain strings, and the class just stores what it is given.
 */
package cn.org.alroria.auction.Home.Bean;

public class PrePaymentBean {

    private InvocationParamBean invocationParam;
    private String paymentAgency;
    private String paymentOrderNo;
    private String paymentWay;

    public InvocationParamBean getInvocationParam() {
        return invocationParam;
    }

    public String getPaymentAgency() {
        return paymentAgency;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setInvocationParam(InvocationParamBean invocationParam) {
        this.invocationParam = invocationParam;
    }

    public void setPaymentAgency(String paymentAgency) {
        this.paymentAgency = paymentAgency;
    }

    public void setPaymentOrderNo(String paymentOrderNo) {
        this.paymentOrderNo = paymentOrderNo;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    /**
     * This is a non-static inner class, so each instance carries a hidden reference to a
     * PrePaymentBean. Code outside the outer class must create it as outer.new
     * InvocationParamBean().
     */
    public class InvocationParamBean {

        private String authCode;
        private String miniProgramOrgId;
        private String prePayTn;

        public String getAuthCode() {
            return authCode;
        }

        public String getMiniProgramOrgId() {
            return miniProgramOrgId;
        }

        public String getPrePayTn() {
            return prePayTn;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setMiniProgramOrgId(String miniProgramOrgId) {
            this.miniProgramOrgId = miniProgramOrgId;
        }

        public void setPrePayTn(String prePayTn) {
            this.prePayTn = prePayTn;
        }
    }
}
