/*
 * Holds the full detail of a lot as one flat set of properties with two nested parts: a
 * ChargeBasisBean for fee details and a RateLadderObj taken from UnderlyDeBean in the Home
 * package. Prices, times, counts and most flags are Strings kept exactly as set. Any arithmetic,
 * comparison or date handling therefore falls to the caller, which must parse them and cope with
 * null or non-numeric text. Only id and times are int, and only hasProv and value are boolean;
 * these read as 0 or false when never set, which looks the same as a real zero or false.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * 司法/自主拍卖标的详情
 */
public class JudicialUnderlyDeBean extends IDontObfuscate {
    /**
     * An int id reads as 0 if setId was never called.
     */
    private int id;
    private String name;
    /**
     * times is an int here, while SfPfUnderlyBean keeps timesNum as a String, so code that moves
     * values between the two beans has to convert them.
     */
    private int times;
    private String lotMode;
    private String lotStatus;
    private String bidMode;
    private String standardType;
    private String provinceId;
    private String court;
    private String supervisionUnit;
    private String position;
    /**
     * startPrice through cashDeposit are all Strings. A caller computing, for example, nowPrice
     * minus startPrice must parse both and handle null, empty or non-numeric text itself.
     */
    private String startPrice;
    private String nowPrice;
    private String nowPriceUser;
    private String assessPrice;
    private String cashDeposit;
    /**
     * rateLadder and rateLadderObj are set independently, and nothing here keeps the String in
     * step with the object. A caller that changes one must also update the other if both are read.
     */
    private String rateLadder;
    private UnderlyDeBean.RateLadderObj rateLadderObj;
    /**
     * reduceLadder, reduceTime, delayTime and term are opaque Strings; this class neither parses
     * them nor checks their units.
     */
    private String reduceLadder;
    private String reduceTime;
    private String delayTime;
    private String term;
    /**
     * startTime, endTime and nowTime are Strings, so any countdown or ordering built from them
     * needs the caller to parse all three in the same format.
     */
    private String startTime;
    private String endTime;
    private String nowTime;
    /**
     * signEndTime and signEndTimeStr are two separate properties with no link between them;
     * setting one leaves the other unchanged.
     */
    private String signEndTime;
    private String signEndTimeStr;
    /**
     * onLooker, enrollment and isAttention are Strings even where they hold counts or flags, so a
     * caller checking isAttention must compare text rather than test a boolean.
     */
    private String onLooker;
    private String enrollment;
    private String isAttention;
    /**
     * The contact fields are stored as given, and nothing checks the format of linkMobile or
     * linkTel.
     */
    private String linkMan;
    private String linkMobile;
    private String linkTel;
    private String reason;
    private String video;
    private String currBidPriorWeight;
    /**
     * hasProv and value are primitive booleans, so an unset value reads as false. Their getters
     * use the is prefix, giving isHasProv and isValue rather than getHasProv and getValue.
     */
    private boolean hasProv;
    private boolean value;
    /**
     * The charge and commission fields from charge to showFinalPayment are all Strings, including
     * hasCharge and hasCommission, so yes-or-no tests on them are text comparisons done by the
     * caller.
     */
    private String charge;
    private String chargeRate;
    private String chargeStatus;
    private String hasCharge;
    private String softwareChargeId;
    private String hasCommission;
    private String commissionRate;
    private String topCommission;
    private String showFinalPayment;
    /**
     * The nested fee details stay null until setChargeBasis runs, so callers must check before
     * reading their fields.
     */
    private ChargeBasisBean chargeBasis;
    /**
     * Uses JudicialGoodsBean.PicturesBean as the element type, so an image list can be passed
     * between the two beans without converting its elements.
     */
    private List<JudicialGoodsBean.PicturesBean> picOriginal;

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

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getLotMode() {
        return lotMode;
    }

