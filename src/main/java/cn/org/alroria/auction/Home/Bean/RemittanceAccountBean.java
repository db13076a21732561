/*
 * Holds the details for a bank remittance: account name and number, bank name and address, amount,
 * goods name, payment code and status, plus the business order numbers it covers. Amount and
 * status are strings, so they are not parsed or checked here.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.ArrayList;
import java.util.List;

public class RemittanceAccountBean {
    private String accountName;
    private String accountNo;
    private String amount;
    private String bankAddress;
    private String bankName;
    private String goodsName;
    private String paymentCode;
    private String status;
    //businessOrderNos数据类型判断可能有误
    private List<String> businessOrderNos = new ArrayList<>();

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returns the bean's own list, not a copy, so callers that add to it change this bean.
     */
    public List<String> getBusinessOrderNos() {
        return businessOrderNos;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Replaces the list reference as given, including with null.
     */
    public void setBusinessOrderNos(List<String> businessOrderNos) {
        this.businessOrderNos = businessOrderNos;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
