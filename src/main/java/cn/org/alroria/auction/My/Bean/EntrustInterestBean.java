/*
 * Holds nineteen properties for one entry: ids (id, lotId, meetId), lotName, lotMode, status
 * texts, prices, time values (startTime, endTime, suspendTime, unnormalEndTime), contact fields, a
 * boolean hasBid, and a list of PicBean entries that each have a filePath and a name. Each getter
 * returns its field and each setter overwrites it, with no checks and no derived values. The pic
 * list is kept by reference, so edits to the list passed in are visible through getPic, and it
 * reads as null until it is set.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

public class EntrustInterestBean {

    private String companyName;
    private String endTime;
    /**
     * hasBid defaults to false; its getter is isHasBid, so bean introspection names the property
     * hasBid.
     */
    private boolean hasBid;
    /**
     * id is a separate field from lotId and meetId, and nothing here ties their values together.
     */
    private String id;
    private String linkMan;
    private String lotId;
    private String lotMode;
    private String lotName;
    private String lotStatus;
    private String meetId;
    /**
     * nowPrice and startPrice are text, so parse them before comparing; as Strings, "1000" is less
     * than "900".
     */
    private String nowPrice;
    private String startPrice;
    private String startTime;
    private String subStatus;
    /**
     * suspendTime, endTime and unnormalEndTime are independent values; setting one does not adjust
     * the others.
     */
    private String suspendTime;
    private String telephone;
    private String unit;
    private String unnormalEndTime;
    private List<PicBean> pic;

    public String getCompanyName() {
        return companyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotMode() {
        return lotMode;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSuspendTime() {
        return suspendTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnnormalEndTime() {
        return unnormalEndTime;
    }

    public boolean isHasBid() {
        return hasBid;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasBid(boolean hasBid) {
        this.hasBid = hasBid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setSuspendTime(String suspendTime) {
        this.suspendTime = suspendTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnnormalEndTime(String unnormalEndTime) {
        this.unnormalEndTime = unnormalEndTime;
    }

    /**
     * PicBean is a static nested class, so entries can be created without an EntrustInterestBean
     * instance.
     */
    public static class PicBean {

        private String filePath;
        private String name;

        public String getFilePath() {
            return filePath;
        }

        public String getName() {
            return name;
        }

        /**
         * filePath is stored exactly as given; no path is checked or normalised here.
         */
        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
