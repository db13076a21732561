/*
 * Wraps one CjNoticeDeBean under a data field, which stays null until set.
 */
package cn.org.alroria.auction.Home.Bean;

public class CjNoticeDeData {

    private CjNoticeDeBean data;

    public CjNoticeDeBean getData() {
        return data;
    }

    public void setData(CjNoticeDeBean data) {
        this.data = data;
    }

}
