/*
 * Holds four strings and a list of LsFwfBean.LotBean entries, described by the field notes below,
 * and is filled through setters after the implicit no-argument constructor.
 */
package cn.org.alroria.auction.My.Bean;

import cn.org.alroria.auction.Home.Bean.LsFwfBean;

import java.util.List;

public class KpSoftWareBean {

    /**
     * amount : 金额
     * businessOrderNo : 业务编号
     * id : id
     * lots : 拍品列表
     * payTime : 付款时间
     */

    private String amount;
    private String businessOrderNo;
    private String id;
    private String payTime;
    /**
     * The list is stored and returned by reference with no copy, so a caller's changes to it are
     * visible here, and it stays null until setLots runs.
     */
    private List<LsFwfBean.LotBean> lots;

    public String getAmount() {
        return amount;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getId() {
        return id;
    }

    public List<LsFwfBean.LotBean> getLots() {
        return lots;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLots(List<LsFwfBean.LotBean> lots) {
        this.lots = lots;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

}
