/*
 * Holds a list reply: an int code, a message and a list of DataBean rows, one per application.
 * Each row keeps its institution, status, creation time, appQuotaCode, appQuota, totalAmount,
 * variAmount and applyType, all as strings, so any arithmetic or date handling must parse them
 * first. The accessors only store and return values.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * Guarantee limit applications (getMyHistoryData).
 */
public class MylimitHistoryBean {
    /**
     * Primitive int, so when never set it reads as 0.
     */
    private int code;
    private String msg;
    /**
     * getData hands back this same list; it is null until setData is called, so iterate only after
     * a null check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String insuranceMechanism;
        private String status;
        /**
         * Time kept as text; sorting rows by it compares characters, not dates, unless it is
         * parsed first.
         */
        private String createdTime;
        private String appQuotaCode;
        /**
         * Amount held as a String, so summing or comparing amounts needs parsing, and plain string
         * comparison orders "100" before "20".
         */
        private String appQuota;
        private String totalAmount;
        private String variAmount;
        private String applyType;

        public String getInsuranceMechanism() {
            return insuranceMechanism;
        }

        public void setInsuranceMechanism(String insuranceMechanism) {
            this.insuranceMechanism = insuranceMechanism;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getAppQuotaCode() {
            return appQuotaCode;
        }

        public void setAppQuotaCode(String appQuotaCode) {
            this.appQuotaCode = appQuotaCode;
        }

        public String getAppQuota() {
            return appQuota;
        }

        public void setAppQuota(String appQuota) {
            this.appQuota = appQuota;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getVariAmount() {
            return variAmount;
        }

        public void setVariAmount(String variAmount) {
            this.variAmount = variAmount;
        }

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }
    }
}
