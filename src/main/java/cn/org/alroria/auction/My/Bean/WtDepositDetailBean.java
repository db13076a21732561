/*
 * Collects the data for one deposit detail view: a list of DepositProcessInfo entries plus
 * twenty-two String properties covering the meet, lot, amounts, times and several statuses. The
 * outer object and each list entry are plain holders with getters and setters and no logic, so any
 * ordering, formatting or status handling of these values happens in the caller. Amounts and times
 * are text, so nothing here compares or sums them.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * 委托竞价保证金的详情页
 */

public class WtDepositDetailBean {

    /**
     * The entry list is null until setAppDepositOrderFlowList is called. The setter keeps the
     * caller's list reference rather than copying it, and the entries come in whatever order that
     * list holds.
     */
    private List<DepositProcessInfo> appDepositOrderFlowList;
    private String auctionMeetId;
    /**
     * auctionStatus, depositStatus, lotStatus, noticeStatus and subStatus are five separate status
     * strings; none is derived from another, so each must be set on its own.
     */
    private String auctionStatus;
    private String businessOrderNo;
    private String companyPhone;
    /**
     * depositAmount and realityAmount are stored independently as text, and no code here checks
     * that they agree or parse.
     */
    private String depositAmount;
    /**
     * depositCreateTime, depositPayTime and refundSuccessTime are unparsed strings, and nothing
     * enforces their order.
     */
    private String depositCreateTime;
    private String depositOffLine;
    private String depositPayTime;
    private String depositStatus;
    private String lotId;
    private String lotName;
    private String lotStatus;
    private String module;
    private String noticeStatus;
    private String paySingleFull;
    private String paymentWay;
    private String pic;
    private String realityAmount;
    private String refundSuccessTime;
    private String standardName;
    private String standardType;
    private String subStatus;

    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * WtDepositDetailBean, for example outer.new DepositProcessInfo(), and it keeps a reference to
     * that outer object.
     */
    public class DepositProcessInfo{

        private String detailType;
        /**
         * needContactCompany and needToast are flags kept as Strings; toastMsg is stored whether
         * or not needToast is set, since the class does not tie them together.
         */
        private String needContactCompany;
        private String needToast;
        private String toastMsg;
        /**
         * txTime is a plain string, so entries carry no parsed time to sort by.
         */
        private String txTime;

        public String getDetailType() {
            return detailType;
        }

        public String getNeedContactCompany() {
            return needContactCompany;
        }

        public String getNeedToast() {
            return needToast;
        }

        public String getToastMsg() {
            return toastMsg;
        }

        public String getTxTime() {
            return txTime;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public void setNeedContactCompany(String needContactCompany) {
            this.needContactCompany = needContactCompany;
        }

        public void setNeedToast(String needToast) {
            this.needToast = needToast;
        }

        public void setToastMsg(String toastMsg) {
            this.toastMsg = toastMsg;
        }

        public void setTxTime(String txTime) {
            this.txTime = txTime;
        }
    }
    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<DepositProcessInfo> getAppDepositOrderFlowList() {
        return appDepositOrderFlowList;
    }

    public String getAuctionMeetId() {
        return auctionMeetId;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositCreateTime() {
        return depositCreateTime;
    }

    public String getDepositOffLine() {
        return depositOffLine;
    }

    public String getDepositPayTime() {
        return depositPayTime;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public String getLotId() {
        return lotId;
    }

    public String getLotName() {
        return lotName;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    public String getModule() {
        return module;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public String getPaySingleFull() {
        return paySingleFull;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public String getPic() {
        return pic;
    }

    public String getRealityAmount() {
        return realityAmount;
    }

    public String getRefundSuccessTime() {
        return refundSuccessTime;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setAppDepositOrderFlowList(List<DepositProcessInfo> appDepositOrderFlowList) {
        this.appDepositOrderFlowList = appDepositOrderFlowList;
    }

    public void setAuctionMeetId(String auctionMeetId) {
        this.auctionMeetId = auctionMeetId;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositCreateTime(String depositCreateTime) {
        this.depositCreateTime = depositCreateTime;
    }

    public void setDepositOffLine(String depositOffLine) {
        this.depositOffLine = depositOffLine;
    }

    public void setDepositPayTime(String depositPayTime) {
        this.depositPayTime = depositPayTime;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setPaySingleFull(String paySingleFull) {
        this.paySingleFull = paySingleFull;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRealityAmount(String realityAmount) {
        this.realityAmount = realityAmount;
    }

    public void setRefundSuccessTime(String refundSuccessTime) {
        this.refundSuccessTime = refundSuccessTime;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }
}
