/*
 * Single boolean outcome that reads false until setStatus(true) is called.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Logout result.
 */
public class LogoutBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
