/*
 * Holds one entry of a lot list as plain string fields, each with its own getter and setter, so a
 * JSON mapper or a screen can fill and read it by property name. Every value is kept as a String,
 * including counts, status codes and flags. Any arithmetic or numeric comparison therefore needs
 * the caller to parse the value first. A field missing from the incoming data stays null rather
 * than taking a default.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class PfUnderlyListBean extends IDontObfuscate {

    /**
     * id : 32
     * name : 测试
     * lotStatus : 10002
     * courtName : 四川省泸州市中级人民法院
     * timesNum : 0
     * platform : 例如：www.baidu.com
     * messageCount : 0
     * unreadApplyCount : 0
     * viewApplyCount : 0
     * statusChangeUnread : 2
     * picPath : null
     * standardType : 标准型
     * canView : 1
     * linkedNotice : 3
     */

    private String id;//ID
    private String name;//标的物名称
    /**
     * Because the field is a String, a status test compares against text such as "10002" and not
     * against an int.
     */
    private String lotStatus;// 标的物状态, 10001 待拍摄,10002 待上传, 10003 待审核,10004 已通过
    private String courtName;// 所属法院
      private String platform;//	拍卖平台
    /**
     * This and the two counts below are text, so a badge or total needs parsing, and a missing
     * count is null rather than zero.
     */
    private String messageCount;// 未读消息条数
    private String unreadApplyCount;// 未读通知/申请条数
    private String viewApplyCount;// 未审核看样申请条数
    /**
     * The flag is also text, so a check must compare against "1" or "0" as strings.
     */
    private String statusChangeUnread;// 快捷方式按钮状态，1-需要有红点提示，0-不需要
    /**
     * The sample record above carries null here, so display code must handle a null path before
     * loading an image.
     */
    private String picPath;// 默认展示图片地址，上传VR图片是空，展示用户没上传过的，用默认的图片
    private String standardType;// 类型,0,型 1,型
    private String canView;// 是否可申请看样, 该淘宝ID为空不允许看样
   private String timesNum;//回访
    /**
     * Stored as text like the other codes; the sample above carries "3".
     */
    private String linkedNotice;//1-1线索,2-2线索,3-1标的物，整合类型，不要拆成线索，标的物,0无
           /**
            * This field is absent from the sample record above and stays null when the data omits
            * it.
            */
           private String vrUrl;//vr地址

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

    public String getLotStatus() {
        return lotStatus;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getTimesNum() {
        return timesNum;
    }

    public void setTimesNum(String timesNum) {
        this.timesNum = timesNum;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public String getUnreadApplyCount() {
        return unreadApplyCount;
    }

    public void setUnreadApplyCount(String unreadApplyCount) {
        this.unreadApplyCount = unreadApplyCount;
    }

    public String getViewApplyCount() {
        return viewApplyCount;
    }

    public void setViewApplyCount(String viewApplyCount) {
        this.viewApplyCount = viewApplyCount;
    }

    public String getStatusChangeUnread() {
        return statusChangeUnread;
    }

    public void setStatusChangeUnread(String statusChangeUnread) {
        this.statusChangeUnread = statusChangeUnread;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public String getCanView() {
        return canView;
    }

    public void setCanView(String canView) {
        this.canView = canView;
    }

    public String getLinkedNotice() {
        return linkedNotice;
    }

    public void setLinkedNotice(String linkedNotice) {
        this.linkedNotice = linkedNotice;
    }
    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }
 
}
