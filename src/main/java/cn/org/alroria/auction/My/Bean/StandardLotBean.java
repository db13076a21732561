/*
 * Carries one lot entry as strings plus a nested picture holder. The lot and meeting ids, module,
 * status, mode and prices are stored exactly as set, with no parsing or checks. The picture sits
 * in LotPicsBean, so reading the image takes two steps, and either step may return null.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One followed lot; module 1 entrusted, 2 judicial.
 */
public class StandardLotBean {
    private String lotId;
    private String meetId;
    /**
     * This is stored as text, and nothing here rejects values other than the two the class comment
     * names.
     */
    private String module;
    private String lotName;
    /**
     * This is null until set, so callers must check it before calling getFixed() through it.
     */
    private LotPicsBean lotPics;
    private String lotAppStartEndTime;
    private String lotStandardTypeName;
    private String isAttention;
    /**
     * Status and sub-status are separate strings, and nothing in this class ties one to the other
     * or checks that they agree.
     */
    private String lotStatus;
    private String lotSubStatus;
    /**
     * The mode is kept as raw text, so any meaning given to its values lives in the code that
     * reads it.
     */
    private String lotMode;
    /**
     * The start price, current price and unit are text, not numbers, so formatting, comparing or
     * adding them needs parsing by the caller.
     */
    private String lotStartPrice;
    private String lotNowPrice;
    private String lotUnit;

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getMeetId() {
        return meetId;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public LotPicsBean getLotPics() {
        return lotPics;
    }

    public void setLotPics(LotPicsBean lotPics) {
        this.lotPics = lotPics;
    }

    public String getLotAppStartEndTime() {
        return lotAppStartEndTime;
    }

    public void setLotAppStartEndTime(String lotAppStartEndTime) {
        this.lotAppStartEndTime = lotAppStartEndTime;
    }

    public String getLotStandardTypeName() {
        return lotStandardTypeName;
    }

    public void setLotStandardTypeName(String lotStandardTypeName) {
        this.lotStandardTypeName = lotStandardTypeName;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public String getLotSubStatus() {
        return lotSubStatus;
    }

    public void setLotSubStatus(String lotSubStatus) {
        this.lotSubStatus = lotSubStatus;
    }

    public String getLotMode() {
        return lotMode;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public String getLotStartPrice() {
        return lotStartPrice;
    }

    public void setLotStartPrice(String lotStartPrice) {
        this.lotStartPrice = lotStartPrice;
    }

    public String getLotNowPrice() {
        return lotNowPrice;
    }

    public void setLotNowPrice(String lotNowPrice) {
        this.lotNowPrice = lotNowPrice;
    }

    public String getLotUnit() {
        return lotUnit;
    }

    public void setLotUnit(String lotUnit) {
        this.lotUnit = lotUnit;
    }

    /**
     * It is static, so it can be created on its own without an outer lot instance; it holds a
     * single picture string in fixed.
     */
    public static class LotPicsBean {
        private String fixed;

        public String getFixed() {
            return fixed;
        }

        public void setFixed(String fixed) {
            this.fixed = fixed;
        }
    }
}
