/*
 * Turns a vehicle detail bean into three kinds of display data: attachment groups for the
 * vehicle's documents, a fixed list of labelled attribute rows, and short warning tags. Every
 * builder returns an empty list when the bean is null. Attachment paths that do not start with
 * "http" get ApiS.baseUrl put in front, and the new path is written back into the bean's own
 * attachment objects, so the bean is changed by the call. The flag fields hold codes such as "0",
 * "1" and "2". Small private helpers turn these codes into yes/no or has/has-none labels, and any
 * code they do not know gives "uncertain".
 */
package cn.org.alroria.auction.Home.data;

import android.text.TextUtils;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.ViechleIdInfo;
import cn.org.alroria.auction.Home.Bean.ViechleMsgInfo;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.alroria.auction.My.Bean.FeedBackFileBean;
import cn.org.alroria.auction.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ViechleUnderlyDataHelper {


    /**
     * Adds one ViechleIdInfo for each attachment group that is present and not empty, always in
     * this order: appraisal report, assessment report, driving licence main page, driving licence
     * secondary page, registration certificate. The result therefore holds between zero and five
     * entries.
     */
    public static  List<ViechleIdInfo> buildViechleIntroduceIdMsg(ViechleUnderlyDeBean bean){
        List<ViechleIdInfo> infos = new ArrayList<>();
        if(bean == null){
            return infos;
        }
        //鉴定报告
        if(bean.getAppraisalReportAnnexes() != null && bean.getAppraisalReportAnnexes().size() > 0){
            List<FeedBackFileBean> list = bean.getAppraisalReportAnnexes();
            List<FeedBackFileBean> imgList = new ArrayList<>();
            List<FeedBackFileBean> fileList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Entries with a null or empty path are dropped from both lists. The two report
                // groups split their entries into image and non-image lists using
                // StringUtils.isImage on the path after it has been made absolute.
                if(!TextUtils.isEmpty(list.get(i).getFilePath())){
                    if(!list.get(i).getFilePath().startsWith("http")){
                        // The setter writes into the bean's element rather than into a copy, so
                        // after this call the bean itself carries the prefixed path.
                        list.get(i).setFilePath(ApiS.baseUrl+list.get(i).getFilePath());
                    }
                    if(StringUtils.isImage(list.get(i).getFilePath())) {
                        imgList.add(list.get(i));
                    }else{
                        fileList.add(list.get(i));
                    }
                }
            }
            // The constructor gets a title, a date caption, and the date wrapped in parentheses,
            // then the image list and the non-image list. The date is joined into the string as it
            // stands.
            infos.add(new ViechleIdInfo("鉴定报告", "鉴定日期：","(鉴定日期："+bean.getAppraisalReportDate()+")",imgList,fileList));
        }

        //评估报告
        if(bean.getAssessmentReportAnnexes() != null && bean.getAssessmentReportAnnexes().size() > 0){
            List<FeedBackFileBean> list = bean.getAssessmentReportAnnexes();
            List<FeedBackFileBean> imgList = new ArrayList<>();
            List<FeedBackFileBean> fileList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if(!TextUtils.isEmpty(list.get(i).getFilePath())){
                    if(!list.get(i).getFilePath().startsWith("http")){
                        list.get(i).setFilePath(ApiS.baseUrl+list.get(i).getFilePath());
                    }
                    if(StringUtils.isImage(list.get(i).getFilePath())) {
                        imgList.add(list.get(i));
                    }else{
                        fileList.add(list.get(i));
                    }
                }
            }
            // The assessment group takes its date from getAssessmentAppraisalDate, not from the
            // appraisal report date.
            infos.add(new ViechleIdInfo("评估报告", "评估日期：","(评估日期："+bean.getAssessmentAppraisalDate()+")",imgList,fileList));
        }

        //机动车行驶证
        if(bean.getDrivingLicenseImages() != null && bean.getDrivingLicenseImages().size() > 0){
            List<FeedBackFileBean> list = new ArrayList<>();
            List<FeedBackFileBean> reslt = bean.getDrivingLicenseImages();
            for (int i = 0; i < reslt.size(); i++) {
                // Licence and certificate groups skip no entries and make no image/file split.
                // Every element goes into the image list, and a null path would throw
                // NullPointerException at startsWith.
                if(!reslt.get(i).getFilePath().startsWith("http")){
                    reslt.get(i).setFilePath(ApiS.baseUrl+reslt.get(i).getFilePath());
                }
                list.add(reslt.get(i));
            }
            // The caption and the date text are empty and the non-image list is null for these
            // picture-only groups.
            infos.add(new ViechleIdInfo("机动车行驶证（主页）", "", "", list,null));
        }

        //行驶证副页
        if(bean.getDrivingLicenseOtherImages() != null && bean.getDrivingLicenseOtherImages().size() > 0){
            List<FeedBackFileBean> list = new ArrayList<>();
            List<FeedBackFileBean> reslt = bean.getDrivingLicenseOtherImages();
            for (int i = 0; i < reslt.size(); i++) {
                if(!reslt.get(i).getFilePath().startsWith("http")){
                    reslt.get(i).setFilePath(ApiS.baseUrl+reslt.get(i).getFilePath());
                }
                list.add(reslt.get(i));
            }
            infos.add(new ViechleIdInfo("机动车行驶证（副页）", "", "", list,null));
        }

        //登记证书
        if(bean.getRegistrationImages() != null && bean.getRegistrationImages().size() > 0){
            List<FeedBackFileBean> list = new ArrayList<>();
            List<FeedBackFileBean> reslt = bean.getRegistrationImages();
            for (int i = 0; i < reslt.size(); i++) {
                if(!reslt.get(i).getFilePath().startsWith("http")){
                    reslt.get(i).setFilePath(ApiS.baseUrl+reslt.get(i).getFilePath());
                }
                list.add(reslt.get(i));
            }
            infos.add(new ViechleIdInfo("机动车登记证", "", "", list,null));
        }

        return infos;
    }

    /**
     * For any non-null bean this always yields exactly twelve rows in a fixed order: operating
     * nature, six yes/no condition rows, four has/has-none document rows, and the inspection
     * expiry date.
     */
    public static  List<ViechleMsgInfo> buildViechleIntroduceMsg(ViechleUnderlyDeBean bean){
        List<ViechleMsgInfo> infos = new ArrayList<>();

        if(bean == null){
            return infos;
        }
        // Unknown codes and empty values keep the "uncertain" default. For example, "3" maps to
        // operating converted to non-operating, and "7" stays uncertain.
        String obj = "不确定";
        if(!TextUtils.isEmpty(bean.getUseNature())){
               if(TextUtils.equals("0",bean.getUseNature())){
                    obj = "非营运";
               }else if(TextUtils.equals("1",bean.getUseNature())){
                   obj = "营运";
               }else if(TextUtils.equals("2",bean.getUseNature())){
                   obj = "不确定";
               }else if(TextUtils.equals("3",bean.getUseNature())){
                   obj = "营转非";
               }else if(TextUtils.equals("4",bean.getUseNature())){
                   obj = "非转营";
               }

        }
        infos.add(new ViechleMsgInfo("营运性质",obj));
        String state_ = createValueState(bean.getModifiedCar());
        infos.add(new ViechleMsgInfo("是否为改装车",state_));
        state_ = createValueState(bean.getNormalRun());
        infos.add(new ViechleMsgInfo("能否正常启动",state_));
        state_ = createValueState(bean.getAccidentCar());
        infos.add(new ViechleMsgInfo("是否为事故车",state_));
        state_ = createValueState(bean.getScrappedCar());
        infos.add(new ViechleMsgInfo("是否为报废车",state_));
        state_ = createValueState(bean.getWaterCar());
        infos.add(new ViechleMsgInfo("是否为泡水车",state_));
        state_ = createValueState(bean.getBurningCar());
        infos.add(new ViechleMsgInfo("是否为火烧车",state_));
        state_ = createValueStateOther(bean.getAssessmentReport());
        infos.add(new ViechleMsgInfo("评估报告",state_));
        state_ = createValueStateOther(bean.getAppraisalReport());
        infos.add(new ViechleMsgInfo("鉴定报告",state_));
        state_ = createValueStateOther(bean.getRegistration());
        infos.add(new ViechleMsgInfo("机动车登记证",state_));
        state_ = createValueStateOther(bean.getDrivingLicense());
        infos.add(new ViechleMsgInfo("机动车行驶证",state_));
        // obj is reused here. An empty or null inspection date is shown as "unknown" instead of as
        // blank.
        obj = createValue(bean.getYearInspectionDate());
        infos.add(new ViechleMsgInfo("年检有效期",obj));
        return infos;
    }

    /**
     * Emits a tag only for a definite answer: "1" on a defect flag, or "0" on a document flag.
     * Codes "2", empty values and any other value add nothing. For example, modifiedCar "1" and
     * appraisalReport "0" give two tags, modified car then no appraisal report, and the tag order
     * always follows the order of the checks.
     */
    public static List<String> buildViechleMsg(ViechleUnderlyDeBean bean){
        List<String> infoList = new ArrayList<>();

        if(bean == null){
            return infoList;
        }


        if(TextUtils.equals("1",bean.getModifiedCar())){
            infoList.add("改装车");
        }

        if(TextUtils.equals("0",bean.getAppraisalReport())){
            infoList.add("无鉴定报告");
        }

        if(TextUtils.equals("0",bean.getAssessmentReport())){
            infoList.add("无评估报告");
        }

        if(TextUtils.equals("0",bean.getDrivingLicense())){
            infoList.add("无行驶证");
        }

        if(TextUtils.equals("0",bean.getRegistration())){
            infoList.add("无登记证");
        }

        if(TextUtils.equals("1",bean.getAccidentCar())){
            infoList.add("事故车");
        }
        if(TextUtils.equals("1",bean.getWaterCar())){
            infoList.add("泡水车");
        }
        if(TextUtils.equals("1",bean.getBurningCar())){
            infoList.add("火烧车");
        }
        if(TextUtils.equals("1",bean.getScrappedCar())){
            infoList.add("报废车");
        }


        return infoList;
    }

    /**
     * Returns the value unchanged unless it is null or empty, in which case it returns "unknown".
     */
    private static String createValue(String value){
        String value_ ="未知";

        if(!TextUtils.isEmpty(value)){
            value_ = value;
        }
        return value_;
    }

    /**
     * Maps "0" to no and "1" to yes. Empty values and every other code give "uncertain"; the
     * explicit "2" branch gives the same result as the default.
     */
    private static String createValueState(String value){
            String obj = "不确定";

            if(!TextUtils.isEmpty(value)){
                if(TextUtils.equals("0",value)){
                    obj = "否";
                }else if(TextUtils.equals("1",value)){
                    obj = "是";
                }else if(TextUtils.equals("2",value)){
                    obj = "不确定";
                }

            }
        return obj;
    }

    /**
     * Same mapping as createValueState, but with has/has-none wording for document flags.
     */
    private static String createValueStateOther(String value){
        String obj = "不确定";

        if(!TextUtils.isEmpty(value)){
            if(TextUtils.equals("0",value)){
                obj = "无";
            }else if(TextUtils.equals("1",value)){
                obj = "有";
            }else if(TextUtils.equals("2",value)){
                obj = "不确定";
            }

        }
        return obj;
    }
}
