/*
 * Carries the randstr, ret and ticket values as one object with plain accessors and no checks.
 */
package cn.org.alroria.auction.My.Bean;

public class TxCaptchaBean {

    private String randstr;
    /**
     * ret is an int, so an unset bean reports 0 rather than null.
     */
    private int ret;
    private String ticket;

    public String getRandstr() {
        return randstr;
    }

    public int getRet() {
        return ret;
    }

    public String getTicket() {
        return ticket;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
