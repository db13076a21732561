/*
 * Holds one page of lot results: the same four int paging counters as WtNoticeAuctionBean, plus an
 * items list typed as UnderlyListBean. The nested static ItemsBean describes one lot row with
 * price, deposit, timing, status and ordering fields; every one of its fields is a String except
 * pic, which is a List<String>. Nothing converts, validates or derives values, so prices and times
 * reach callers exactly as stored, and the counters start at 0 and every other field at null until
 * set.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

public class WtNoticeBdBean {

    /**
     * The counters are independent ints that default to 0; nothing keeps page within totalPages or
     * ties count to the size of items.
     */
    private int totalCount;
    private int page;
    private int totalPages;
    private int count;

    /**
     * Stored and returned by reference; a null here means no list was set, which is different from
     * an empty page.
     */
    private List<UnderlyListBean> items;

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

    public List<UnderlyListBean> getItems() {
        return items;
    }

    public void setItems(List<UnderlyListBean> items) {
        this.items = items;
    }

    /**
     * Static nested class, so a row can be built without a WtNoticeBdBean instance.
     */
    public static class ItemsBean {
        /**
         * amount, assertPrice, cashDeposit, nowPrice and startPrice are all Strings, so any
         * arithmetic or comparison on them needs parsing first; this class passes them through
         * untouched, null included.
         */
        private String amount;
        private String assertPrice;
        private String auctionName;
        private String auctionState;
        /**
         * bidCount is a String, not an int, so comparing it as text would order "10" before "9";
         * parse it before sorting or counting.
         */
        private String bidCount;
        private String canLoan;
        private String cashDeposit;
        private String changeReason;
        /**
         * changeTime, endTime, freeTime, limitTime, nowTime, startTime, suspendTime and
         * unnormalTime are all Strings here, whereas endTime in WtNoticeAuctionBean.ItemsBean is a
         * long, so code that moves values between the two row types must convert them.
         */
        private String changeTime;
        private String companyId;
        private String companyLogo;
        private String delayTimes;
        private String endTime;
        private String freeTime;
        private String goodsId;
        /**
         * hasMinPrice, hasProv, isRestricted, isSpecial and isTop are String flags; the class sets
         * no allowed values, and isSpecial is a String here but a boolean in
         * WtNoticeAuctionBean.ItemsBean.
         */
        private String hasMinPrice;
        private String hasProv;
        private String id;
        private String isRestricted;
        private String isSpecial;
        private String isTop;
        private String limitTime;
        /**
         * lotListSort and lotSort are Strings, so the text-ordering caveat for bidCount applies if
         * rows are sorted by them.
         */
        private String lotListSort;
        private String lotMode;
        private String lotSort;
        /**
         * meetAttribute, meetMode and meetType are free-form Strings; nothing here limits them to
         * a fixed set.
         */
        private String meetAttribute;
        private String meetId;
        private String meetMode;
        private String meetType;
        private String name;
        private String nowPrice;
        private String nowTime;
        private String onLookerCount;
        private String onlooker;
        private String rateLadder;
        private String startPrice;
        private String startTime;
        /**
         * status and subStatus are set separately; the class does not check that they agree with
         * each other.
         */
        private String status;
        private String subStatus;
        private String suspendTime;
        private String unit;
        private String unnormalTime;
        /**
         * The only non-String field, and it may be null; callers should check for null and for an
         * empty list before reading pic.get(0).
         */
        private List<String> pic;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAssertPrice() {
            return assertPrice;
        }

        public void setAssertPrice(String assertPrice) {
            this.assertPrice = assertPrice;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public String getAuctionState() {
            return auctionState;
        }

        public void setAuctionState(String auctionState) {
            this.auctionState = auctionState;
        }

        public String getBidCount() {
            return bidCount;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public String getCanLoan() {
            return canLoan;
        }

        public void setCanLoan(String canLoan) {
            this.canLoan = canLoan;
        }

        public String getCashDeposit() {
            return cashDeposit;
        }

        public void setCashDeposit(String cashDeposit) {
            this.cashDeposit = cashDeposit;
        }

        public String getChangeReason() {
            return changeReason;
        }

        public void setChangeReason(String changeReason) {
            this.changeReason = changeReason;
        }

        public String getChangeTime() {
            return changeTime;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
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

        public String getDelayTimes() {
            return delayTimes;
        }

        public void setDelayTimes(String delayTimes) {
            this.delayTimes = delayTimes;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(String freeTime) {
            this.freeTime = freeTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getHasMinPrice() {
            return hasMinPrice;
        }

        public void setHasMinPrice(String hasMinPrice) {
            this.hasMinPrice = hasMinPrice;
        }

        public String getHasProv() {
            return hasProv;
        }

        public void setHasProv(String hasProv) {
            this.hasProv = hasProv;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsRestricted() {
            return isRestricted;
        }

        public void setIsRestricted(String isRestricted) {
            this.isRestricted = isRestricted;
        }

        /**
         * Returns the raw String; unlike WtNoticeAuctionBean.ItemsBean.isIsSpecial, there is no
         * boolean form, so callers compare the text themselves.
         */
        public String getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(String isSpecial) {
            this.isSpecial = isSpecial;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(String limitTime) {
            this.limitTime = limitTime;
        }

        public String getLotListSort() {
            return lotListSort;
        }

        public void setLotListSort(String lotListSort) {
            this.lotListSort = lotListSort;
        }

        public String getLotMode() {
            return lotMode;
        }

        public void setLotMode(String lotMode) {
            this.lotMode = lotMode;
        }

        public String getLotSort() {
            return lotSort;
        }

        public void setLotSort(String lotSort) {
            this.lotSort = lotSort;
        }

        public String getMeetAttribute() {
            return meetAttribute;
        }

        public void setMeetAttribute(String meetAttribute) {
            this.meetAttribute = meetAttribute;
        }

        public String getMeetId() {
            return meetId;
        }

        public void setMeetId(String meetId) {
            this.meetId = meetId;
        }

        public String getMeetMode() {
            return meetMode;
        }

        public void setMeetMode(String meetMode) {
            this.meetMode = meetMode;
        }

        public String getMeetType() {
            return meetType;
        }

        public void setMeetType(String meetType) {
            this.meetType = meetType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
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

        public String getRateLadder() {
            return rateLadder;
        }

        public void setRateLadder(String rateLadder) {
            this.rateLadder = rateLadder;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public String getSuspendTime() {
            return suspendTime;
        }

        public void setSuspendTime(String suspendTime) {
            this.suspendTime = suspendTime;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnnormalTime() {
            return unnormalTime;
        }

        public void setUnnormalTime(String unnormalTime) {
            this.unnormalTime = unnormalTime;
        }

        /**
         * Returns the stored list itself, so edits through it change this row.
         */
        public List<String> getPic() {
            return pic;
        }

        /**
         * Keeps the given reference without copying; later changes the caller makes to that list
         * are visible here.
         */
        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }
}