    public void setLotMode(String lotMode) {
        this.lotMode = lotMode;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public String getBidMode() {
        return bidMode;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public String getSupervisionUnit() {
        return supervisionUnit;
    }

    public void setSupervisionUnit(String supervisionUnit) {
        this.supervisionUnit = supervisionUnit;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getNowPriceUser() {
        return nowPriceUser;
    }

    public void setNowPriceUser(String nowPriceUser) {
        this.nowPriceUser = nowPriceUser;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public String getCashDeposit() {
        return cashDeposit;
    }

    public void setCashDeposit(String cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public String getRateLadder() {
        return rateLadder;
    }

    public void setRateLadder(String rateLadder) {
        this.rateLadder = rateLadder;
    }

    public UnderlyDeBean.RateLadderObj getRateLadderObj() {
        return rateLadderObj;
    }

    public void setRateLadderObj(UnderlyDeBean.RateLadderObj rateLadderObj) {
        this.rateLadderObj = rateLadderObj;
    }

    public String getReduceLadder() {
        return reduceLadder;
    }

    public void setReduceLadder(String reduceLadder) {
        this.reduceLadder = reduceLadder;
    }

    public String getReduceTime() {
        return reduceTime;
    }

    public void setReduceTime(String reduceTime) {
        this.reduceTime = reduceTime;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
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

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public String getSignEndTimeStr() {
        return signEndTimeStr;
    }

    public void setSignEndTimeStr(String signEndTimeStr) {
        this.signEndTimeStr = signEndTimeStr;
    }

    public String getOnLooker() {
        return onLooker;
    }

    public void setOnLooker(String onLooker) {
        this.onLooker = onLooker;
    }

    public String getEnrollment() {
        return enrollment;
    }

    public void setEnrollment(String enrollment) {
        this.enrollment = enrollment;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCurrBidPriorWeight() {
        return currBidPriorWeight;
    }

    public void setCurrBidPriorWeight(String currBidPriorWeight) {
        this.currBidPriorWeight = currBidPriorWeight;
    }

    public boolean isHasProv() {
        return hasProv;
    }

    public void setHasProv(boolean hasProv) {
        this.hasProv = hasProv;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getChargeRate() {
        return chargeRate;
    }

    public void setChargeRate(String chargeRate) {
        this.chargeRate = chargeRate;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public String getHasCharge() {
        return hasCharge;
    }

    public void setHasCharge(String hasCharge) {
        this.hasCharge = hasCharge;
    }

    public String getSoftwareChargeId() {
        return softwareChargeId;
    }

    public void setSoftwareChargeId(String softwareChargeId) {
        this.softwareChargeId = softwareChargeId;
    }

    public String getHasCommission() {
        return hasCommission;
    }

    public void setHasCommission(String hasCommission) {
        this.hasCommission = hasCommission;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getTopCommission() {
        return topCommission;
    }

    public void setTopCommission(String topCommission) {
        this.topCommission = topCommission;
    }

    public String getShowFinalPayment() {
        return showFinalPayment;
    }

    public void setShowFinalPayment(String showFinalPayment) {
        this.showFinalPayment = showFinalPayment;
    }

    public ChargeBasisBean getChargeBasis() {
        return chargeBasis;
    }

    public void setChargeBasis(ChargeBasisBean chargeBasis) {
        this.chargeBasis = chargeBasis;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<JudicialGoodsBean.PicturesBean> getPicOriginal() {
        return picOriginal;
    }

    public void setPicOriginal(List<JudicialGoodsBean.PicturesBean> picOriginal) {
        this.picOriginal = picOriginal;
    }

    /**
     * Five String properties with no defaults or checks; each getter returns exactly what its
     * setter stored, or null if it was never set.
     */
    public static class ChargeBasisBean extends IDontObfuscate {
        private String type;
        private String channelUuid;
        private String chargeDescriptionType;
        private String chargeDescriptionUrl;
        private String companyType;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getChannelUuid() {
            return channelUuid;
        }

        public void setChannelUuid(String channelUuid) {
            this.channelUuid = channelUuid;
        }

        public String getChargeDescriptionType() {
            return chargeDescriptionType;
        }

        public void setChargeDescriptionType(String chargeDescriptionType) {
            this.chargeDescriptionType = chargeDescriptionType;
        }

        public String getChargeDescriptionUrl() {
            return chargeDescriptionUrl;
        }

        public void setChargeDescriptionUrl(String chargeDescriptionUrl) {
            this.chargeDescriptionUrl = chargeDescriptionUrl;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }
    }
}
