/*
 * Models a response envelope whose data is a list of limit records, each holding a numeric id plus
 * string amounts, a rate, a status, a name, a code and a picture URL. No accessor computes
 * anything: remainAmount, occuAmount and totalAmount are stored separately and the class never
 * checks that they agree. Outer and nested types are both Serializable.
 */
package cn.org.alroria.auction.My.Bean;

import java.io.Serializable;
import java.util.List;

public class MylimitBean implements Serializable {

    private int code;
    /**
     * Null until set; a missing list and an empty list are different values, so readers must check
     * for null before iterating.
     */
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable{
        private String customCode;
        /**
         * Primitive int, so a record whose id was never set reads as 0.
         */
        private int id;
        private String insuranceMechanism;
        private String name;
        private String occuAmount;
        private String pictureUrl;
        /**
         * Kept as text like the other amounts, so arithmetic between remainAmount, occuAmount and
         * totalAmount needs conversion first.
         */
        private String remainAmount;
        private String status;
        private String totalAmount;
        private String verQuotaRate;

        public String getCustomCode() {
            return customCode;
        }

        public int getId() {
            return id;
        }

        public String getInsuranceMechanism() {
            return insuranceMechanism;
        }

        public String getName() {
            return name;
        }

        public String getOccuAmount() {
            return occuAmount;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getRemainAmount() {
            return remainAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getVerQuotaRate() {
            return verQuotaRate;
        }

        public void setCustomCode(String customCode) {
            this.customCode = customCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsuranceMechanism(String insuranceMechanism) {
            this.insuranceMechanism = insuranceMechanism;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOccuAmount(String occuAmount) {
            this.occuAmount = occuAmount;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setRemainAmount(String remainAmount) {
            this.remainAmount = remainAmount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setVerQuotaRate(String verQuotaRate) {
            this.verQuotaRate = verQuotaRate;
        }
    }
}
