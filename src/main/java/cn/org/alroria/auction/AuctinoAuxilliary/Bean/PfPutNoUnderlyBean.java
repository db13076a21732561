/*
 * Holds the data of one auction lot as plain mutable fields with getters and setters, plus four
 * static nested holder classes for viewing appointments, videos, attachments and pictures. Every
 * scalar value, including prices, times and flags, is kept as a String with no parsing or
 * checking, so callers own any conversion. The four list fields are typed with the same-named
 * nested classes of PfPutUnderlyBean rather than the ones declared in this file. No call order is
 * needed: any setter may run at any time, and a field that was never set reads back as null.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null. Equality,
 * hashing and printing come from Object, so two beans with the same values are not equal.
 */
public class PfPutNoUnderlyBean {

    /**
     * The price fields here, along with guidance, nowPrice and startPrice, are Strings. Code that
     * compares or adds prices must parse them first and handle null or non-numeric text, because
     * nothing in this class does.
     */
    private String              assessPrice;//  评估价格
    private String              attention;//  须知
    /**
     * canView and hasPrior are kept as Strings, not booleans. Whatever text is set comes back
     * unchanged, so callers decide which values count as true.
     */
    private String              canView;//  是否可以看房
    private String              cityId;//  城市id
    private String              cityName;//  城市名称
    /**
     * commissionDate and every other date or time field are stored as unparsed Strings. Nothing
     * here checks their format or that startTime comes before endTime.
     */
    private String              commissionDate;//  委托日期
    private String              companyId;//  标的所有人公司id
    private String              companyName;//  标的所有人公司名称
    private String              companyUserId;//  标的所有人用户id
    private String              courtId;//  法院id
    private String              courtName;//  法院名称
    private String              courtPhoneNumber;//  法院电话
    private String              createdBy;//  创建人
    private String              createdTime;//  创建时间
    private String              describe;//  描述
    private String              endTime;//  结束时间
    private String              guidance;//  指导价格
    private String              hasPrior;//  是否有前认筹权
    /**
     * id is independent of lotView entries' lotId values; nothing here keeps them in step.
     */
    private String              id;//  标的物id
    private String              linkPhoneNumber;//  联系人电话
    private String              linkUrl;//  链接地址
    private String              linkman;//  联系人
    private String              lotStatus;//  标的状态
    /**
     * The element type is PfPutUnderlyBean.AnnexeBean, not the AnnexeBean declared below. They are
     * different classes, so an instance of this file's AnnexeBean cannot be added to this list,
     * and the same holds for lotView, picture and video.
     */
    private List<PfPutUnderlyBean.AnnexeBean>   annexe;//  附件信息
    private List<PfPutUnderlyBean.LotViewBean>  lotView;//  标的看样信息
    private String              name;//  名称
    private String              noticeId;//  公告Id
    private String              noticeName;//  公告名称
    private String              nowPrice;//  当前价格
    private List<PfPutUnderlyBean.PictureBean>  picture;//  图片信息
    private String              platform;//  所属平台
    private String              provinceId;//  省份id
    private String              provinceName;//  省份名称
    private String              secondaryName;//  二级分类名称
    private String              secondaryType;//  二级分类id
    private String              stTName;//  一级分类名称
    private String              standardType;//  标准类型
    private String              startPrice;//  起拍
    private String              startTime;//  开始时间
    /**
     * timesNum is a String count, so incrementing it means parsing it and writing back a new
     * String.
     */
    private String              timesNum;//  拍卖次数
    private String              updatedBy;//  更新人
    private String              updatedTime;//  更新时间
    private List<PfPutUnderlyBean.VideoBean>    video;//  视频信息
    /**
     * videopath is a single String kept apart from the video list, and no code here derives one
     * from the other.
     */
    private String              videopath;
    private String              vrUrl;//  VR地址

