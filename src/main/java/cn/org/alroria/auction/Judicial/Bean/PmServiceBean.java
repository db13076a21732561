/*
 * Wraps a list of service-provider entries in a single item property. Each ItemBean carries an int
 * id and String type, title, provinceName and picturePath, all stored and returned as given.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * 拍卖服务商列表
 */
public class PmServiceBean extends IDontObfuscate {
    /**
     * Null until setItem runs, so callers must check for null as well as for an empty list; the
     * getter returns the stored list itself.
     */
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Summary entry only. WritInentionDeBean carries the introduce text but has no id field, so a
     * caller has to keep this id to link an entry to its detail.
     */
    public static class ItemBean extends IDontObfuscate {
        private int id;
        private String type;
        private String title;
        private String provinceName;
        private String picturePath;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }
    }
}
