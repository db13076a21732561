/*
 * Carries a status string and two lists of reason entries, reject and warning; each entry holds a
 * reason text and a reasonType. The setters store the list references they are given, and the
 * getters return those same lists, so a change made through one reference shows through the other.
 * Nothing here creates an empty list, so a list that was never set reads as null.
 */
package cn.org.alroria.auction.My.Bean;

import java.io.Serializable;
import java.util.List;

public class CancelBean implements Serializable{

    private String status;
    private List<RejectBean> reject;
    private List<WarningBean> warning;

    public List<RejectBean> getReject() {
        return reject;
    }

    public String getStatus() {
        return status;
    }

    public List<WarningBean> getWarning() {
        return warning;
    }

    public void setReject(List<RejectBean> reject) {
        this.reject = reject;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWarning(List<WarningBean> warning) {
        this.warning = warning;
    }

    /**
     * RejectBean and WarningBean have the same two fields but are separate nested types, so an
     * entry of one type cannot be placed in the other's list.
     */
    public static class RejectBean implements Serializable{

        private String reason;
        private String reasonType;

        public String getReason() {
            return reason;
        }

        public String getReasonType() {
            return reasonType;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReasonType(String reasonType) {
            this.reasonType = reasonType;
        }
    }
    public static class WarningBean implements Serializable{

        private String reason;
        private String reasonType;

        public String getReason() {
            return reason;
        }

        public String getReasonType() {
            return reasonType;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReasonType(String reasonType) {
            this.reasonType = reasonType;
        }
    }

}
