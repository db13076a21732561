/*
 * Holds one upgrade record as six String fields (content, id, image path, platform type, status
 * and time), each with a plain getter and setter. Nothing is parsed or checked, and every field
 * stays null until its setter runs, so callers must handle null, including for id.
 */
package cn.org.alroria.auction.Home.Bean;

public class UpgradeInfoBean {

    private String content;
    private String id;
    private String imgPath;
    private String platformType;
    private String status;
    private String upTime;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getStatus() {
        return status;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }
}
