/*
 * Holds the routing fields of a push payload's n_extras JSON, which OpenClickActivity reads
 * through the getters to choose a screen. Each field is a String, including the ids that the
 * caller later turns into integers.
 */
package cn.org.alroria.auction.Push;

public class PushBean {
    /**
     * Every field starts as an empty string, so a key the parser never sets reads as empty instead
     * of null. TextUtils.isEmpty in jumpActivity treats an empty string and an explicit null the
     * same way, as a missing value.
     */
    private String type="";
    private String id="";
    private String meetId="";
    private String lotId="";
    private String platform="";
    private String investId="";
    private String financeNewsId="";
    private String bankruptNewsId="";
    private String topicId="";
    private String module="";
    private String bidderApplyId="";

    public String getBankruptNewsId() {
        return bankruptNewsId;
    }

    public String getBidderApplyId() {
        return bidderApplyId;
    }

    public String getFinanceNewsId() {
        return financeNewsId;
    }

    public String getId() {
        return id;
    }

    public String getInvestId() {
        return investId;
    }

    public String getLotId() {
        return lotId;
    }

    public String getMeetId() {
        return meetId;
    }

    public String getModule() {
        return module;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public void setBankruptNewsId(String bankruptNewsId) {
        this.bankruptNewsId = bankruptNewsId;
    }

    public void setBidderApplyId(String bidderApplyId) {
        this.bidderApplyId = bidderApplyId;
    }

    public void setFinanceNewsId(String financeNewsId) {
        this.financeNewsId = financeNewsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
