/*
 * Row of a list of lots that can be bound to a notice. Unlike most beans here, it has setters for
 * every field, so code can build or change rows itself. canView, standardType and timesNum have
 * setters but no getters.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One lot that can be linked to a notice (app/lot/list?bindNotice=0).
 */
public class PfRelevanceBean extends IDontObfuscate {

    /**
     * Mutable through setId, so an id read earlier may no longer match the object.
     */
    private String id;
    private String name;
    private String canView;
    private String courtName;
    private String lotStatus;
    private String picPath;
    private String platform;
    private String standardType;
    private String timesNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No getter exists, so a value written here cannot be read back through this class.
     */
    public void setCanView(String canView) {
        this.canView = canView;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setTimesNum(String timesNum) {
        this.timesNum = timesNum;
    }
}
