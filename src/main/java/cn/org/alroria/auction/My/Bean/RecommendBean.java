/*
 * Holds a list reply as an int code, a message and a list of DataBean rows, one per lot. Each row
 * carries its id and meetId, name, image path, status, start time, mode, start price and unit, all
 * as strings with no parsing, so screens format and compare them as text unless they convert
 * first.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * Recommended lots (getRecommendLotsData).
 */
public class RecommendBean {
    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * getData returns the same list object, null until setData is called; changes made through the
     * getter change this reply.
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
        private String meetId;
        private String name;
        private String imagePath;
        private String lotStatus;
        /**
         * Time kept as text; nothing here parses or validates it.
         */
        private String startTime;
        private String lotMode;
        /**
         * The price stays a String, so "90" sorts after "100" in text order; parse it before
         * comparing or summing. unit is a separate field and is not joined to it here.
         */
        private String startPrice;
        private String unit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMeetId() {
            return meetId;
        }

        public void setMeetId(String meetId) {
            this.meetId = meetId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getLotStatus() {
            return lotStatus;
        }

        public void setLotStatus(String lotStatus) {
            this.lotStatus = lotStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getLotMode() {
            return lotMode;
        }

        public void setLotMode(String lotMode) {
            this.lotMode = lotMode;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
