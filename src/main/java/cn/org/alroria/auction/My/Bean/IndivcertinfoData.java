/*
 * Wraps an IndivcertinfoBean with a string code and message; callers reach the account fields
 * through getData, which returns null until setData is called.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Reply of getUserDetailData: the account data wrapped with code and msg.
 */
public class IndivcertinfoData {
    /**
     * The code is a String here, so it is compared as text.
     */
    private String code;
    private String msg;
    private IndivcertinfoBean data;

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

    public IndivcertinfoBean getData() {
        return data;
    }

    public void setData(IndivcertinfoBean data) {
        this.data = data;
    }
}
