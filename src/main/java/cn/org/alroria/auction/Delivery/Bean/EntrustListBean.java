/*
 * One entrusted delivery in a litigant's history, shown read-only. It has getters only, with no
 * setters and no constructor parameters, so its values can only be written by reflection. A field
 * that was never filled reads as null.
 */
package cn.org.alroria.auction.Delivery.Bean;

import java.util.List;

/**
 * One entrusted delivery of a litigant's history (wayAssignor history).
 */
public class EntrustListBean {

    private String litigantName;
    private String assignorName;
    private String assignorPhoneNumber;
    private String assignorAddress;
    private String senderName;
    private String senderPhoneNumber;
    private String trackingNumber;
    private String remark;
    private String status;
    /**
     * Time the history entry was created. It is kept separate from any delivery details and read
     * through getCreatedTime.
     */
    private String createdTime;
    private List<ProceduresFileBean> proceduresFile;

    public String getLitigantName() {
        return litigantName;
    }

    public String getAssignorName() {
        return assignorName;
    }

    public String getAssignorPhoneNumber() {
        return assignorPhoneNumber;
    }

    public String getAssignorAddress() {
        return assignorAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoneNumber() {
        return senderPhoneNumber;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Returns the stored list, not a copy, or null if no attachments were filled.
     */
    public List<ProceduresFileBean> getProceduresFile() {
        return proceduresFile;
    }

    /**
     * An attachment in the history view, reduced to its display name.
     */
    public static class ProceduresFileBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
