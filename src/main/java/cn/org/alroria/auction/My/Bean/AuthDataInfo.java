/*
 * Wraps a reply envelope: code and msg as strings, plus the AuthInfo payload in data, with plain
 * accessors.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Reply of getAuthInfo: the certification data on file.
 */
public class AuthDataInfo {
    private String code;
    private String msg;
    /**
     * Nothing ties data to code; data stays null unless set.
     */
    private AuthInfo data;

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

    public AuthInfo getData() {
        return data;
    }

    public void setData(AuthInfo data) {
        this.data = data;
    }
}
