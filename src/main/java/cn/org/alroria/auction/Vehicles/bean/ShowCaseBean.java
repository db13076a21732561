/*
 * Data holder for one showcase: id, name, picture path, and topic and stage ids, with plain
 * getters and setters. ViechleTopicAdapter uses only the picture, and the int fields stay 0 until
 * they are set.
 */
package cn.org.alroria.auction.Vehicles.bean;

public class ShowCaseBean {

    private int id;
    private String showcaseName;
    private String showcasePic;
    private int topicId;
    private int stageId;

    public int getId() {
        return id;
    }

    public String getShowcaseName() {
        return showcaseName;
    }

    public String getShowcasePic() {
        return showcasePic;
    }

    public int getStageId() {
        return stageId;
    }

    public int getTopicId() {
        return topicId;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setShowcaseName(String showcaseName) {
        this.showcaseName = showcaseName;
    }

    public void setShowcasePic(String showcasePic) {
        this.showcasePic = showcasePic;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
