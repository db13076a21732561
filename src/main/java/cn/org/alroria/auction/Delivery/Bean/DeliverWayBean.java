/*
 * Holds one delivery-way record for a litigant, linked to a delivery item by its id; all eight
 * fields are strings set and read through plain accessors with no checks, so each stays null until
 * its setter runs.
 */
package cn.org.alroria.auction.Delivery.Bean;

//        beginTime 开始时间
//        deliveryId 送达事项ID
//        id id
//        litigantId 当事人ID
//        litigantName 当事人名称
//        remark 备注
//        status 状态
//        way 送达方式

public class DeliverWayBean {
        /**
         * Kept as raw text; nothing here parses or checks the time format.
         */
        private String beginTime;
        private String deliveryId;
        private String id;
        private String litigantId;
        private String litigantName;
        private String remark;
        /**
         * Any text is accepted; no code here limits it to known codes.
         */
        private String status;
        /**
         * Stored as text like the status, with no mapping to a fixed set of ways.
         */
        private String way;

    public String getBeginTime() {
        return beginTime;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getId() {
        return id;
    }

    public String getLitigantId() {
        return litigantId;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getWay() {
        return way;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLitigantId(String litigantId) {
        this.litigantId = litigantId;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
