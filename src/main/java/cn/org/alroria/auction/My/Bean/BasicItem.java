/*
 * Holds the six values shown in one list row, five strings and the int contentType, which
 * UserBasicMsgAdapter.convert reads.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One row of the personal-information collection list; contentType tells which detail it opens.
 */
public class BasicItem {
    private String title;
    private String purpose;
    private String scene;
    private String collect;
    /**
     * Shown in tv_content, in a colour that depends on contentType.
     */
    private String content;
    /**
     * An int that defaults to 0, so an item whose type is never set is treated by
     * UserBasicMsgAdapter as type 0 and shown in color_333333.
     */
    private int contentType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
