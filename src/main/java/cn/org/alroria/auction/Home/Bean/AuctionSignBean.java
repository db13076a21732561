/*
 * Holds one notice with its attachment rows; the two time fields are separate strings, and the
 * attachment list is null rather than empty when the reply omits it.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

/**
 * Auction notice of a meeting: title, publish times (millisecond strings), HTML content and attachments.
 */
public class AuctionSignBean {
    private String name;
    private String mediaPublishTime;
    private String publishDate;
    /**
     * Holds HTML, so showing it as plain text would display its tags verbatim.
     */
    private String content;
    private List<AnnexeListBean> annexeList;

    public String getName() {
        return name;
    }

    public String getMediaPublishTime() {
        return mediaPublishTime;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getContent() {
        return content;
    }

    public List<AnnexeListBean> getAnnexeList() {
        return annexeList;
    }

    /**
     * An attachment of the notice.
     */
    public static class AnnexeListBean {
        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
