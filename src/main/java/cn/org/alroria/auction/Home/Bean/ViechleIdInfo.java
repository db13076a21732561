/*
 * Groups a title, a date caption, a date and two lists of FeedBackFileBean, one for images and one
 * for attachments. They are set together through the constructor and can be changed later through
 * setters. Because the only constructor takes five arguments, the class has no no-argument
 * constructor, so every creation must supply all five values, with null accepted.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.My.Bean.FeedBackFileBean;

import java.util.List;

public class ViechleIdInfo {
    private String title;
    private String dateTitle;
    private String date;
    private List<FeedBackFileBean> imgList;
    private List<FeedBackFileBean> attachmentList;

    /**
     * Stores both lists as given, without copying, so later changes to a passed list show through
     * getImgList or getAttachmentList.
     */
    public ViechleIdInfo(String title, String dateTitle, String date, List<FeedBackFileBean> imgList, List<FeedBackFileBean> attachmentList) {
        this.title = title;
        this.dateTitle = dateTitle;
        this.date = date;
        this.imgList = imgList;
        this.attachmentList = attachmentList;
    }

    public List<FeedBackFileBean> getAttachmentList() {
        return attachmentList;
    }

    public String getDate() {
        return date;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public List<FeedBackFileBean> getImgList() {
        return imgList;
    }

    public String getTitle() {
        return title;
    }

    public void setAttachmentList(List<FeedBackFileBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public void setImgList(List<FeedBackFileBean> imgList) {
        this.imgList = imgList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
