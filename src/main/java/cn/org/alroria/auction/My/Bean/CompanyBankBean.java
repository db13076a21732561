/*
 * Carries five string fields of a bank account record, each with a plain getter and setter and no
 * validation or formatting, so values come back exactly as they were stored.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Bank account for offline remittance of a deposit.
 */
public class CompanyBankBean {
    private String bankAccountName;
    /**
     * Kept as a String, so leading zeros and long digit runs survive unchanged; nothing here
     * checks its length or format.
     */
    private String bankAccountNumber;
    private String bankBranch;
    private String offlineReceiveAccountRemark;
    /**
     * Null when never set, like every field here.
     */
    private String phone;

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getOfflineReceiveAccountRemark() {
        return offlineReceiveAccountRemark;
    }

    public void setOfflineReceiveAccountRemark(String offlineReceiveAccountRemark) {
        this.offlineReceiveAccountRemark = offlineReceiveAccountRemark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
