/*
 * Holds a count, a totalAmount, a boolean result and a list of RecordInfo rows (lotName,
 * payableAmount, rowOrder), all set and read through plain accessors. count and totalAmount are
 * stored as text and are not derived from records. Nothing keeps them in step with the size of the
 * list or the sum of payableAmount.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

public class CombinedPaymentInfo {

    private String count;
    private String totalAmount;
    private boolean result;
    private List<RecordInfo> records;

    public String getCount() {
        return count;
    }

    public List<RecordInfo> getRecords() {
        return records;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isResult() {
        return result;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRecords(List<RecordInfo> records) {
        this.records = records;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * RecordInfo is a non-static inner class, so each instance must be created through an
     * enclosing CombinedPaymentInfo, as in info.new RecordInfo(), and it keeps a reference to that
     * instance.
     */
    public  class RecordInfo {

        private String lotName;
        private String payableAmount;
        private String rowOrder;

        public String getLotName() {
            return lotName;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public String getRowOrder() {
            return rowOrder;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setRowOrder(String rowOrder) {
            this.rowOrder = rowOrder;
        }
    }
}
