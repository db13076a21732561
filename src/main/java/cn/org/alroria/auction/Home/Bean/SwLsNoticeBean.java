/*
 * Wraps a whole response envelope rather than only its payload: code, msg, a boolean status and
 * the data list. Check status or code before trusting data, which is null when absent. Each
 * DataBean is one entry of read-only strings.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

/**
 * Reply with the history of a media notice (earlier publications of it).
 */
public class SwLsNoticeBean {
    private String code;
    private String msg;
    private List<DataBean> data;
    private boolean status;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * One earlier publication: id, title, publish time (millisecond string).
     */
    public static class DataBean {
        private String id;
        private String title;
        private String publishTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
