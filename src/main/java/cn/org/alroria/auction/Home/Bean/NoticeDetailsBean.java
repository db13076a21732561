/*
 * Carries a notice's details as String fields plus a list of AnnexeListBean attachments, each made
 * of fileName, filePath and fileType. The outer class and its nested type share the same
 * superclass, declare no constructors, and expose each field through a direct getter and setter.
 * Nothing is parsed, so time fields such as auctionTime, previewTime and publishDate stay exactly
 * as the text they were given.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

public class NoticeDetailsBean extends IDontObfuscate {
    private String address;
    /**
     * The list is stored and returned by reference and stays null when never set, so a missing
     * attachment list and an empty one are different states.
     */
    private List<AnnexeListBean> annexeList;
    private String auctionTime;
    private String content;
    private String mediaPublishTime;
    private String name;
    private String pic;
    private String previewAddress;
    /**
     * previewTime and previewUnifyTime are separate fields, and setting one leaves the other
     * unchanged.
     */
    private String previewTime;
    private String previewUnifyTime;
    private String publishDate;
    private String shareContent;
    private String source;

    public String getAddress() {
        return address;
    }

    public List<AnnexeListBean> getAnnexeList() {
        return annexeList;
    }

    public String getAuctionTime() {
        return auctionTime;
    }

    public String getContent() {
        return content;
    }

    public String getMediaPublishTime() {
        return mediaPublishTime;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPreviewAddress() {
        return previewAddress;
    }

    public String getPreviewTime() {
        return previewTime;
    }

    public String getPreviewUnifyTime() {
        return previewUnifyTime;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSource() {
        return source;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnnexeList(List<AnnexeListBean> annexeList) {
        this.annexeList = annexeList;
    }

    public void setAuctionTime(String auctionTime) {
        this.auctionTime = auctionTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaPublishTime(String mediaPublishTime) {
        this.mediaPublishTime = mediaPublishTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreviewAddress(String previewAddress) {
        this.previewAddress = previewAddress;
    }

    public void setPreviewTime(String previewTime) {
        this.previewTime = previewTime;
    }

    public void setPreviewUnifyTime(String previewUnifyTime) {
        this.previewUnifyTime = previewUnifyTime;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * As a static nested class, it can be built on its own. Its getter is getFileName with a
     * capital N, unlike getFilename in JudicialNoticeDeBean.EnclosuresBean.
     */
    public static class AnnexeListBean extends IDontObfuscate{

        private String fileName;
        private String filePath;
        /**
         * fileType is free text, and no set of allowed values is enforced here.
         */
        private String fileType;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
    }
}
