/*
 * Holds a login outcome as a boolean flag plus token and message strings; the flag defaults to
 * false, and nothing here ties token or msg to its value.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Password login result: status tells success, token the session, msg the reason of a failure.
 */
public class LoginBean {
    private boolean status;
    private String token;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
