/*
 * Wraps a list of FeedBackFileBean items in one object. The constructor and setter store the given
 * list reference, and the getter returns that same reference, with no copying.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.My.Bean.FeedBackFileBean;

import java.util.List;

public class EventAttachmentFile {
    private List<FeedBackFileBean> attachmentFileList;


    /**
     * This is the only constructor, so a list, possibly null, must be supplied whenever one is
     * created.
     */
    public EventAttachmentFile(List<FeedBackFileBean> productFileList) {
        this.attachmentFileList = productFileList;
    }

    public List<FeedBackFileBean> getAttachmentFileList() {
        return attachmentFileList;
    }

    public void setAttachmentFileList(List<FeedBackFileBean> attachmentFileList) {
        this.attachmentFileList = attachmentFileList;
    }
}
