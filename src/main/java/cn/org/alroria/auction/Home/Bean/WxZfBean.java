/*
 * Holds a result as two Strings, status and errMsg, with a getter and setter for each and no
 * interpretation of either value.
 */
package cn.org.alroria.auction.Home.Bean;

public class WxZfBean {

    private String status;
    private String errMsg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
