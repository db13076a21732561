/*
 * Holds a software charge summary: a total charge string and a list of per-lot charge rows.
 * Nothing here checks that totalCharge equals the sum of the rows' payableCharge values. All
 * amounts are strings and need parsing before any arithmetic.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class SoftwareDeBean {

    private String totalCharge;
    /**
     * Null until setSoftwareChargeInfos is called, so callers that iterate it must handle null.
     */
    private List<SoftWareChargeInfoBean> softwareChargeInfos;


    public List<SoftWareChargeInfoBean> getSoftwareChargeInfos() {
        return softwareChargeInfos;
    }

    public String getTotalCharge() {
        return totalCharge;
    }

    public void setSoftwareChargeInfos(List<SoftWareChargeInfoBean> softwareChargeInfos) {
        this.softwareChargeInfos = softwareChargeInfos;
    }

    public void setTotalCharge(String totalCharge) {
        this.totalCharge = totalCharge;
    }


    /**
     * One charge row: the company, the lot name, the deal price and the charge payable for that
     * lot, with its id. All are strings.
     */
    public static class SoftWareChargeInfoBean {
        private String companyName;
        private String dealPrice;
        private String id;
        private String lotName;
        private String payableCharge;

        public String getCompanyName() {
            return companyName;
        }

        public String getDealPrice() {
            return dealPrice;
        }

        public String getId() {
            return id;
        }

        public String getLotName() {
            return lotName;
        }

        public String getPayableCharge() {
            return payableCharge;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDealPrice(String dealPrice) {
            this.dealPrice = dealPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public void setPayableCharge(String payableCharge) {
            this.payableCharge = payableCharge;
        }
    }
}
