/*
 * Holds one note-style delivery record with six string fields reached through plain getters and
 * setters; nothing is validated, so unset fields read as null.
 */
package cn.org.alroria.auction.Delivery.Bean;

    //送达时间，联系方式，备注，状态，当事人
public class DeliverWayNoteBean {
    private String contactWay;//联系方式
    /**
     * Kept as text exactly as set; no parsing happens here.
     */
    private String deliveryTime;// 送达时间
    private String litigantName;//当事人
    private String remark;//备注
    private String status;//状态
    /**
     * The only field without a label; it is stored and returned unchanged like the others.
     */
    private String type;

    public String getContactWay() {
        return contactWay;
    }

    public String getDeliveryTime() {
        return deliveryTime;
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

    public String getType() {
        return type;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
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

    public void setType(String type) {
        this.type = type;
    }
}
