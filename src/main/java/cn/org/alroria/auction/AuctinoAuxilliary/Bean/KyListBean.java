/*
 * Holds one viewing-related record for a lot as twelve string fields with a getter and a setter
 * for each. Ids, counts, phone numbers and timestamps are all kept as text, so any parsing or
 * formatting happens in the caller. The class keeps no rules across its fields: each setter
 * overwrites one field on its own, and an unset field reads back as null.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class KyListBean extends IDontObfuscate {

    /**
     * Every field, including those holding times and counts, is a String. A caller that needs a
     * number must parse it, and parsing null or non-numeric text throws NumberFormatException.
     */
    private String address;
    private String applyEndTime;
    private String applyNumber;
    private String createdBy;
    private String createdTime;
    private String id;
    private String linkPhoneNumber;
    private String linkman;
    private String lotId;
    /**
     * Stored verbatim. The class checks no set of allowed status values.
     */
    private String lotViewStatus;
    /**
     * No order between viewStartTime and viewEndTime is checked or enforced when either is set.
     */
    private String viewEndTime;
    private String viewStartTime;

    public String getAddress() {
        return address;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getId() {
        return id;
    }

    public String getLinkPhoneNumber() {
        return linkPhoneNumber;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotViewStatus() {
        return lotViewStatus;
    }

    public String getViewEndTime() {
        return viewEndTime;
    }

    public String getViewStartTime() {
        return viewStartTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkPhoneNumber(String linkPhoneNumber) {
        this.linkPhoneNumber = linkPhoneNumber;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotViewStatus(String lotViewStatus) {
        this.lotViewStatus = lotViewStatus;
    }

    public void setViewEndTime(String viewEndTime) {
        this.viewEndTime = viewEndTime;
    }

    public void setViewStartTime(String viewStartTime) {
        this.viewStartTime = viewStartTime;
    }
}
