/*
 * Carries a save path and two more strings as one mutable value; the three-argument constructor
 * fills all three at once, each setter replaces one afterwards, and nothing checks null or empty
 * input.
 */
package cn.org.alroria.auction.My.Bean;

public class FjBean {

    /**
     * accessoryName : 附件
     * accessoryType : 后缀名
     */

    private String savePath;
    private String accessoryName;
    private String accessoryType;

    public FjBean(String savePath, String accessoryName, String accessoryType){
        this.savePath = savePath;
        this.accessoryName = accessoryName;
        this.accessoryType = accessoryType;
    }

    public String getAccessoryName() {
        return accessoryName;
    }

    public String getAccessoryType() {
        return accessoryType;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setAccessoryName(String accessoryName) {
        this.accessoryName = accessoryName;
    }

    public void setAccessoryType(String accessoryType) {
        this.accessoryType = accessoryType;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * Needed because declaring the three-argument constructor removes Java's implicit no-argument
     * one; instances made here start with all three fields null.
     */
    public FjBean() {

    }
}
