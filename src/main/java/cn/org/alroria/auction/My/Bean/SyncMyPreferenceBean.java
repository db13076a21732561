/*
 * Holds stored preferences as a skip flag plus a nested DataBean with type, start price and
 * location. All values are strings that are set and read back unchanged.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Stored lot preferences of the account; skip "1" when the user skipped setting them.
 */
public class SyncMyPreferenceBean {
    /**
     * This is null until set, so a comparison written as "1".equals(skip) avoids dereferencing
     * null.
     */
    private String skip;
    /**
     * This may be null, so read its type, start price and location only after a null check.
     */
    private DataBean data;

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private String startPrice;
        private String location;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
