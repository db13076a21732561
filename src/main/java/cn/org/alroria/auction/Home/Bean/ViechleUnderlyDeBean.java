/*
 * Holds the detail record for one vehicle lot: licence, registration, inspection, condition and
 * report fields, with separate lists of FeedBackFileBean attachments for several of them, plus
 * goodsId and id. Each field is private and is read and written only through its own getter and
 * setter. Nothing is validated, converted or derived, so every field, including the lists, is null
 * until a setter runs. Dates and yes/no style answers are all kept as String, so any parsing or
 * checking of their format happens in the code that reads them, not here.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.Utils.IDontObfuscate;

import java.util.List;

/**
 * 车辆企业标详情
 */
public class ViechleUnderlyDeBean extends IDontObfuscate {
    /*
    * 许可证信息 起始
    * */
    private String address;//地址
    /**
     * Kept as a String, so no date format is enforced; a caller that compares or sorts these dates
     * must parse them first and handle null or malformed text itself.
     */
    private String assessmentAppraisalDate;//评估报告日期
    /**
     * The list reference is stored exactly as given and may be null or empty; the getter returns
     * that same list, so a caller that adds or removes entries changes this bean's contents too.
     */
    private List<FeedBackFileBean> drivingLicenseImages;//机动车的图片
    private String yearInspectionDate;//年检信息
    /**
     * This text and drivingLicenseOtherImages below are set independently, so one being present
     * says nothing about the other; read each with its own null check.
     */
    private String drivingLicense;//机动车是否有其他证件信息
    private List<FeedBackFileBean> drivingLicenseOtherImages;//机动车其他证件图片
    /**
     * Attachment list for registration below; like the other image lists it is shared by reference
     * and not copied on get or set.
     */
    private List<FeedBackFileBean> registrationImages;//机动车登记文件图片
    private String registration;//机动车登记文件
    private String vinCode;//车辆识别代码（VIN码）
    private String carPlatesNumber;//车牌件号
    /**
     * The fields from here through normalRun are plain Strings, not booleans; the class does not
     * restrict them to any set of values, and null only means the value was never set.
     */
    private String modifiedCar;//改装车辆有无
    private String accidentCar;//事故车辆有无
    private String burningCar;//火烧车是否有无
    private String waterCar;//泡水车辆有无
    private String scrappedCar;//是否报废车辆
    private String normalRun;//能否正常行驶
    /**
     * engineNumber and vinCode are free-form Strings; no length, character set or check digit is
     * verified here.
     */
    private String engineNumber;//发动机号
    private String useNature;//使用性质
    /**
     * The report text (assessmentReport) and its attachment list are separate fields, so either
     * one may be null while the other is filled.
     */
    private List<FeedBackFileBean> assessmentReportAnnexes;//评估报告附件文件图片
    private String assessmentReport;//评估报告
    /**
     * Same String-only date handling as assessmentAppraisalDate: no format check, and parsing is
     * left to the reader.
     */
    private String appraisalReportDate;//鉴定报告日期
    private String appraisalReport;//鉴定报告
    /**
     * Attachment list for appraisalReport; as with the other lists, the bean holds whatever list
     * it was given, including null.
     */
    private List<FeedBackFileBean> appraisalReportAnnexes;//鉴定报告附件文件图片
    /*
    * 许可证信息 结束
    * */
    private String goodsId;
    /**
     * goodsId and id sit outside the licence block and are both free-form Strings; nothing here
     * checks that either is set or that they differ.
     */
    private String id;

    /**
     * The accessors below all follow one pattern: each getter returns its field as stored and each
     * setter replaces it outright, with no null check, trimming or copying.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAssessmentAppraisalDate() {
        return assessmentAppraisalDate;
    }

    public void setAssessmentAppraisalDate(String assessmentAppraisalDate) {
        this.assessmentAppraisalDate = assessmentAppraisalDate;
    }

    public List<FeedBackFileBean> getDrivingLicenseImages() {
        return drivingLicenseImages;
    }

    public void setDrivingLicenseImages(List<FeedBackFileBean> drivingLicenseImages) {
        this.drivingLicenseImages = drivingLicenseImages;
    }

    public String getYearInspectionDate() {
        return yearInspectionDate;
    }

    public void setYearInspectionDate(String yearInspectionDate) {
        this.yearInspectionDate = yearInspectionDate;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public List<FeedBackFileBean> getDrivingLicenseOtherImages() {
        return drivingLicenseOtherImages;
    }

    public void setDrivingLicenseOtherImages(List<FeedBackFileBean> drivingLicenseOtherImages) {
        this.drivingLicenseOtherImages = drivingLicenseOtherImages;
    }

    public List<FeedBackFileBean> getRegistrationImages() {
        return registrationImages;
    }

    public void setRegistrationImages(List<FeedBackFileBean> registrationImages) {
        this.registrationImages = registrationImages;
    }

    public String getRegistration() {
        return registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getCarPlatesNumber() {
        return carPlatesNumber;
    }

    public void setCarPlatesNumber(String carPlatesNumber) {
        this.carPlatesNumber = carPlatesNumber;
    }

    public String getModifiedCar() {
        return modifiedCar;
    }

    public void setModifiedCar(String modifiedCar) {
        this.modifiedCar = modifiedCar;
    }

    public String getAccidentCar() {
        return accidentCar;
    }

    public void setAccidentCar(String accidentCar) {
        this.accidentCar = accidentCar;
    }

    public String getBurningCar() {
        return burningCar;
    }

    public void setBurningCar(String burningCar) {
        this.burningCar = burningCar;
    }

    public String getWaterCar() {
        return waterCar;
    }

    public void setWaterCar(String waterCar) {
        this.waterCar = waterCar;
    }

    public String getScrappedCar() {
        return scrappedCar;
    }

    public void setScrappedCar(String scrappedCar) {
        this.scrappedCar = scrappedCar;
    }

    public String getNormalRun() {
        return normalRun;
    }

    public void setNormalRun(String normalRun) {
        this.normalRun = normalRun;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getUseNature() {
        return useNature;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public List<FeedBackFileBean> getAssessmentReportAnnexes() {
        return assessmentReportAnnexes;
    }

    public void setAssessmentReportAnnexes(List<FeedBackFileBean> assessmentReportAnnexes) {
        this.assessmentReportAnnexes = assessmentReportAnnexes;
    }

    public String getAssessmentReport() {
        return assessmentReport;
    }

    public void setAssessmentReport(String assessmentReport) {
        this.assessmentReport = assessmentReport;
    }

    public String getAppraisalReportDate() {
        return appraisalReportDate;
    }

    public void setAppraisalReportDate(String appraisalReportDate) {
        this.appraisalReportDate = appraisalReportDate;
    }

    public String getAppraisalReport() {
        return appraisalReport;
    }

    public void setAppraisalReport(String appraisalReport) {
        this.appraisalReport = appraisalReport;
    }

    public List<FeedBackFileBean> getAppraisalReportAnnexes() {
        return appraisalReportAnnexes;
    }

    /**
     * Like every setter here, this replaces the previous list rather than merging into it; passing
     * null clears the attachments.
     */
    public void setAppraisalReportAnnexes(List<FeedBackFileBean> appraisalReportAnnexes) {
        this.appraisalReportAnnexes = appraisalReportAnnexes;
    }
}
