/*
 * Holds one entry of a lot list: id, name, court, platform, status, times, prices, a picture list
 * and two view flags. Every value except the int id is kept as a String exactly as set. The
 * pictures use the nested PicBean, which carries only a path. Nothing here parses, validates or
 * derives values.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * 司法拍辅标的列表项
 */
public class SfPfUnderlyBean extends IDontObfuscate {
    private int id;
    private String name;
    /**
     * timesNum is text, so showing it needs no conversion, but any numeric comparison needs
     * parsing first.
     */
    private String timesNum;
    private String courtName;
    private String platform;
    private String vrUrl;
    /**
     * Null until setPic runs. A caller that takes the first image as a cover must check for both
     * null and an empty list before calling get(0).
     */
    private List<PicBean> pic;
    private String lotStatus;
    private String startTime;
    private String endTime;
    /**
     * startPrice and nowPrice are Strings, so comparing them as numbers needs parsing that copes
     * with null or non-numeric text.
     */
    private String startPrice;
    private String nowPrice;
    /**
     * canView and showView are separate String flags, and this class does not tie one to the
     * other.
     */
    private String canView;
    private String showView;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimesNum() {
        return timesNum;
    }

    public void setTimesNum(String timesNum) {
        this.timesNum = timesNum;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public List<PicBean> getPic() {
        return pic;
    }

    public void setPic(List<PicBean> pic) {
        this.pic = pic;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getCanView() {
        return canView;
    }

    public void setCanView(String canView) {
        this.canView = canView;
    }

    public String getShowView() {
        return showView;
    }

    public void setShowView(String showView) {
        this.showView = showView;
    }

    /**
     * Picture entry with a single path. Its property is path, not filePath as in
     * JudicialGoodsBean.PicturesBean, so the two element types are not interchangeable.
     */
    public static class PicBean extends IDontObfuscate {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
