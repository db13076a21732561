/*
 * Holds a boolean flag and two message strings; the flag defaults to false, and nothing here
 * requires alert to be set when it is true or cleared when it is false.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Software usage fee check: hasArrearage with the alert to show, and the list page warning.
 */
public class SoftwareChargeBean {
    private boolean hasArrearage;
    private String alert;
    private String warning;

    public boolean isHasArrearage() {
        return hasArrearage;
    }

    public void setHasArrearage(boolean hasArrearage) {
        this.hasArrearage = hasArrearage;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
