/*
 * Plain holder of a boolean outcome and an error text, read and written only through its
 * accessors.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Reply of the password change steps: status tells success, error the reason.
 */
public class ChangePwdBean {
    /**
     * Defaults to false until set.
     */
    private boolean status;
    private String error;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
