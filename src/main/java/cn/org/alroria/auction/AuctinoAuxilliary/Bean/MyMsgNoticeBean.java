/*
 * Models one page of notices. Paging data (count, page, totalCount, totalPages) is held as strings
 * beside a list of ItemsBean entries. The outer class and the nested item class are filled
 * independently through setters, and nothing ties the page figures to the size of the item list.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import java.util.List;

public class MyMsgNoticeBean {

    private String count;
    private String page;
    private String totalCount;
    private String totalPages;
    /**
     * The setter keeps the caller's list reference and the getter hands that same reference back,
     * so changes made through either are visible to the other; the list is null until set.
     */
    private List<ItemsBean> items;

    public String getCount() {
        return count;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getPage() {
        return page;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One notice on the page. Text, identifiers and times are strings, and only the looked-at flag
     * is a primitive boolean.
     */
    public static class ItemsBean {

        private String content;
        private String id;
        /**
         * Defaults to false when never set, unlike the String fields, which default to null.
         */
        private boolean isLook;
        private String skipParam;
        private String times;
        private String title;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getSkipParam() {
            return skipParam;
        }

        public String getTimes() {
            return times;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Under JavaBeans naming, the isIsLook/setIsLook pair exposes a boolean property named
         * "isLook", matching the field name.
         */
        public boolean isIsLook() {
            return isLook;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLook(boolean isLook) {
            this.isLook = isLook;
        }

        public void setSkipParam(String skipParam) {
            this.skipParam = skipParam;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
