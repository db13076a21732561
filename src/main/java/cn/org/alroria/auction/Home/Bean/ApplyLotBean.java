/*
 * Holds four text values: a total amount, an institution name, a payment number and a company
 * name. Each has a getter and setter that store and return it unchanged.
 */
package cn.org.alroria.auction.Home.Bean;

public class ApplyLotBean {
    /**
     * The total amount is kept as a String, so nothing here parses or checks it as a number.
     */
    private String totleAmount;
    private String institutionName;
    private String paymentNo;
    private String companyName;

    public String getTotleAmount() {
        return totleAmount;
    }

    public void setTotleAmount(String totleAmount) {
        this.totleAmount = totleAmount;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
