/*
 * Holds a reply envelope with only string fields and accessors; each call fills just the fields it
 * uses, so the rest stay null.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Plain reply without data: code and msg, status for some calls, error for the login check, flag for the time check.
 */
public class BaseErrorBean {
    private String code;
    private String msg;
    private String status;
    private String error;
    /**
     * Every field, flag included, is a string, so its values must be compared as text.
     */
    private String flag;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
