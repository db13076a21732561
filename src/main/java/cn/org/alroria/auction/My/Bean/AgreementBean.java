/*
 * Holds an agreement's type and name as two strings with plain accessors; both stay null until
 * set.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One user agreement of the agreement list.
 */
public class AgreementBean {
    /**
     * Kept as a string, so comparisons against it must use string values.
     */
    private String agreementType;
    private String agreementName;

    public String getAgreementType() {
        return agreementType;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }
}
