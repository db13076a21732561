/*
 * Holds the six values a WeChat Pay PayReq needs, as read-only strings; timestamp stays text,
 * matching the string field PayReq uses. The signature covers these exact values, so none may
 * change before the request is sent.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * Parameters of a direct WeChat Pay request (PayReq).
 */
public class WeixinPayRequest {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String paysign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPaysign() {
        return paysign;
    }
}
