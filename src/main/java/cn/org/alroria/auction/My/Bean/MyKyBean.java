/*
 * Holds one record with contact names and phone numbers, an address, application and viewing
 * times, a status and a list of pictures, as a mutable object of plain getters and setters with no
 * logic. Times and phone numbers are stored as unchecked strings, and nothing compares
 * viewStartTime with viewEndTime. Pictures are nested PicBean objects, each carrying only an id, a
 * name and a path.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

public class MyKyBean {
    private String address;
    private String applyEndTime;
    private String applyMan;
    private String applyPhoneNumber;
    /**
     * Unlike lotId and the PicBean id, this identifier is a primitive int, so a value never set
     * reads as 0 and cannot be told from a real 0.
     */
    private int id;
    private String linkPhoneNumber;
    private String linkman;
    private String lotId;
    private String name;
    private String status;
    private String viewEndTime;
    private String viewStartTime;
    /**
     * No initializer, so getPic returns null until setPic runs; code iterating it must check for
     * null as well as for an empty list.
     */
    private List<PicBean> pic;

    public String getAddress() {
        return address;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public String getApplyMan() {
        return applyMan;
    }

    public String getApplyPhoneNumber() {
        return applyPhoneNumber;
    }

    public int getId() {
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

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes made through the result affect this object.
     */
    public List<PicBean> getPic() {
        return pic;
    }

    public String getStatus() {return status;}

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

    public void setApplyMan(String applyMan) {
        this.applyMan = applyMan;
    }

    public void setApplyPhoneNumber(String applyPhoneNumber) {
        this.applyPhoneNumber = applyPhoneNumber;
    }

    public void setId(int id) {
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    public void setStatus(String status) {this.status = status;}

    public void setViewEndTime(String viewEndTime) {
        this.viewEndTime = viewEndTime;
    }

    public void setViewStartTime(String viewStartTime) {
        this.viewStartTime = viewStartTime;
    }

    /**
     * Static nested, so it can be created without a MyKyBean instance and keeps no link back to an
     * owner.
     */
    public static class PicBean {
        private String id;
        private String name;
        private String path;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
