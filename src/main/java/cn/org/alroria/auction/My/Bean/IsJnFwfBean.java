/*
 * Wraps a String status and a DataBean holding three strings; callers read getData() and then its
 * fields, and data is null until setData runs.
 */
package cn.org.alroria.auction.My.Bean;

public class IsJnFwfBean {

    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static so it can be created without an outer instance; hasArrearage is a string, not a
     * boolean, so callers compare its text.
     */
    public static class DataBean {

        private String deadline;
        private String hasArrearage;
        private String warning;

        public String getDeadline() {
            return deadline;
        }

        public String getHasArrearage() {
            return hasArrearage;
        }

        public String getWarning() {
            return warning;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setHasArrearage(String hasArrearage) {
            this.hasArrearage = hasArrearage;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }
    }
}
