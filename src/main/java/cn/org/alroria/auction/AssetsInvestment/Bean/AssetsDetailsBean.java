/*
 * Carries the full record of one asset item. Its scalar fields are all strings except the boolean
 * hasThirdPartyUrl, and three lists hang off it. flex holds FlexBean file entries and
 * investPictureList holds pictures of the item itself. investPawnList holds InvestPawnListBean
 * entries, and each of those carries its own pawnPictureList of the same picture type. Data moves
 * only through matching getter and setter pairs; no method validates, copies or derives anything.
 * The outer class and its three nested classes share one base class.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * Every reference field starts null and hasThirdPartyUrl starts false, so a new instance reports
 * no lists and no values until its setters run.
 */
public class AssetsDetailsBean extends IDontObfuscate {

    private String address;
    private String agency;
    /**
     * Amounts such as assessPrice and principalAndInterest are strings. Sums or comparisons need
     * parsing first, since as text "90" orders after "100".
     */
    private String assessPrice;
    private String assetCompanyId;
    private String assureMode;
    private String assurer;
    private String auditStatus;
    private String caseNum;
    private String cityId;
    private String companyId;
    private String createdby;
    private String creditorInfo;
    private String deleteTime;
    private String detail;
    private String downTime;
    /**
     * Each FlexBean pairs a fileName with a filePath. The list keeps whatever order and duplicates
     * its setter was given.
     */
    private List<FlexBean> flex;
    /**
     * Stored separately from thirdPartyUrl. No code here derives one from the other, so callers
     * read each field on its own.
     */
    private boolean hasThirdPartyUrl;
    /**
     * Each pawn entry holds its own picture list, so pictures can sit at two levels: here in
     * investPictureList and inside each InvestPawnListBean.
     */
    private List<InvestPawnListBean> investPawnList;
    private List<InvestPictureListBean> investPictureList;
    private String lastupdatedby;
    private String name;
    private String pawnType;
    private String pic;
    private String principalAndInterest;
    private String provinceId;
    private String publishTime;
    private String reason;
    private String remark;
    private String standardType;
    private String status;
    private String telephone;
    private String thirdPartyUrl;
    private String title;
    private String viewStatus;
    /**
     * Declared last, yet the first accessor pair reads and writes it; field order in the class
     * body plays no part in access.
     */
    private String onLookerCount;

    public String getOnLookerCount() {
        return onLookerCount;
    }

