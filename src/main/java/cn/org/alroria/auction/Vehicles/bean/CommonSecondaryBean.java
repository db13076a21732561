/*
 * Plain data holder for a vehicle category entry: an int secondary type and its name, an int
 * standard type, and two logo paths. It has only getters and setters with no checks. The category
 * adapter reads the name and the sLogoPath value.
 */
package cn.org.alroria.auction.Vehicles.bean;

/**
 * @Description 车辆标准及车辆详细分类
 **/
public class CommonSecondaryBean {

    private int secondaryType;
    private String secondaryName;
    private int standardType;
    private String logoPath;
    /**
     * The image path the category adapter loads, rather than logoPath; its accessors are spelled
     * getsLogoPath and setsLogoPath.
     */
    private String sLogoPath;

    public String getLogoPath() {
        return logoPath;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public int getSecondaryType() {
        return secondaryType;
    }

    public int getStandardType() {
        return standardType;
    }

    public String getsLogoPath() {
        return sLogoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setSecondaryType(int secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setStandardType(int standardType) {
        this.standardType = standardType;
    }

    public void setsLogoPath(String sLogoPath) {
        this.sLogoPath = sLogoPath;
    }
}
