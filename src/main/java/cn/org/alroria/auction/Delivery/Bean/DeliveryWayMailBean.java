/*
 * Holds one mail-delivery record: addressee, sender, tracking, timing and status details in eleven
 * string fields declared together, each with a plain getter and setter. Values pass through
 * unchanged and unvalidated, and any field never set reads as null.
 */
package cn.org.alroria.auction.Delivery.Bean;

public class DeliveryWayMailBean {

    //邮寄送达实体类
    //addresseeAddress地址
    //addresseeEnterpriseName企业名称
    //addresseeName收件人
    //addresseePhoneNumber收件人电话
    //mailTime邮寄时间
    //remark备注
    //status状态
    //trackingNumber快递单号
    //senderName寄件人
    //senderPhoneNumber寄件人电话
    //litigantName当事人
    private String addresseeAddress, addresseeEnterpriseName, addresseeName, addresseePhoneNumber, mailTime, remark, status, trackingNumber, senderName, senderPhoneNumber, litigantName;

    public String getAddresseeAddress() {
        return addresseeAddress;
    }

    public String getAddresseeEnterpriseName() {
        return addresseeEnterpriseName;
    }

    public String getAddresseeName() {
        return addresseeName;
    }

    public String getAddresseePhoneNumber() {
        return addresseePhoneNumber;
    }

    /**
     * Mail time is kept as text; nothing here parses it or orders records by it.
     */
    public String getMailTime() {
        return mailTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Raw status text; this class maps no codes to labels.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Returned as stored; no format check is made on the number.
     */
    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoneNumber() {
        return senderPhoneNumber;
    }

    public String getLitigantName() {
        return litigantName;
    }

    /**
     * Setters accept null and empty strings alike and overwrite the previous value.
     */
    public void setAddresseeAddress(String addresseeAddress) {
        this.addresseeAddress = addresseeAddress;
    }

    public void setAddresseeEnterpriseName(String addresseeEnterpriseName) {
        this.addresseeEnterpriseName = addresseeEnterpriseName;
    }

    public void setAddresseeName(String addresseeName) {
        this.addresseeName = addresseeName;
    }

    public void setAddresseePhoneNumber(String addresseePhoneNumber) {
        this.addresseePhoneNumber = addresseePhoneNumber;
    }

    public void setMailTime(String mailTime) {
        this.mailTime = mailTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhoneNumber(String senderPhoneNumber) {
        this.senderPhoneNumber = senderPhoneNumber;
    }

    /**
     * The litigant name sits apart from the addressee name, so a record can name a recipient other
     * than the litigant.
     */
    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }
}
