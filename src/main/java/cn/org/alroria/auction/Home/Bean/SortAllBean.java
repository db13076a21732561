/*
 * Holds one lot row. status is the only mutable field, so a caller can change a lot's state in
 * place without fetching the list again. aPic is null when the reply carries no picture, so
 * getaPic().getFixed() needs a null check.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * A lot of the meeting in the lot switcher: id, order number, name, status (0 coming, 1 under way, 2 done,
 * 3 ...) and its picture.
 */
public class SortAllBean {
    private int id;
    private String rowOrder;
    private String name;
    private int status;
    private APicBean aPic;

    public int getId() {
        return id;
    }

    public String getRowOrder() {
        return rowOrder;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public APicBean getaPic() {
        return aPic;
    }

    /**
     * The lot's picture; fixed is its path.
     */
    public static class APicBean {
        private String fixed;

        public String getFixed() {
            return fixed;
        }
    }
}
