/*
 * Holds a list reply as three fields: an int code, a message, and a list of DataBean rows, each
 * carrying an id, status, introduction text and picture address as strings. Nothing here checks or
 * converts the values; the accessors only read and write the fields.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * Insurance products offered (getBxListData).
 */
public class BxListBean {
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, and getData returns this same list object, so a change
     * made through the getter is seen by every holder of this reply.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String status;
        private String productIntroduce;
        private String pictureUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getProductIntroduce() {
            return productIntroduce;
        }

        public void setProductIntroduce(String productIntroduce) {
            this.productIntroduce = productIntroduce;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
