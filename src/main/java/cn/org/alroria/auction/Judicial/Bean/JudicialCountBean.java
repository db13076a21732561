/*
 * Keeps two counts for a court, one for lots and one for notices, as plain int properties with
 * matching getters and setters and no other logic.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 法院的标的数与公告数
 */
public class JudicialCountBean extends IDontObfuscate {
    /**
     * Both counts are primitive int, so a count that was never set reads as 0 rather than null.
     */
    private int auctionNum;
    private int noticeNum;

    public int getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }
}
