/*
 * Holds one page of listing results: four int paging counters, totalCount, page, totalPages and
 * count, plus an items list typed as HotToBean. It also nests a static ItemsBean row class with
 * company, timing, status and viewer fields. The counters default to 0 and the list to null until
 * set, and no getter derives one counter from another.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class WtNoticeAuctionBean {

    /**
     * The four counters are stored as given; nothing here checks that page stays within totalPages
     * or relates any counter to the others or to items.
     */
    private int totalCount;
    private int page;
    private int totalPages;
    private int count;

    /**
     * Returned by reference, so changes a caller makes to the list show up in this object.
     */
    private List<HotToBean> items;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<HotToBean> getItems() {
        return items;
    }

    public void setItems(List<HotToBean> items) {
        this.items = items;
    }

    /**
     * Static nested class, so an instance can be created without an enclosing WtNoticeAuctionBean.
     */
    public static class ItemsBean {
        private String address;
        private String companyId;
        private String companyLogo;
        private String companyName;
        /**
         * endTime is a long, while nowTime, signEndTime, startStamp and start below are Strings;
         * code that compares endTime with any of them must parse the String side first.
         */
        private long endTime;
        private String goodsId;
        private String id;
        /**
         * isLive and orderSort are ints, so they read as 0 until set; a 0 here cannot be told
         * apart from a value that was never supplied.
         */
        private int isLive;
        private String like;
        private String linkMan;
        private String lotNum;
        private String mode;
        private String name;
        private String noticeStatus;
        private String nowTime;
        /**
         * onLookerCount and onlooker are two separate String fields; neither is derived from or
         * kept in step with the other.
         */
        private String onLookerCount;
        private String onlooker;
        private int orderSort;
        private String pic;
        private String status;
        private String tel;
        /**
         * timeSort is a String while orderSort is an int; sorting on timeSort as text would put
         * "10" before "9", so parse it before ordering rows by it.
         */
        private String timeSort;
        private String signEndTime;
        private String type;
        private String startStamp;
        private String start;
        private String unNormalState;

        /**
         * Bean-style boolean getter for the isSpecial field declared below; that field defaults to
         * false, so the getter returns false until setIsSpecial is called.
         */
        public boolean isIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(boolean isSpecial) {
            this.isSpecial = isSpecial;
        }

        /**
         * Declared after its accessors, which Java allows; where a field sits in the class has no
         * effect on how it behaves.
         */
        private boolean isSpecial;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public String getLike() {
            return like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLotNum() {
            return lotNum;
        }

        public void setLotNum(String lotNum) {
            this.lotNum = lotNum;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNoticeStatus() {
            return noticeStatus;
        }

        public void setNoticeStatus(String noticeStatus) {
            this.noticeStatus = noticeStatus;
        }

        public String getNowTime() {
            return nowTime;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }

        public String getOnLookerCount() {
            return onLookerCount;
        }

        public void setOnLookerCount(String onLookerCount) {
            this.onLookerCount = onLookerCount;
        }

        public String getOnlooker() {
            return onlooker;
        }

        public void setOnlooker(String onlooker) {
            this.onlooker = onlooker;
        }

        public int getOrderSort() {
            return orderSort;
        }

        public void setOrderSort(int orderSort) {
            this.orderSort = orderSort;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTimeSort() {
            return timeSort;
        }

        public void setTimeSort(String timeSort) {
            this.timeSort = timeSort;
        }

        public String getSignEndTime() {
            return signEndTime;
        }

        public void setSignEndTime(String signEndTime) {
            this.signEndTime = signEndTime;
        }

        public String getStartStamp() {
            return startStamp;
        }

        public void setStartStamp(String startStamp) {
            this.startStamp = startStamp;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getUnNormalState() {
            return unNormalState;
        }

        public void setUnNormalState(String unNormalState) {
            this.unNormalState = unNormalState;
        }
    }
}