    public void setOnLookerCount(String onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public String getAssetCompanyId() {
        return assetCompanyId;
    }

    public void setAssetCompanyId(String assetCompanyId) {
        this.assetCompanyId = assetCompanyId;
    }

    public String getAssureMode() {
        return assureMode;
    }

    public void setAssureMode(String assureMode) {
        this.assureMode = assureMode;
    }

    public String getAssurer() {
        return assurer;
    }

    public void setAssurer(String assurer) {
        this.assurer = assurer;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public String getCreditorInfo() {
        return creditorInfo;
    }

    public void setCreditorInfo(String creditorInfo) {
        this.creditorInfo = creditorInfo;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public List<FlexBean> getFlex() {
        return flex;
    }

    public void setFlex(List<FlexBean> flex) {
        this.flex = flex;
    }

    /**
     * The boolean getter takes the is prefix in front of the field name, giving
     * isHasThirdPartyUrl; no getHasThirdPartyUrl method exists.
     */
    public boolean isHasThirdPartyUrl() {
        return hasThirdPartyUrl;
    }

    public void setHasThirdPartyUrl(boolean hasThirdPartyUrl) {
        this.hasThirdPartyUrl = hasThirdPartyUrl;
    }

    /**
     * Returns the stored list directly, so edits made through it change this bean.
     */
    public List<InvestPawnListBean> getInvestPawnList() {
        return investPawnList;
    }

    public void setInvestPawnList(List<InvestPawnListBean> investPawnList) {
        this.investPawnList = investPawnList;
    }

    public List<InvestPictureListBean> getInvestPictureList() {
        return investPictureList;
    }

    /**
     * Stores the given reference without copying it; passing null leaves the picture list unset.
     */
    public void setInvestPictureList(List<InvestPictureListBean> investPictureList) {
        this.investPictureList = investPictureList;
    }

    public String getLastupdatedby() {
        return lastupdatedby;
    }

    public void setLastupdatedby(String lastupdatedby) {
        this.lastupdatedby = lastupdatedby;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPawnType() {
        return pawnType;
    }

    public void setPawnType(String pawnType) {
        this.pawnType = pawnType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrincipalAndInterest() {
        return principalAndInterest;
    }

    public void setPrincipalAndInterest(String principalAndInterest) {
        this.principalAndInterest = principalAndInterest;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    /**
     * status, auditStatus and viewStatus are three separate text fields, and nothing here ties
     * their values together.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getThirdPartyUrl() {
        return thirdPartyUrl;
    }

    public void setThirdPartyUrl(String thirdPartyUrl) {
        this.thirdPartyUrl = thirdPartyUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    /**
     * A name and path pair for one file entry in flex. Neither field is checked or combined here,
     * so building a full location from filePath is left to callers.
     */
    public static class FlexBean extends IDontObfuscate{

        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * One item inside investPawnList. Several fields repeat names from the outer bean (address,
     * name, pawnType, createdby, lastupdatedby), but they hold separate values for each pawn
     * entry.
     */
    public static class InvestPawnListBean extends IDontObfuscate{

        private String address;
        /**
         * buildingArea and landArea are text, so any sum or comparison of areas needs parsing by
         * the caller.
         */
        private String buildingArea;
        private String createdby;
        /**
         * Spelled deletetime in lower case, unlike the outer deleteTime, so its accessors are
         * getDeletetime and setDeletetime.
         */
        private String deletetime;
        private String instruction;
        private String landArea;
        private String lastupdatedby;
        private String name;
        private String pawnType;
        /**
         * Reuses InvestPictureListBean, the same type as the outer investPictureList, so one piece
         * of picture-handling code can serve both lists.
         */
        private List<InvestPictureListBean> pawnPictureList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getCreatedby() {
            return createdby;
        }

        public void setCreatedby(String createdby) {
            this.createdby = createdby;
        }

        public String getDeletetime() {
            return deletetime;
        }

        public void setDeletetime(String deletetime) {
            this.deletetime = deletetime;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public String getLandArea() {
            return landArea;
        }

        public void setLandArea(String landArea) {
            this.landArea = landArea;
        }

        public String getLastupdatedby() {
            return lastupdatedby;
        }

        public void setLastupdatedby(String lastupdatedby) {
            this.lastupdatedby = lastupdatedby;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPawnType() {
            return pawnType;
        }

        public void setPawnType(String pawnType) {
            this.pawnType = pawnType;
        }

        public List<InvestPictureListBean> getPawnPictureList() {
            return pawnPictureList;
        }

        public void setPawnPictureList(List<InvestPictureListBean> pawnPictureList) {
            this.pawnPictureList = pawnPictureList;
        }
    }

    /**
     * Describes one picture with seven strings. It appears both in the outer investPictureList and
     * in each pawn entry's pawnPictureList.
     */
    public static class InvestPictureListBean extends IDontObfuscate{

        private String pictureCode;
        private String pictureFormat;
        private String pictureName;
        private String picturePath;
        /**
         * pictureSize is a string, so ordering pictures by size as text would put "90" after
         * "100"; parse it before comparing.
         */
        private String pictureSize;
        private String pictureType;
        private String pictureUnique;

        public String getPictureCode() {
            return pictureCode;
        }

        public void setPictureCode(String pictureCode) {
            this.pictureCode = pictureCode;
        }

        public String getPictureFormat() {
            return pictureFormat;
        }

        public void setPictureFormat(String pictureFormat) {
            this.pictureFormat = pictureFormat;
        }

        public String getPictureName() {
            return pictureName;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getPictureSize() {
            return pictureSize;
        }

        public void setPictureSize(String pictureSize) {
            this.pictureSize = pictureSize;
        }

        public String getPictureType() {
            return pictureType;
        }

        public void setPictureType(String pictureType) {
            this.pictureType = pictureType;
        }

        public String getPictureUnique() {
            return pictureUnique;
        }

        public void setPictureUnique(String pictureUnique) {
            this.pictureUnique = pictureUnique;
        }
    }
}
