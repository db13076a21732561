/*
 * Holds seven policy counts, one per status bucket, each as a String with a plain getter and
 * setter and no logic.
 */
package cn.org.alroria.auction.My.Bean;

public class MyPolicyNumBean {
    /**
     * Counts are text, so summing or comparing them needs conversion first, and a field never set
     * returns null rather than zero.
     */
    private String cancle;
    private String checking;
    private String issued;
    private String other;
    private String refuse;
    private String toIssue;
    private String toPay;

    public String getCancle() {
        return cancle;
    }

    public String getChecking() {
        return checking;
    }

    public String getIssued() {
        return issued;
    }

    public String getOther() {
        return other;
    }

    public String getRefuse() {
        return refuse;
    }

    public String getToIssue() {
        return toIssue;
    }

    public String getToPay() {
        return toPay;
    }

    public void setCancle(String cancle) {
        this.cancle = cancle;
    }

    public void setChecking(String checking) {
        this.checking = checking;
    }

    public void setIssued(String issued) {
        this.issued = issued;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setRefuse(String refuse) {
        this.refuse = refuse;
    }

    public void setToIssue(String toIssue) {
        this.toIssue = toIssue;
    }

    public void setToPay(String toPay) {
        this.toPay = toPay;
    }
}
