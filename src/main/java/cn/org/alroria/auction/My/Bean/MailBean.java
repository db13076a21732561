/*
 * Holds ten string fields for one message record in a flat mutable holder, filled through setters
 * after the implicit no-argument constructor; no field is derived from another and nothing
 * validates them.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Describe: 消息
 */
public class MailBean {

    private String content;
    private String id;
    /**
     * readTime and sendTime are raw strings; nothing orders them or checks their format, and
     * readTime stays null until set.
     */
    private String readTime;
    private String receiverId;
    private String sendTime;
    private String skipParam;
    /**
     * state and type are strings, so callers match them by text and must handle null before
     * calling equals on them.
     */
    private String state;
    private String title;
    private String type;
    /**
     * feedbackContent is separate from content; setting one never changes the other.
     */
    private String feedbackContent;

    public String getContent() {
        return content;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getId() {
        return id;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSkipParam() {
        return skipParam;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSkipParam(String skipParam) {
        this.skipParam = skipParam;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
