/*
 * Describes one viewing arrangement for a lot together with the applications made for it. The
 * outer fields carry address, contact, status, counts and the viewing window as strings.
 * viewApplyList holds one ViewApplyListBean per application. The outer object and the list entries
 * are set independently, and no field is recomputed from another, so callers must keep counts and
 * list contents consistent themselves.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

public class PfKyUnderlyDeBean extends IDontObfuscate {

    private String address;
    private String applyEndTime;
    private String applyNumber;
    private String id;
    private String linkPhoneNumber;
    private String linkman;
    private String lotViewStatus;
    /**
     * Stored as given and not derived from viewApplyList. Changing the list or an entry's unread
     * value leaves this count untouched.
     */
    private String unreadApplyCount;
    /**
     * Kept and returned by reference with no copy, and null until set. An empty list and a null
     * list are distinct states that callers must each handle.
     */
    private List<ViewApplyListBean> viewApplyList;
    private String viewEndTime;

    public String getAddress() {
        return address;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public String getApplyNumber() {
        return applyNumber;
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

    public String getLotViewStatus() {
        return lotViewStatus;
    }

    public String getUnreadApplyCount() {
        return unreadApplyCount;
    }

    public List<ViewApplyListBean> getViewApplyList() {
        return viewApplyList;
    }

    public String getViewEndTime() {
        return viewEndTime;
    }

    public String getViewStartTime() {
        return viewStartTime;
    }

    /**
     * Declared after the accessors that use it; field order in Java does not affect the getters or
     * setters.
     */
    private String viewStartTime;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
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

    public void setLotViewStatus(String lotViewStatus) {
        this.lotViewStatus = lotViewStatus;
    }

    public void setUnreadApplyCount(String unreadApplyCount) {
        this.unreadApplyCount = unreadApplyCount;
    }

    public void setViewApplyList(List<ViewApplyListBean> viewApplyList) {
        this.viewApplyList = viewApplyList;
    }

    public void setViewEndTime(String viewEndTime) {
        this.viewEndTime = viewEndTime;
    }

    public void setViewStartTime(String viewStartTime) {
        this.viewStartTime = viewStartTime;
    }

    /**
     * One application in viewApplyList, holding the applicant's username, phone number, address,
     * remark, status and unread marker as strings. Its fields are declared after the accessors,
     * and every field stays null until its setter runs.
     */
    public static class ViewApplyListBean extends IDontObfuscate {

        private String address;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        /**
         * A string marker rather than a boolean, so callers compare its text; no allowed values
         * are enforced here.
         */
        public String getUnread() {
            return unread;
        }

        public String getUsername() {
            return username;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnread(String unread) {
            this.unread = unread;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        private String id;
        private String phoneNumber;
        private String remark;
        private String status;
        private String unread;
        private String username;
    }
}