    /**
     * Returns the stored list reference itself, or null if none was set. Changes made through the
     * returned list show up in this bean.
     */
    public List<PfPutUnderlyBean.AnnexeBean> getAnnexe() {
        return annexe;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public String getAttention() {
        return attention;
    }

    public String getCanView() {
        return canView;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCommissionDate() {
        return commissionDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyUserId() {
        return companyUserId;
    }

    public String getCourtId() {
        return courtId;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getCourtPhoneNumber() {
        return courtPhoneNumber;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getHasPrior() {
        return hasPrior;
    }

    public String getId() {
        return id;
    }

    public String getLinkPhoneNumber() {
        return linkPhoneNumber;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLotStatus() {
        return lotStatus;
    }

    /**
     * Like the other list getters, this hands out the live list, so sorting or clearing it changes
     * the bean's state.
     */
    public List<PfPutUnderlyBean.LotViewBean> getLotView() {
        return lotView;
    }

    public String getName() {
        return name;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    /**
     * The picture list is returned as stored; this method neither sorts nor filters it.
     */
    public List<PfPutUnderlyBean.PictureBean> getPicture() {
        return picture;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public String getStTName() {
        return stTName;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimesNum() {
        return timesNum;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Returns the live video list, which is independent of getVideopath.
     */
    public List<PfPutUnderlyBean.VideoBean> getVideo() {
        return video;
    }

    /**
     * Returns only the separate videopath String; it does not look inside the video list.
     */
    public String getVideopath() {
        return videopath;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller still affect
     * this bean. Null is accepted and simply clears the field.
     */
    public void setAnnexe(List<PfPutUnderlyBean.AnnexeBean> annexe) {
        this.annexe = annexe;
    }

    /**
     * Stores the text exactly as given, with no trimming, number check or null check, and the
     * other setters in this class do the same.
     */
    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setCanView(String canView) {
        this.canView = canView;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommissionDate(String commissionDate) {
        this.commissionDate = commissionDate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyUserId(String companyUserId) {
        this.companyUserId = companyUserId;
    }

    public void setCourtId(String courtId) {
        this.courtId = courtId;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCourtPhoneNumber(String courtPhoneNumber) {
        this.courtPhoneNumber = courtPhoneNumber;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    /**
     * Any String is accepted, including null or an empty string; nothing converts it to a flag.
     */
    public void setHasPrior(String hasPrior) {
        this.hasPrior = hasPrior;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkPhoneNumber(String linkPhoneNumber) {
        this.linkPhoneNumber = linkPhoneNumber;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    /**
     * lotStatus takes any text; the class holds no list of allowed status values and no transition
     * rules.
     */
    public void setLotStatus(String lotStatus) {
        this.lotStatus = lotStatus;
    }

    /**
     * Keeps the caller's list instance. Sharing one list between two beans means a change to it
     * shows up in both.
     */
    public void setLotView(List<PfPutUnderlyBean.LotViewBean> lotView) {
        this.lotView = lotView;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    /**
     * Stores the reference only; the star values of the pictures do not affect the order in which
     * they are stored.
     */
    public void setPicture(List<PfPutUnderlyBean.PictureBean> picture) {
        this.picture = picture;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public void setStTName(String stTName) {
        this.stTName = stTName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimesNum(String timesNum) {
        this.timesNum = timesNum;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Replaces the video list reference and leaves videopath as it was.
     */
    public void setVideo(List<PfPutUnderlyBean.VideoBean> video) {
        this.video = video;
    }

    /**
     * Sets only videopath; the video list is left as it was.
     */
    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }


    /**
     * Static, so it can be built without an outer instance. The outer lotView field uses
     * PfPutUnderlyBean.LotViewBean, so instances of this class cannot be placed in that list.
     */
    public static class LotViewBean {
        private String address;//  联系人地址
        private String applyEndTime;//  结束申请时间
        private String id;//  看样主键Id
        private String linkPhoneNumber;//  联系人电话
        private String linkman;//  联系人
        /**
         * lotId is plain text; nothing here checks that it matches the id of any outer bean.
         */
        private String lotId;//  标的物Id
        /**
         * viewStartTime and viewEndTime are unparsed Strings, so their order and overlap with
         * applyEndTime are not checked.
         */
        private String viewEndTime;//  结束看样时间
        private String viewStartTime;//  开始看样时间

        public String getAddress() {
            return address;
        }

        public String getApplyEndTime() {
            return applyEndTime;
        }

        public String getId() {
            return id;
        }

        public String getLinkPhoneNumber() {
            return linkPhoneNumber;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLotId() {
            return lotId;
        }

        public String getViewEndTime() {
            return viewEndTime;
        }

        public String getViewStartTime() {
            return viewStartTime;
        }

        /**
         * Sets the address String as given; LotViewBean setters, like the outer ones, do no
         * validation.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setApplyEndTime(String applyEndTime) {
            this.applyEndTime = applyEndTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLinkPhoneNumber(String linkPhoneNumber) {
            this.linkPhoneNumber = linkPhoneNumber;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        /**
         * Changing lotId here does not move this entry into the list of any other bean.
         */
        public void setLotId(String lotId) {
            this.lotId = lotId;
        }

        public void setViewEndTime(String viewEndTime) {
            this.viewEndTime = viewEndTime;
        }

        public void setViewStartTime(String viewStartTime) {
            this.viewStartTime = viewStartTime;
        }
    }

    /**
     * Static media holder with the same field set as AnnexeBean plus cover. It shares no supertype
     * with AnnexeBean or PictureBean, so converting between them means copying each field by hand.
     */
    public static class VideoBean {

        private String cover;//  封面
        private String createdBy;//  创建人
        private String createdTime;//  创建时间
        private String format;//  格式
        private String id;//  主键ID
        private String module;//  模块
        /**
         * module and moduleObjectId are free text; nothing here checks that they point to an
         * existing record.
         */
        private String moduleObjectId;//  模块对象ID
        private String name;//  名称
        /**
         * size is a String, so a numeric total across videos needs parsing first.
         */
        private String size;//  大小
        private String updatedBy;//  修改人
        private String updatedTime;//  修改时间
        private String url;//  地址


        public String getCover() {
            return cover;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getFormat() {
            return format;
        }

        public String getId() {
            return id;
        }

        public String getModule() {
            return module;
        }

        public String getModuleObjectId() {
            return moduleObjectId;
        }

        public String getName() {
            return name;
        }

        public String getSize() {
            return size;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getUrl() {
            return url;
        }

        /**
         * cover and url are independent Strings; setting one never fills in the other.
         */
        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setModuleObjectId(String moduleObjectId) {
            this.moduleObjectId = moduleObjectId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        /**
         * Stores the address without URL parsing or escaping.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Same fields as VideoBean minus cover. The outer annexe list holds
     * PfPutUnderlyBean.AnnexeBean, which is a different type from this one.
     */
    public static class AnnexeBean {

        private String createdBy;//  创建人
        private String createdTime;//  创建时间
        private String format;//  格式
        private String id;//  主键Id
        private String module;//  模块
        private String moduleObjectId;//  模块对象Id
        private String name;//  名称
        /**
         * Kept as a String like the other sizes, so no unit is enforced.
         */
        private String size;//  大小
        private String updatedBy;//  更改人
        private String updatedTime;//  更改时间
        private String url;//  地址

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getFormat() {
            return format;
        }

        public String getId() {
            return id;
        }

        public String getModule() {
            return module;
        }

        public String getModuleObjectId() {
            return moduleObjectId;
        }

        public String getName() {
            return name;
        }

        public String getSize() {
            return size;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getUrl() {
            return url;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        /**
         * format is free text; nothing checks it against the extension in url or name.
         */
        public void setFormat(String format) {
            this.format = format;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setModuleObjectId(String moduleObjectId) {
            this.moduleObjectId = moduleObjectId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        /**
         * Takes the address as given; an empty or malformed value is stored without error.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Extends the common media fields with resolution and star. The outer picture list is typed
     * with PfPutUnderlyBean.PictureBean, so instances of this class cannot be placed there.
     */
    public static class PictureBean {

        private String createdBy;//  创建人
        private String createdTime;//  创建时间
        private String format;//  格式
        private String id;//  主键Id
        private String module;//  模块
        private String moduleObjectId;//  模块对象Id
        private String name;//  名称
        /**
         * resolution is unparsed text, so width and height must be split out by the caller if
         * needed.
         */
        private String resolution;//  分辨率
        /**
         * size has no unit or format check and is stored as given.
         */
        private String size;
        /**
         * star is a String, not a boolean; picking the leading picture by this value is left to
         * callers, as this class never reads it.
         */
        private String star;//  是否在前
        private String updatedBy;//  更改人
        private String updatedTime;//  更改时间
        private String url;//  地址

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getFormat() {
            return format;
        }

        public String getId() {
            return id;
        }

        public String getModule() {
            return module;
        }

        public String getModuleObjectId() {
            return moduleObjectId;
        }

        public String getName() {
            return name;
        }

        public String getResolution() {
            return resolution;
        }

        public String getSize() {
            return size;
        }

        /**
         * Returns the raw star text, null if it was never set.
         */
        public String getStar() {
            return star;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getUrl() {
            return url;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setModuleObjectId(String moduleObjectId) {
            this.moduleObjectId = moduleObjectId;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the resolution text without splitting or checking it.
         */
        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /**
         * Setting star on one picture does not clear it on the others, so several pictures can
         * carry the same value.
         */
        public void setStar(String star) {
            this.star = star;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        /**
         * Stores the picture address unchanged; no URL check is made here.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
