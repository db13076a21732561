/*
 * Holds one lot from a judicial auction listing: a numeric id and bidCount, prices as double,
 * times and most flags as text, and an UnderListPic picture object. It does no parsing or
 * formatting, so every consumer must turn the text fields into numbers, dates or flags itself.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Home.Bean.UnderListPic;
import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 司法拍卖标的列表项
 */
public class JudicialBean extends IDontObfuscate {
    private int id;
    private String name;
    private String bidMode;
    private String launch;
    private String lotStatus;
    private int bidCount;
    /**
     * onLooker is text while bidCount is an int, so the two counts must be read differently.
     */
    private String onLooker;
    /**
     * canLoan and isRestricted are Strings, not booleans, and this class does not fix their
     * accepted values.
     */
    private String canLoan;
    private String isRestricted;
    /**
     * Prices are held as double, so display code decides rounding and formatting; an unset price
     * reads as 0.0.
     */
    private double startPrice;
    private double nowPrice;
    /**
     * startTime and endTime are plain strings, and this class does not say which format they use.
     */
    private String startTime;
    private String endTime;
    /**
     * The getaPic/setaPic accessor names give the JavaBeans property aPic; the picture is null
     * until set.
     */
    private UnderListPic aPic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBidMode() {
        return bidMode;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public String getLaunch() {
        return launch;
    }

    public void setLaunch(String launch) {
        this.launch = launch;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public String getOnLooker() {
        return onLooker;
    }

    public void setOnLooker(String onLooker) {
        this.onLooker = onLooker;
    }

    public String getCanLoan() {
        return canLoan;
    }

    public void setCanLoan(String canLoan) {
        this.canLoan = canLoan;
    }

    public String getIsRestricted() {
        return isRestricted;
    }

    public void setIsRestricted(String isRestricted) {
        this.isRestricted = isRestricted;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public UnderListPic getaPic() {
        return aPic;
    }

    public void setaPic(UnderListPic aPic) {
        this.aPic = aPic;
    }
}
