/*
 * Holds the two WeChat identifiers as strings, set and returned unchanged; either one may be null
 * until it is set.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * WeChat user info: openid and unionid.
 */
public class WxLoginBean {
    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
