/*
 * Holds a plain reply with string code, msg, message and error fields, plus accessors and nothing
 * else.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Plain reply (code/msg) of the certification submit and captcha calls; error carries the login message.
 */
public class AutomatinopictureBean {
    private String code;
    /**
     * msg and message are separate fields that may be filled independently, so a reader may have
     * to check both.
     */
    private String msg;
    private String message;
    private String error;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
