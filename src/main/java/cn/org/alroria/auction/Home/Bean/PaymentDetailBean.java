/*
 * Holds a payment summary: the goods name, the order creation time, the payable amount, a tip
 * text, the orders being paid and the payment channels offered. Amounts and times are kept as
 * strings, so any arithmetic or ordering needs parsing first. The outer class and both nested
 * classes implement Serializable, so the whole graph can go through Java serialization. That works
 * only if the List instances that are set are serializable too. No serialVersionUID is declared,
 * so the default one is computed from the class layout, and adding or renaming fields breaks the
 * reading of earlier serialized forms.
 */
package cn.org.alroria.auction.Home.Bean;

import java.io.Serializable;
import java.util.List;

public class PaymentDetailBean implements Serializable {

    private String goodsName;
    private String orderCreateTime;
    private List<OrderInfo> orderInfos;
    private String payableAmount;
    private String tipInfoStr;
    private List<TransCashRegisterInfo> transCashRegisterInfos;

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public List<OrderInfo> getOrderInfos() {
        return orderInfos;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getTipInfoStr() {
        return tipInfoStr;
    }

    public List<TransCashRegisterInfo> getTransCashRegisterInfos() {
        return transCashRegisterInfos;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderInfos(List<OrderInfo> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setTipInfoStr(String tipInfoStr) {
        this.tipInfoStr = tipInfoStr;
    }

    public void setTransCashRegisterInfos(List<TransCashRegisterInfo> transCashRegisterInfos) {
        this.transCashRegisterInfos = transCashRegisterInfos;
    }


    /**
     * One order in the payment. Its totalAmount is a string, and nothing here checks that the
     * orders add up to payableAmount.
     */
    public static class OrderInfo implements Serializable {
        private String businessOrderNo;
        private String createTime;
        private String id;
        private String totalAmount;

        public String getBusinessOrderNo() {
            return businessOrderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setBusinessOrderNo(String businessOrderNo) {
            this.businessOrderNo = businessOrderNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * One payment channel option, with a code (paymentWay) and a display name, plus a selection
     * flag.
     */
    public static class TransCashRegisterInfo implements Serializable {
        private String cashRegisterId;
        private String paymentWay;
        private String paymentWayName;

        public String getCashRegisterId() {
            return cashRegisterId;
        }

        public String getPaymentWay() {
            return paymentWay;
        }

        public String getPaymentWayName() {
            return paymentWayName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCashRegisterId(String cashRegisterId) {
            this.cashRegisterId = cashRegisterId;
        }

        public void setPaymentWay(String paymentWay) {
            this.paymentWay = paymentWay;
        }

        public void setPaymentWayName(String paymentWayName) {
            this.paymentWayName = paymentWayName;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Starts false on each new instance and changes only through setSelected. Declaring it
         * below the methods doesn't matter, because field initializers run in the constructor.
         */
        private boolean isSelected = false;
    }
}
