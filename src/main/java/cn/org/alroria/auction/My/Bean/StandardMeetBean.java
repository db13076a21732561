/*
 * Holds the fields of one meet record as plain mutable properties. Each is read and written
 * through a getter and setter pair with no validation, conversion or derived values. Every
 * property is a String except meetMode, so counts, times and flags arrive and leave as text, and
 * any parsing falls to the caller.
 */
package cn.org.alroria.auction.My.Bean;

public class StandardMeetBean {

    private String companyId;

    private String companyName;

    /**
     * isAttention and isDelete are flag values kept as Strings, so a caller tests them by string
     * comparison; an unset one is null, not false.
     */
    private String isAttention;
    private String isDelete;
    /**
     * lotCount and meetLookerCount are numbers held as text; nothing here checks that they parse,
     * so a caller should handle null or non-numeric values before converting.
     */
    private String lotCount;
    /**
     * meetAppStartEndTime is stored independently of meetStartTime and meetEndTime below, and no
     * code keeps the three consistent.
     */
    private String meetAppStartEndTime;
    private String meetEndTime;
    private String meetId;
    private String meetLookerCount;
    private String meetMasterPic;
    /**
     * The only primitive field: before setMeetMode is called it reads as 0, whereas every String
     * field reads as null.
     */
    private int meetMode;
    private String meetName;
    private String meetSpecial;
    private String meetStartTime;
    private String meetStatus;


    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getLotCount() {
        return lotCount;
    }

    public String getMeetAppStartEndTime() {
        return meetAppStartEndTime;
    }

    public String getMeetEndTime() {
        return meetEndTime;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getMeetLookerCount() {
        return meetLookerCount;
    }

    public String getMeetMasterPic() {
        return meetMasterPic;
    }

    public int getMeetMode() {
        return meetMode;
    }

    public String getMeetName() {
        return meetName;
    }

    public String getMeetSpecial() {
        return meetSpecial;
    }

    public String getMeetStartTime() {
        return meetStartTime;
    }

    public String getMeetStatus() {
        return meetStatus;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setLotCount(String lotCount) {
        this.lotCount = lotCount;
    }

    public void setMeetAppStartEndTime(String meetAppStartEndTime) {
        this.meetAppStartEndTime = meetAppStartEndTime;
    }

    public void setMeetEndTime(String meetEndTime) {
        this.meetEndTime = meetEndTime;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setMeetLookerCount(String meetLookerCount) {
        this.meetLookerCount = meetLookerCount;
    }

    public void setMeetMasterPic(String meetMasterPic) {
        this.meetMasterPic = meetMasterPic;
    }

    public void setMeetMode(int meetMode) {
        this.meetMode = meetMode;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public void setMeetSpecial(String meetSpecial) {
        this.meetSpecial = meetSpecial;
    }

    public void setMeetStartTime(String meetStartTime) {
        this.meetStartTime = meetStartTime;
    }

    public void setMeetStatus(String meetStatus) {
        this.meetStatus = meetStatus;
    }
}
