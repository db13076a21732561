/*
 * Holds one page of listing rows. The outer object carries only a list of ItemsBean rows. Each row
 * is a flat record of text fields, plus one int lotId and one UnderListPic reference. Nothing is
 * computed: every getter returns what its setter last stored, or the field's default if it was
 * never set. Prices, counts and times are kept as strings, so callers parse them themselves. Only
 * liveStatus and selfSupport start with a non-null value.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Home.Bean.UnderListPic;

import java.util.List;

/*资产投资 全部列表的实体类*/

public class AssetsAllBean {

    /**
     * The only state of the outer object. It stays null until setItems is called, so callers
     * reading an unfilled bean must check for null before iterating.
     */
    private List<ItemsBean> items;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean's contents.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here; passing null clears it.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One row of the list. As a static nested class it can be created without an AssetsAllBean
     * instance, and each row holds its own values.
     */
    public static class ItemsBean {

        private String name;
        private String standardType;
        private String id;
        private String meetId;
        private String auctionMeetName;
        /**
         * The only int field. It reads 0 rather than null when never set, so 0 cannot be told
         * apart from a missing id.
         */
        private int lotId;
        private String bidMode;
        private String platform;
        private String timeSort;
        private String subStatus;
        private String statusSort;
        /**
         * Counts such as bidCount, onlooker and groupedLotCount are text. For example, a caller
         * adding one to "12" must parse it first, since "12" + 1 yields "121".
         */
        private String bidCount;
        private String endTime;
        private String lotMode;
        private String startTime;
        private String noticeId;
        private String province;
        private String onlooker;
        private String city;
        private String ratio;
        private String nowPrice;
        private String grouped;
        private String secondaryType;
        /**
         * liveStatus and selfSupport are the only fields with initial values. A row whose setter
         * is never called reports "0" here instead of null, so comparing these two against "0"
         * needs no null check.
         */
        private String liveStatus = "0";
        private String selfSupport = "0";
        private String groupedLotCount;
        private String isRestricted;
        private String lotStatus;
        /**
         * Held as an UnderListPic object rather than a string, unlike the separate image field;
         * the two are set independently of each other.
         */
        private UnderListPic aPic;
        private String canLoan;
        private String cancelTime;
        private String organizationId;
        private String organizationName;
        private String startPrice;
        private String suspendTime;
        private String unit;

        /**
         * The accessor names keep the field's lowercase a, giving getaPic and setaPic rather than
         * getAPic.
         */
        public UnderListPic getaPic() {
            return aPic;
        }

        public void setaPic(UnderListPic aPic) {
            this.aPic = aPic;
        }


        /**
         * id is text while lotId is an int; they are separate fields with separate setters, and
         * neither is derived from the other.
         */
        public String getId() {return id;}

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
        /**
         * Declared after its accessors. Java resolves fields anywhere in the class body, so this
         * placement does not change what the accessors do.
         */
        private String  image;

        public String getLotStatus() {
            return lotStatus;
        }

        public void setLotStatus(String lotStatus) {
            this.lotStatus = lotStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStandardType() {
            return standardType;
        }

        public void setStandardType(String standardType) {
            this.standardType = standardType;
        }

        public String getMeetId() {
            return meetId;
        }

        public void setMeetId(String meetId) {
            this.meetId = meetId;
        }

        public String getAuctionMeetName() {
            return auctionMeetName;
        }

        public void setAuctionMeetName(String auctionMeetName) {
            this.auctionMeetName = auctionMeetName;
        }

        public int getLotId() {
            return lotId;
        }

        public void setLotId(int lotId) {
            this.lotId = lotId;
        }

        public String getBidMode() {
            return bidMode;
        }

        public void setBidMode(String bidMode) {
            this.bidMode = bidMode;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getTimeSort() {
            return timeSort;
        }

        public void setTimeSort(String timeSort) {
            this.timeSort = timeSort;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public String getStatusSort() {
            return statusSort;
        }

        public void setStatusSort(String statusSort) {
            this.statusSort = statusSort;
        }

        public String getBidCount() {
            return bidCount;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLotMode() {
            return lotMode;
        }

        public void setLotMode(String lotMode) {
            this.lotMode = lotMode;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getOnlooker() {
            return onlooker;
        }

        public void setOnlooker(String onlooker) {
            this.onlooker = onlooker;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }

        public String getGrouped() {
            return grouped;
        }

        public void setGrouped(String grouped) {
            this.grouped = grouped;
        }

        public String getSecondaryType() {
            return secondaryType;
        }

        public void setSecondaryType(String secondaryType) {
            this.secondaryType = secondaryType;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getSelfSupport() {
            return selfSupport;
        }

        public void setSelfSupport(String selfSupport) {
            this.selfSupport = selfSupport;
        }

        public String getGroupedLotCount() {
            return groupedLotCount;
        }

        public void setGroupedLotCount(String groupedLotCount) {
            this.groupedLotCount = groupedLotCount;
        }

        public String getIsRestricted() {
            return isRestricted;
        }

        public void setIsRestricted(String isRestricted) {
            this.isRestricted = isRestricted;
        }

        public String getCanLoan() {
            return canLoan;
        }

        public void setCanLoan(String canLoan) {
            this.canLoan = canLoan;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        /**
         * startPrice and nowPrice are both strings. Comparing them with compareTo orders by
         * characters, so "900" counts as greater than "1000" unless both are parsed as numbers
         * first.
         */
        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        /**
         * Times such as suspendTime, cancelTime, startTime and endTime are stored in whatever text
         * form the setter receives; this class neither parses nor formats them.
         */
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
    }

}
