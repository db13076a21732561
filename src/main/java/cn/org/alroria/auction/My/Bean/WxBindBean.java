/*
 * Wraps a reply as code, message and a nested DataBean whose caaToken carries the session value.
 * Every value is a string that is stored and returned unchanged.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Reply of binding a WeChat account: code 605 asks to rebind, 200 carries the token.
 */
public class WxBindBean {
    /**
     * The code is text, so compare it with "605" or "200" as strings, not numbers.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String caaToken;

        public String getCaaToken() {
            return caaToken;
        }

        public void setCaaToken(String caaToken) {
            this.caaToken = caaToken;
        }
    }
}
