/*
 * Supplies fixed, hard-coded option lists for the app's filter menus, tab bars, grids and dropdown
 * headers: category, status, stage, platform, price-range, time-window and document-type choices.
 * Each static method builds and returns a new ArrayList on every call, so the class keeps no
 * shared state and a caller may change what it gets back without affecting later calls. Most lists
 * pair a display label with a string code, either through parallel arrays walked by index or
 * through objects built one at a time, and a leading "全部" entry usually carries an empty code.
 * Several methods repeat the same labels with or without that leading entry, or under a different
 * code set, so positions and codes do not carry over between lists.
 */
package cn.org.alroria.auction.Utils;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static builders, so no result depends on which method ran before it.
 */
public class DataUtils {
    /**
     * Builds the asset-category grid from three parallel arrays: label, code and drawable. The
     * loop runs to datas.length and reads the other two arrays at the same index, so all three
     * must keep equal length and matching order; a shorter nums or datai throws
     * ArrayIndexOutOfBoundsException. Example: index 1 yields title 机动车, num "5" and the
     * assets_vehicle image.
     */
    public static List<HomeTopBean> AssetsList(){
        List<HomeTopBean> ta=new ArrayList<>();
        String[] datas=new String[]{"房产","机动车","土地","股权债权","文物艺术品","农副产品","其他交通工具","无形资产","其他资产","全部","工业循环物资"};
        // The "全部" entry at index 9 has an empty code, and the last entry, 工业循环物资, carries "20".
        String[] nums=new String[]{"6","5","7","8","16","17","19","18","255","","20"};
        // Index 9 ("全部") and index 10 (工业循环物资) both use assets_all, so those two tiles show the
        // same image.
        int datai[]=new int[]{R.drawable.assets_room,R.drawable.assets_vehicle,R.drawable.assets_land,R.drawable.assets_stockequity,R.drawable.assets_art,R.drawable.assets_agricultural,R.drawable.assets_traffic,R.drawable.assets_invisible,R.drawable.assets_else,R.drawable.assets_all,R.drawable.assets_all};
        for(int i=0;i<datas.length;i++){
            HomeTopBean m=new HomeTopBean();
            m.setImg(datai[i]);
            m.setTitle(datas[i]);
            m.setNum(nums[i]);
            ta.add(m);
        }
        return  ta;
    }
    /**
     * 送达方式
     * @return
     */
    public static List<TerraceBean> DeliveryWayList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"全部","电话送达","电子送达","窗口送达","邮寄送达","公证送达","委托送达","公告送达"};
        String[] nums=new String[]{"","6","3","7","2","4","1","5"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return  ta;
    }
    /**
     * 机构类型
     * @return
     */
    public static List<TerraceBean> JgLxList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"国家机关、团体","事业单位","企业","国有","集体","民营外资","合资","其他"};
        String[] nums=new String[]{"1","2","3","4","5","6","7","99"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return  ta;
    }
    /**
     * 机构类型
     * @return
     */
    public static List<String> JgLxnameList(){
        List<String> ta=new ArrayList<>();
        String[] datas=new String[]{"国家机关、团体","事业单位","企业","国有","集体","民营外资","合资","其他"};
        for(int i=0;i<datas.length;i++){
            // The empty initial value is overwritten at once, so each element added is the array
            // string itself.
            String m="";
            m=datas[i];
            ta.add(m);
        }
        return  ta;
    }
    /**
     * 纳税人类型
     * @return
     */
    public static List<String> NsrLxList(){
        List<String> ta=new ArrayList<>();
        String[] datas=new String[]{"小规模纳税人","一般纳税人"};
        for(int i=0;i<datas.length;i++){
            String m="";
            m=datas[i];
            ta.add(m);
        }
        return  ta;
    }
    /**
     * 拍卖阶段
     * @return
     */
    public static List<TerraceBean> PfJdList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"全部","一拍","二拍","变卖"};
        String[] nums=new String[]{"","1","2","3"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return  ta;
    }

    /**
     * 拍卖平台
     * @return
     */
    public static List<TerraceBean> PfTerraceList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"全部","中国拍卖行业协会网","淘宝网","京东网","人民法院诉讼资产网","公拍网","工商银行e购","北京产权交易所"};
        String[] nums=new String[]{"","中国拍卖行业协会网","淘宝网","京东网","人民法院诉讼资产网","公拍网","工商银行e购","北京产权交易所"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return  ta;
    }

    /**
     * 拍卖状态
     * @return
     */
    public static List<TerraceBean> PfTypeList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"全部","前期调查","即将开始","正在进行","已流拍","已成交","已中止","已撤回","已暂缓"};
        String[] nums=new String[]{"","10,20","30","40","50","60","70","80","90"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return  ta;
    }

    /**
     * 司法拍卖平台
     * 筛选
     * @return
     */
    public static List<MyIconModel> SfPfTerraceList(){
        List<MyIconModel> ta=new ArrayList<>();
        String[] datas=new String[]{"全部","中国拍卖行业协会网","人民法院诉讼资产网","京东网","淘宝网","北京产权交易所","公拍网","工商银行e购"};
        String[] ids=new String[]{"","中国拍卖行业协会网","人民法院诉讼资产网","京东网","淘宝网","北京产权交易所","公拍网","工商银行e购"};
        for(int i=0;i<datas.length;i++){
            MyIconModel m=new MyIconModel();
            m.setName(datas[i]);
            m.setId(ids[i]);
            ta.add(m);
        }
        return  ta;
    }

    /**
     * 时间范围
     * @return
     */
    public static List<String> deviceTimeList(){
        List<String> ta=new ArrayList<>();
        String[] datas=new String[]{"7天","30天","90天","近一年"};
        for(int i=0;i<datas.length;i++){
            String m="";
            m=datas[i];
            ta.add(m);
        }
        return  ta;
    }

    /**
     * Nineteen judicial-category codes in the same order as the nineteen labels of
     * getAddUnderlyStypeList, so index i of the two lists forms one pair: index 0 is "6" with 房产,
     * index 1 is "5" with 土地, index 18 is "255" with 其他财产. The same pairs, led by "全部", appear in
     * getSfUnderlyTabList. Inserting or reordering in one list without the other shifts every
     * later pair.
     */
    public static List<String> getAddUnderlyIdList(){
        List<String> titles=new ArrayList<>();
        titles.add("6");
        titles.add("5");
        titles.add("7");
        titles.add("16");
        titles.add("14");
        titles.add("15");
        titles.add("12");
        titles.add("1");
        titles.add("2");
        titles.add("13");
        titles.add("4");
        titles.add("8");
        titles.add("9");
        titles.add("10");
        titles.add("11");
        titles.add("3");
        titles.add("17");
        titles.add("18");
        titles.add("255");
        return titles;
    }

    /**
     * Labels matched by index with getAddUnderlyIdList; both lists have to keep the same length
     * and order.
     */
    public static List<String> getAddUnderlyStypeList(){
        List<String> titles=new ArrayList<>();
        titles.add("房产");
        titles.add("土地");
        titles.add("交通");
        titles.add("股权");
        titles.add("债券");
        titles.add("股票");
        titles.add("基金");
        titles.add("货币");
        titles.add("存款");
        titles.add("债权");
        titles.add("集体土地所有权");
        titles.add("机器设备");
        titles.add("产品、原材料");
        titles.add("古玩字画");
        titles.add("珠宝玉石首饰");
        titles.add("森林、林木使用权");
        titles.add("知识产权");
        titles.add("探矿、采矿权");
        titles.add("其他财产");
        return titles;
    }

    /**
     * Sort options for the asset list; only text and position distinguish them.
     */
    public static List<String> getAssetsPxDropList(){
        List<String> titles=new ArrayList<>();
        titles.add("默认排序");
        titles.add("评估价格由高到低");
        titles.add("评估价格由低到高");
        return titles;
    }

    /**
     * Asset-category tabs with "全部" first and an empty id. The codes match AssetsList (机动车 "5", 房产
     * "6", 土地 "7") and belong to a different code set from the judicial lists, where "5" is paired
     * with 土地, so an id is only meaningful within its own set of lists.
     */
    public static List<MyIconModel> getAssetsTabList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        tabs.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("机动车");
        t2.setId("5");
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("房产");
        t3.setId("6");
        tabs.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("土地");
        t4.setId("7");
        tabs.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setName("股权债权");
        t5.setId("8");
        tabs.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setName("文物艺术品");
        t6.setId("16");
        tabs.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setName("农副产品");
        t7.setId("17");
        tabs.add(t7);
        MyIconModel t8=new MyIconModel();
        t8.setName("其他交通工具");
        t8.setId("19");
        tabs.add(t8);
        MyIconModel t9=new MyIconModel();
        t9.setName("无形资产");
        t9.setId("18");
        tabs.add(t9);
        MyIconModel t10=new MyIconModel();
        t10.setName("其他财产");
        t10.setId("255");
        tabs.add(t10);
        return tabs;
    }
    /**
     * Four filter-bar headers for the asset list; getAssetsZsTitleList differs only in its last
     * header.
     */
    public static List<String> getAssetsTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("类型");
        titles.add("所在地");
        titles.add("评估价值");
        titles.add("更多");
        return titles;
    }

    /**
     * Asset status labels without codes, led by "全部".
     */
    public static List<String> getAssetsTypeList(){
        List<String> titles=new ArrayList<>();
        titles.add("全部");
        titles.add("正在招商");
        titles.add("已转拍卖");
        titles.add("招商结束");
        return titles;
    }
    /**
     * HomeTopBean entries carrying only title and num; no image is set, unlike AssetsList and
     * getJudicialTopList. Codes run "3", "2", "6", not in ascending order.
     */
    public static List<HomeTopBean> getAssetsTypeMoreList(){
        List<HomeTopBean> titles=new ArrayList<>();
        HomeTopBean t1=new HomeTopBean();
        t1.setTitle("破产资产");
        t1.setNum("3");
        titles.add(t1);
        HomeTopBean t2=new HomeTopBean();
        t2.setTitle("金融资产");
        t2.setNum("2");
        titles.add(t2);
        HomeTopBean t3=new HomeTopBean();
        t3.setTitle("生产企业");
        t3.setNum("6");
        titles.add(t3);
        return titles;
    }

    public static List<String> getAssetsZsTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("类型");
        titles.add("所在地");
        titles.add("评估价值");
        titles.add("状态");
        return titles;
    }

    /**
     * Lot statuses on the single-digit code set, ordered for display with 正在进行 ("1") ahead of 即将开始
     * ("0"). It shares every pair with getCourtStatusList, but has no "全部" entry and adds 已暂停 with
     * "7", which appears in no other list here.
     */
    public static List<MyIconModel> getAttentionLotStatusList(){
        List<MyIconModel> titles=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setId("1");
        t1.setName("正在进行");
        titles.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setId("0");
        t2.setName("即将开始");
        titles.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setId("3");
        t3.setName("已成交");
        titles.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setId("2");
        t4.setName("已流拍");
        titles.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setId("5");
        t5.setName("已撤拍");
        titles.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setId("4");
        t6.setName("已中止");
        titles.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setId("6");
        t7.setName("已暂缓");
        titles.add(t7);
        MyIconModel t8=new MyIconModel();
        t8.setId("7");
        t8.setName("已暂停");
        titles.add(t8);
        return titles;
    }
    /**
     * Three stage labels without codes; getStageList carries the same three names with ids plus a
     * leading "全部", in a different order.
     */
    public static List<String> getAuctionStageList(){
        List<String> titles=new ArrayList<>();
        titles.add("即将开始");
        titles.add("正在进行");
        titles.add("已结束");
        return titles;
    }
    /**
     * Time-window labels without codes; getStartPmTimeList pairs similar windows with ids.
     */
    public static List<String> getAuctionTimeList(){
        List<String> titles=new ArrayList<>();
        titles.add("全部");
        titles.add("今天");
        titles.add("未来三天");
        titles.add("未来一周");
        return titles;
    }

    /**
     * Headers for the auction filter bar; getRecyclableAuctionTitleList is the same without 委托类型.
     */
    public static List<String> getAuctionTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("形式");
        titles.add("委托类型");
        titles.add("阶段");
        titles.add("开始时间");
        return titles;
    }

    /**
     * Same three labels, in the same order, as getFormList.
     */
    public static List<String> getAuctionTypeList(){
        List<String> titles=new ArrayList<>();
        titles.add("全部");
        titles.add("同步拍");
        titles.add("网络拍");
        return titles;
    }

    /**
     * Two dropdown headers, category first, status second.
     */
    public static List<String> getCourtDropList(){
        List<String> titles=new ArrayList<>();
        titles.add("标的类型");
        titles.add("拍卖状态");
        return titles;
    }

    /**
     * Single-digit status codes in ascending order from "0" to "6", led by "全部" with an empty id.
     * The local variable names do not follow the list order; the order comes only from the
     * sequence of add calls.
     */
    public static List<MyIconModel> getCourtStatusList(){
        List<MyIconModel> titles=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setId("");
        t1.setName("全部");
        titles.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setId("0");
        t2.setName("即将开始");
        titles.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setId("1");
        t3.setName("正在进行");
        titles.add(t3);

        MyIconModel t6=new MyIconModel();
        t6.setId("2");
        t6.setName("已流拍");
        titles.add(t6);

        MyIconModel t5=new MyIconModel();
        t5.setId("3");
        t5.setName("已成交");
        titles.add(t5);

        MyIconModel t4=new MyIconModel();
        t4.setId("4");
        t4.setName("已中止");
        titles.add(t4);

        MyIconModel t7=new MyIconModel();
        t7.setId("5");
        t7.setName("已撤拍");
        titles.add(t7);

        MyIconModel t8=new MyIconModel();
        t8.setId("6");
        t8.setName("已暂缓");
        titles.add(t8);
        return titles;
    }

    /**
     * Codes "1" to "10", ten entries, the same count as the document-type labels of
     * getTypeDeliveryAnnexeList, so the two lists line up by index; for example index 2 is "3"
     * here and 送达回执 there.
     */
    public static List<String> getDeliveryAnnexeList(){
        List<String> ta=new ArrayList<>();
        ta.add("1");
        ta.add("2");
        ta.add("3");
        ta.add("4");
        ta.add("5");
        ta.add("6");
        ta.add("7");
        ta.add("8");
        ta.add("9");
        ta.add("10");
        return  ta;
    }
    /**
     * Two headers for the delivery filter: method, then status.
     */
    public static List<String> getDeliverySxList(){
        List<String> titles=new ArrayList<>();
        titles.add("送达方式");
        titles.add("送达状态");
        return titles;
    }
    /**
     * Delivery-status labels without codes; getDeliveryTypeSxList is the same list with "全部"
     * prepended, so each status sits one index higher there.
     */
    public static List<String> getDeliveryTypeList(){
        List<String> titles=new ArrayList<>();
        titles.add("处理中");
        titles.add("送达成功");
        titles.add("送达失败");
        titles.add("终止");
        return titles;
    }
    public static List<String> getDeliveryTypeSxList(){
        List<String> titles=new ArrayList<>();
        titles.add("全部");
        titles.add("处理中");
        titles.add("送达成功");
        titles.add("送达失败");
        titles.add("终止");
        return titles;
    }

    /**
     * Three litigant-role labels with no codes.
     */
    public static List<String> getDwList(){
        List<String> titles=new ArrayList<>();
        titles.add("原告");
        titles.add("被告");
        titles.add("第三人");
        return titles;
    }

    /**
     * Time filters with ids "0" to "3" in list order after the empty-id "全部". getNoticeTimeList
     * and getStartPmTimeList use "1", "3" and "7" for their windows instead, so an id from one
     * time list cannot be reused in another.
     */
    public static List<MyIconModel> getFollowPmTimeList(){
        List<MyIconModel> titles=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        titles.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("今天");
        t2.setId("0");
        titles.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("昨天");
        t3.setId("1");
        titles.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("7天内");
        t4.setId("2");
        titles.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setName("30天内");
        t5.setId("3");
        titles.add(t5);
        return titles;
    }
    /**
     * Three headers for the followed-lots filter bar.
     */
    public static List<String> getFollowUnderlyTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("类型");
        titles.add("标的状态");
        titles.add("开拍时间");
        return titles;
    }
    /**
     * Same three labels as getAuctionTypeList, each call building its own list.
     */
    public static List<String> getFormList(){
        List<String> ta=new ArrayList<>();
        ta.add("全部");
        ta.add("同步拍");
        ta.add("网络拍");
        return  ta;
    }
    /**
     * 证件类型
     * @return
     */
    public static List<TerraceBean> getFrtypeList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"居民身份证","中国公民护照","台湾居民来往大陆通行证","港澳居民来往大陆通行证","外国公民护照","户口簿","营业执照","组织机构代码证","事业法人登记证","机关群团等统一社会信用代码证书","军官证"};
        String[] nums=new String[]{"1","2","3","4","5","6","7","8","9","10","11"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return  ta;
    }
    /**
     * Home-screen category grid with icons. Unlike getHomeTabList it has no 其他交通工具, includes
     * 工业循环物资 ("20"), moves 土地 near the end and puts "全部" last instead of first. An entry's
     * position in the returned list is set only by the order of the add calls, not by where the
     * object is constructed.
     */
    public static List<MyIconModel> getHomeBfList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t2=new MyIconModel();
        t2.setName("机动车");
        t2.setId("5");
        t2.setIconId(R.drawable.icon_car);
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("房产");
        t3.setId("6");
        t3.setIconId(R.drawable.icon_room);
        tabs.add(t3);
        MyIconModel t13=new MyIconModel();
        t13.setName("工业循环物资");
        t13.setId("20");
        MyIconModel t5=new MyIconModel();
        t5.setName("股权债权");
        t5.setId("8");
        t5.setIconId(R.drawable.icon_equity);
        tabs.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setName("文物艺术品");
        t6.setId("16");
        t6.setIconId(R.drawable.icon_art);
        tabs.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setName("农副产品");
        t7.setId("17");
        t7.setIconId(R.drawable.icon_nf_product);
        tabs.add(t7);
        // 工业循环物资 is listed after 农副产品 and uses the other-tools icon
        t13.setIconId(R.drawable.icon_other_tools);
        tabs.add(t13);
        MyIconModel t9=new MyIconModel();
        t9.setName("无形资产");
        t9.setId("18");
        t9.setIconId(R.drawable.icon_wx_assets);
        tabs.add(t9);
        MyIconModel t4=new MyIconModel();
        t4.setName("土地");
        t4.setId("7");
        t4.setIconId(R.drawable.icon_land);
        tabs.add(t4);
        MyIconModel t10=new MyIconModel();
        t10.setName("其他财产");
        t10.setId("255");
        t10.setIconId(R.drawable.icon_other_property);
        tabs.add(t10);
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        t1.setIconId(R.drawable.icon_all);
        tabs.add(t1);
        return tabs;
    }
    /**
     * Ten icon tabs led by "全部"; getUnderlyTabList builds the same ten entries and
     * getPreferenceTabList the same entries without "全部".
     */
    public static List<MyIconModel> getHomeTabList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        t1.setIconId(R.drawable.icon_all);
        tabs.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("机动车");
        t2.setId("5");
        t2.setIconId(R.drawable.icon_car);
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("房产");
        t3.setId("6");
        t3.setIconId(R.drawable.icon_room);
        tabs.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("土地");
        t4.setId("7");
        t4.setIconId(R.drawable.icon_land);
        tabs.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setName("股权债权");
        t5.setId("8");
        t5.setIconId(R.drawable.icon_equity);
        tabs.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setName("文物艺术品");
        t6.setId("16");
        t6.setIconId(R.drawable.icon_art);
        tabs.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setName("农副产品");
        t7.setId("17");
        t7.setIconId(R.drawable.icon_nf_product);
        tabs.add(t7);
        MyIconModel t8=new MyIconModel();
        t8.setName("其他交通工具");
        t8.setId("19");
        t8.setIconId(R.drawable.icon_other_tools);
        tabs.add(t8);
        MyIconModel t9=new MyIconModel();
        t9.setName("无形资产");
        t9.setId("18");
        t9.setIconId(R.drawable.icon_wx_assets);
        tabs.add(t9);
        MyIconModel t10=new MyIconModel();
        t10.setName("其他财产");
        t10.setId("255");
        t10.setIconId(R.drawable.icon_other_property);
        tabs.add(t10);
        return tabs;
    }

    /**
     * Eight phone-call outcome labels with no codes.
     */
    public static List<String> getIphoneStatusList(){
        List<String> ta=new ArrayList<>();
        ta.add("无人接听");
        ta.add("正在通话");
        ta.add("忙音");
        ta.add("挂断");
        ta.add("停机");
        ta.add("号码错误");
        ta.add("关机");
        ta.add("已应诉");
        return  ta;
    }

    /**
     * Asset-list headers, with 默认排序 first like getTitleList but 购买方式 last instead of 更多.
     */
    public static List<String> getJrAssetsTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("默认排序");
        titles.add("类型");
        titles.add("所在地");
        titles.add("购买方式");
        return titles;
    }

    /**
     * Builds four headers in which the second is the chosen category name, falling back to 类型 when
     * name is "" or "全部". Example: "房产" gives 默认排序, 房产, 所在地, 更多, while "全部" gives 默认排序, 类型, 所在地,
     * 更多. The equals calls are made on the literals, so a null name raises no exception; it
     * reaches the else branch and null is stored as the second header.
     */
    public static List<String> getJudicialTitleList(String name){
        List<String> titles=new ArrayList<>();
        titles.add("默认排序");
        if("".equals(name)){
            titles.add("类型");
        }else if("全部".equals(name)){
            titles.add("类型");
        }else{
            titles.add(name);
        }

        titles.add("所在地");
        titles.add("更多");
        return titles;
    }
    /**
     * Judicial category grid with icons, using the judicial code set (土地 "5", 交通 "7", 股权 "16")
     * shared with getSfUnderlyTabList and getAddUnderlyIdList; "全部" comes last with an empty num.
     */
    public static List<HomeTopBean> getJudicialTopList(){
        List<HomeTopBean> tabs=new ArrayList<>();
        HomeTopBean t2=new HomeTopBean();
        t2.setImg(R.drawable.icon_judicial_room);
        t2.setTitle("房产");
        t2.setNum("6");
        tabs.add(t2);
        HomeTopBean t3=new HomeTopBean();
        t3.setImg(R.drawable.icon_judicial_land);
        t3.setTitle("土地");
        t3.setNum("5");
        tabs.add(t3);
        HomeTopBean t5=new HomeTopBean();
        t5.setImg(R.drawable.icon_judicial_equity);
        t5.setTitle("股权");
        t5.setNum("16");
        tabs.add(t5);
        HomeTopBean t9=new HomeTopBean();
        t9.setImg(R.drawable.icon_judicial_traffic);
        t9.setTitle("交通");
        t9.setNum("7");
        tabs.add(t9);
        HomeTopBean t10=new HomeTopBean();
        t10.setImg(R.drawable.icon_judicial_bond);
        t10.setTitle("债券");
        t10.setNum("14");
        tabs.add(t10);
        HomeTopBean t11=new HomeTopBean();
        t11.setImg(R.drawable.icon_judicial_stock);
        t11.setTitle("股票");
        t11.setNum("15");
        tabs.add(t11);
        HomeTopBean t12=new HomeTopBean();
        t12.setImg(R.drawable.icon_judicial_fund);
        t12.setTitle("基金");
        t12.setNum("12");
        tabs.add(t12);
        HomeTopBean t13=new HomeTopBean();
        t13.setImg(R.drawable.icon_judicial_currency);
        t13.setTitle("货币");
        t13.setNum("1");
        tabs.add(t13);
        HomeTopBean t14=new HomeTopBean();
        t14.setImg(R.drawable.icon_judicial_deposit);
        t14.setTitle("存款");
        t14.setNum("2");
        tabs.add(t14);
        HomeTopBean t1=new HomeTopBean();
        t1.setImg(R.drawable.icon_judicial_all);
        t1.setTitle("全部");
        t1.setNum("");
        tabs.add(t1);
        return tabs;
    }
    /**
     * Same three stage labels, in the same order, as getPfjdList.
     */
    public static List<String> getJudicialtopMoreList(){
        List<String> titles=new ArrayList<>();
        titles.add("一拍");
        titles.add("二拍");
        titles.add("变卖");
        return titles;
    }
    /**
     * Valuation ranges built from three parallel arrays read by index: arr gives the start, brr
     * the end, names the title, so all three must match names in length. An empty string leaves
     * that bound blank: "全部" has neither bound, 500万以下 has only the end "5000000", and 5000万以上
     * only the start "50000000". Example: index 2 yields start "5000000", end "15000000", title
     * 500万-1500万, since 万 is ten thousand. The last entry, 暂未评估, has an empty start and the end
     * "-1".
     */
    public static List<AssetsMoneyBean> getMoreList(){
        List<AssetsMoneyBean> tabs=new ArrayList<>();
        String[] arr=new String[]{"","","5000000","15000000","25000000","35000000","50000000",""};
        String[] brr=new String[]{"","5000000","15000000","25000000","35000000","50000000","","-1"};
        String[] names=new String[]{"全部","500万以下","500万-1500万","1500万-2500万","2500万-3500万","3500万-5000万","5000万以上","暂未评估"};
        for(int i=0;i<names.length;i++){
            AssetsMoneyBean t2=new AssetsMoneyBean();
            t2.setPriceend(brr[i]);
            t2.setPricestart(arr[i]);
            t2.setTitle(names[i]);
            tabs.add(t2);
        }
        return tabs;
    }

    /**
     * Sort options, price and then bid count, each in both directions; only position tells them
     * apart.
     */
    public static List<String> getMrList(){
        List<String> titles=new ArrayList<>();
        titles.add("默认排序");
        titles.add("价格由高到低");
        titles.add("价格由低到高");
        titles.add("出价次数由高到低");
        titles.add("出价次数由低到高");
        return titles;
    }

    /**
     * Three notification-channel labels with no codes.
     */
    public static List<String> getNoteQdList(){
        List<String> titles=new ArrayList<>();
        titles.add("短信");
        titles.add("邮箱");
        titles.add("微信");
        return titles;
    }
    /**
     * Notice-date windows with ids "1", "3" and "7" after the empty-id "全部"; getStartPmTimeList
     * uses the same ids under different labels.
     */
    public static List<MyIconModel> getNoticeTimeList(){
        List<MyIconModel> titles=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        titles.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("今天");
        t2.setId("1");
        titles.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("近三天");
        t3.setId("3");
        titles.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("近一周");
        t4.setId("7");
        titles.add(t4);
        return titles;
    }
    /**
     * Two headers for the notice filter: type, then time.
     */
    public static List<String> getNoticeTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("公告类型");
        titles.add("公告时间");
        return titles;
    }
    /**
     * Stage codes "1" to "3" without a "全部" entry; getPfOneAuctionList, getPfTwoAuctionList and
     * getPfBmAuctionList each return one of these three pairs on its own.
     */
    public static List<TerraceBean> getPfAuctionJdList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"一拍","二拍","变卖"};
        String[] nums=new String[]{"1","2","3"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * Single-entry list holding only the 变卖 pair with code "3"; the loop runs once.
     */
    public static List<TerraceBean> getPfBmAuctionList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"变卖"};
        String[] nums=new String[]{"3"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * Only the 已成交 status with code "60", the same pair PfTypeList holds.
     */
    public static List<TerraceBean> getPfCjMoreList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"已成交"};
        String[] nums=new String[]{"60"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * The five ended statuses, codes "50" to "90" in steps of ten; getPfLpMoreList is this list
     * without 已成交 ("60").
     */
    public static List<TerraceBean> getPfEndMoreList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"已流拍","已成交","已中止","已撤回","已暂缓"};
        String[] nums=new String[]{"50","60","70","80","90"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * The statuses that have not ended, including the comma-joined "10,20" for 前期调查;
     * getPfNoticeGoMoreList drops that entry and keeps "30" and "40".
     */
    public static List<TerraceBean> getPfGoMoreList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"前期调查","即将开始","正在进行"};
        String[] nums=new String[]{"10,20","30","40"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * Three headers: category, status, stage.
     */
    public static List<String> getPfKyTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("标的类型");
        titles.add("标的状态");
        titles.add("拍卖阶段");
        return titles;
    }
    /**
     * getPfEndMoreList without the 已成交 pair, so its codes skip from "50" to "70".
     */
    public static List<TerraceBean> getPfLpMoreList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"已流拍","已中止","已撤回","已暂缓"};
        String[] nums=new String[]{"50","70","80","90"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * getPfGoMoreList followed by getPfEndMoreList, which is PfTypeList without "全部". Each of
     * these methods declares its own arrays, so a change to a status code has to be repeated in
     * every one of them.
     */
    public static List<TerraceBean> getPfMoreList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"前期调查","即将开始","正在进行","已流拍","已成交","已中止","已撤回","已暂缓"};
        String[] nums=new String[]{"10,20","30","40","50","60","70","80","90"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * Only the "30" and "40" pairs, with no comma-joined code.
     */
    public static List<TerraceBean> getPfNoticeGoMoreList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"即将开始","正在进行"};
        String[] nums=new String[]{"30","40"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * Only the 一拍 pair with code "1".
     */
    public static List<TerraceBean> getPfOneAuctionList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"一拍"};
        String[] nums=new String[]{"1"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * Three headers, with platform first.
     */
    public static List<String> getPfQqTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("拍卖平台");
        titles.add("标的类型");
        titles.add("拍卖阶段");
        return titles;
    }

    /**
     * Four headers for the filter bar, ending in 更多.
     */
    public static List<String> getPfTabList(){
        List<String> titles=new ArrayList<>();
        titles.add("类型");
        titles.add("状态");
        titles.add("所在地");
        titles.add("更多");
        return titles;
    }

    /**
     * Three headers: platform, category, and 更多.
     */
    public static List<String> getPfTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("拍卖平台");
        titles.add("标的类型");
        titles.add("更多");
        return titles;
    }
    /**
     * Only the 二拍 pair with code "2".
     */
    public static List<TerraceBean> getPfTwoAuctionList(){
        List<TerraceBean> ta=new ArrayList<>();
        String[] datas=new String[]{"二拍"};
        String[] nums=new String[]{"2"};
        for(int i=0;i<datas.length;i++){
            TerraceBean m=new TerraceBean();
            m.setName(datas[i]);
            m.setMsg(nums[i]);
            ta.add(m);
        }
        return ta;
    }
    /**
     * The stage labels of getPfAuctionJdList without their codes, in the same order, so index i
     * matches there.
     */
    public static List<String> getPfjdList(){
        List<String> titles=new ArrayList<>();
        titles.add("一拍");
        titles.add("二拍");
        titles.add("变卖");
        return titles;
    }

    /**
     * Yes/no labels in that order, so position 0 is 是.
     */
    public static List<String> getPfkyList(){
        List<String> titles=new ArrayList<>();
        titles.add("是");
        titles.add("否");
        return titles;
    }
    /**
     * The seven platform names in the order of PfTerraceList after its "全部" entry, so index i here
     * corresponds to index i + 1 there.
     */
    public static List<String> getPfptList(){
        List<String> titles=new ArrayList<>();
        titles.add("中国拍卖行业协会网");
        titles.add("淘宝网");
        titles.add("京东网");
        titles.add("人民法院诉讼资产网");
        titles.add("公拍网");
        titles.add("工商银行e购");
        titles.add("北京产权交易所");
        return titles;
    }
    /**
     * Price-preference ranges from parallel arrays. The first range starts at "0" rather than an
     * empty string, each end equals the next start ("10000" ends range 0 and starts range 1), and
     * the open-ended last range gets a null end instead of the empty string used by getMoreList
     * and getSfPreferenceList, so the end read from this list can be null.
     */
    public static List<AssetsMoneyBean> getPreferenceList(){
        List<AssetsMoneyBean> titles=new ArrayList<>();
        String[] arr=new String[]{"0","10000","100000","1000000","10000000"};
        String[] brr=new String[]{"10000","100000","1000000","10000000",null};
        String[] names=new String[]{"1万元以下","1万元-10万元","10万元-100万元","100万元-1000万元","1000万元以上"};
        for(int i=0;i<names.length;i++){
            AssetsMoneyBean m=new AssetsMoneyBean();
            m.setPriceend(brr[i]);
            m.setPricestart(arr[i]);
            m.setTitle(names[i]);
            titles.add(m);
        }
        return titles;
    }
    /**
     * Nine icon tabs, the getHomeTabList entries without "全部".
     */
    public static List<MyIconModel> getPreferenceTabList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t2=new MyIconModel();
        t2.setName("机动车");
        t2.setId("5");
        t2.setIconId(R.drawable.icon_car);
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("房产");
        t3.setId("6");
        t3.setIconId(R.drawable.icon_room);
        tabs.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("土地");
        t4.setId("7");
        t4.setIconId(R.drawable.icon_land);
        tabs.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setName("股权债权");
        t5.setId("8");
        t5.setIconId(R.drawable.icon_equity);
        tabs.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setName("文物艺术品");
        t6.setId("16");
        t6.setIconId(R.drawable.icon_art);
        tabs.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setName("农副产品");
        t7.setId("17");
        t7.setIconId(R.drawable.icon_nf_product);
        tabs.add(t7);
        MyIconModel t8=new MyIconModel();
        t8.setName("其他交通工具");
        t8.setId("19");
        t8.setIconId(R.drawable.icon_other_tools);
        tabs.add(t8);
        MyIconModel t9=new MyIconModel();
        t9.setName("无形资产");
        t9.setId("18");
        t9.setIconId(R.drawable.icon_wx_assets);
        tabs.add(t9);
        MyIconModel t10=new MyIconModel();
        t10.setName("其他财产");
        t10.setId("255");
        t10.setIconId(R.drawable.icon_other_property);
        tabs.add(t10);
        return tabs;
    }

    /**
     * Two headers for the publicity filter: type, then time.
     */
    public static List<String> getPublicityTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("公示类型");
        titles.add("公示时间");
        return titles;
    }

    /**
     * Three headers for the recyclable-asset list, starting with location.
     */
    public static List<String> getRecyclableAssetsTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("所在地");
        titles.add("评估价值");
        titles.add("更多");
        return titles;
    }

    /**
     * Three headers, the auction headers without 委托类型.
     */
    public static List<String> getRecyclableAuctionTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("形式");
        titles.add("阶段");
        titles.add("开始时间");
        return titles;
    }
    /**
     * Three headers, with 默认排序 first.
     */
    public static List<String> getRecyclableLotTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("默认排序");
        titles.add("所在地");
        titles.add("更多");
        return titles;
    }

    /**
     * Status labels without codes, in the order of getSfPfMoreList minus its "全部".
     */
    public static List<String> getSearchMoreList(){
        List<String> titles=new ArrayList<>();
        titles.add("即将开始");
        titles.add("正在进行");
        titles.add("已流拍");
        titles.add("已成交");
        titles.add("已中止");
        titles.add("已撤回");
        titles.add("已暂缓");
        return titles;
    }

    /**
     * Five single-digit statuses in display order "1", "0", "3", "2", "5"; getSearchZcMoreList
     * repeats these and adds 已中止 ("4") and 已暂缓 ("6").
     */
    public static List<MyIconModel> getSearchWtMoreList(){
        List<MyIconModel> titles=new ArrayList<>();
        MyIconModel t2=new MyIconModel();
        t2.setId("1");
        t2.setName("正在进行");
        titles.add(t2);
        MyIconModel t1=new MyIconModel();
        t1.setId("0");
        t1.setName("即将开始");
        titles.add(t1);
        MyIconModel t3=new MyIconModel();
        t3.setId("3");
        t3.setName("已成交");
        titles.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setId("2");
        t4.setName("已流拍");
        titles.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setId("5");
        t5.setName("已撤拍");
        titles.add(t5);
        return titles;
    }
    /**
     * The getSearchWtMoreList entries followed by "4" and "6"; it equals getAttentionLotStatusList
     * without 已暂停.
     */
    public static List<MyIconModel> getSearchZcMoreList(){
        List<MyIconModel> titles=new ArrayList<>();
        MyIconModel t2=new MyIconModel();
        t2.setId("1");
        t2.setName("正在进行");
        titles.add(t2);
        MyIconModel t1=new MyIconModel();
        t1.setId("0");
        t1.setName("即将开始");
        titles.add(t1);
        MyIconModel t3=new MyIconModel();
        t3.setId("3");
        t3.setName("已成交");
        titles.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setId("2");
        t4.setName("已流拍");
        titles.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setId("5");
        t5.setName("已撤拍");
        titles.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setId("4");
        t6.setName("已中止");
        titles.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setId("6");
        t7.setName("已暂缓");
        titles.add(t7);
        return titles;
    }

    /**
     * 看样更多
     * @return
     */
    public static List<MyIconModel> getSfPfMoreKyList(){
        List<MyIconModel> ta=new ArrayList<>();
        String[] datas=new String[]{"全部","可看样","看样排期中","不可看样",};
        String[] nums=new String[]{"","1","2","0"};
        for(int i=0;i<datas.length;i++){
            MyIconModel m=new MyIconModel();
            m.setName(datas[i]);
            m.setId(nums[i]);
            ta.add(m);
        }
        return  ta;
    }
    /**
     * 更多
     * @return
     */
    public static List<MyIconModel> getSfPfMoreList(){
        List<MyIconModel> ta=new ArrayList<>();
        String[] datas=new String[]{"全部","即将开始","正在进行","已流拍","已成交","已中止","已撤回","已暂缓"};
        String[] nums=new String[]{"","30","40","50","60","70","80","90"};
        for(int i=0;i<datas.length;i++){
            MyIconModel m=new MyIconModel();
            m.setName(datas[i]);
            m.setId(nums[i]);
            ta.add(m);
        }
        return  ta;
    }
    /**
     * 状态
     * @return
     */
    public static List<MyIconModel> getSfPfStatusList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setId("");
        t1.setName("全部");
        tabs.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setId("0");
        t2.setName("即将开始");
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setId("1");
        t3.setName("正在进行");
        tabs.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setId("2");
        t4.setName("已流拍");
        tabs.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setId("3");
        t5.setName("已成交");
        tabs.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setId("4");
        t6.setName("已中止");
        tabs.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setId("5");
        t7.setName("已撤拍");
        tabs.add(t7);
        MyIconModel t8=new MyIconModel();
        t8.setId("6");
        t8.setName("已暂缓");
        tabs.add(t8);
        return tabs;
    }
    /**
     * 起拍价
     * @return
     */
    public static List<AssetsMoneyBean> getSfPreferenceList(){
        List<AssetsMoneyBean> tabs=new ArrayList<>();
        String[] arr=new String[]{"","0","10000","100000","500000","2000000","5000000","10000000"};
        String[] brr=new String[]{"","10000","100000","500000","2000000","5000000","10000000",""};
        String[] names=new String[]{"全部","1万以下","1万-10万","10万-50万","50万-200万","200万-500万","500万-1000万","1000万以上"};
        for(int i=0;i<names.length;i++){
            AssetsMoneyBean t2=new AssetsMoneyBean();
            t2.setPriceend(brr[i]);
            t2.setPricestart(arr[i]);
            t2.setTitle(names[i]);
            tabs.add(t2);
        }
        return tabs;
    }
    /**
     * 标的种类
     * @return
     */
    public static List<MyIconModel> getSfUnderlyTabList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        tabs.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("房产");
        t2.setId("6");
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("土地");
        t3.setId("5");
        tabs.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("交通");
        t4.setId("7");
        tabs.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setName("股权");
        t5.setId("16");
        tabs.add(t5);

        MyIconModel t6=new MyIconModel();
        t6.setName("债券");
        t6.setId("14");
        tabs.add(t6);

        MyIconModel t7=new MyIconModel();
        t7.setName("股票");
        t7.setId("15");
        tabs.add(t7);

        MyIconModel t8=new MyIconModel();
        t8.setName("基金");
        t8.setId("12");
        tabs.add(t8);

        MyIconModel t9=new MyIconModel();
        t9.setName("货币");
        t9.setId("1");
        tabs.add(t9);

        MyIconModel t10=new MyIconModel();
        t10.setName("存款");
        t10.setId("2");
        tabs.add(t10);

        MyIconModel t11=new MyIconModel();
        t11.setName("债权");
        t11.setId("13");
        tabs.add(t11);

        MyIconModel t12=new MyIconModel();
        t12.setName("集体土地所有权");
        t12.setId("4");
        tabs.add(t12);

        MyIconModel t13=new MyIconModel();
        t13.setName("机器设备");
        t13.setId("8");
        tabs.add(t13);

        MyIconModel t14=new MyIconModel();
        t14.setName("产品、原材料");
        t14.setId("9");
        tabs.add(t14);

        MyIconModel t15=new MyIconModel();
        t15.setName("古玩字画");
        t15.setId("10");
        tabs.add(t15);

        MyIconModel t16=new MyIconModel();
        t16.setName("珠宝玉石首饰");
        t16.setId("11");
        tabs.add(t16);

        MyIconModel t17=new MyIconModel();
        t17.setName("森林、林木使用权");
        t17.setId("3");
        tabs.add(t17);

        MyIconModel t18=new MyIconModel();
        t18.setName("知识产权");
        t18.setId("17");
        tabs.add(t18);

        MyIconModel t19=new MyIconModel();
        t19.setName("探矿、采矿权");
        t19.setId("18");
        tabs.add(t19);

        MyIconModel t20=new MyIconModel();
        t20.setName("其他财产");
        t20.setId("255");
        tabs.add(t20);
        return tabs;
    }

    /**
     * Ids "1", "0" and "2" in display order after "全部", with 正在进行 ahead of 即将开始.
     */
    public static List<MyIconModel> getStageList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        tabs.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("正在进行");
        t2.setId("1");
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("即将开始");
        t3.setId("0");
        tabs.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("已结束");
        t4.setId("2");
        tabs.add(t4);
        return tabs;
    }
    /**
     * Forward-looking windows whose ids match those of getNoticeTimeList, not those of
     * getFollowPmTimeList.
     */
    public static List<MyIconModel> getStartPmTimeList(){
        List<MyIconModel> titles=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        titles.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("今天");
        t2.setId("1");
        titles.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("未来3天");
        t3.setId("3");
        titles.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("未来7天");
        t4.setId("7");
        titles.add(t4);
        return titles;
    }
    /**
     * Category tabs without icons; it includes 工业循环物资 ("20") right after 房产, which
     * getAssetsTabList omits, and 其他交通工具, which getHomeBfList omits.
     */
    public static List<MyIconModel> getSwNoticeList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        tabs.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("机动车");
        t2.setId("5");
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("房产");
        t3.setId("6");
        tabs.add(t3);
        MyIconModel t13=new MyIconModel();
        t13.setName("工业循环物资");
        t13.setId("20");
        tabs.add(t13);
        MyIconModel t4=new MyIconModel();
        t4.setName("土地");
        t4.setId("7");
        tabs.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setName("股权债权");
        t5.setId("8");
        tabs.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setName("文物艺术品");
        t6.setId("16");
        tabs.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setName("农副产品");
        t7.setId("17");
        tabs.add(t7);
        MyIconModel t8=new MyIconModel();
        t8.setName("其他交通工具");
        t8.setId("19");
        tabs.add(t8);
        MyIconModel t9=new MyIconModel();
        t9.setName("无形资产");
        t9.setId("18");
        tabs.add(t9);
        MyIconModel t10=new MyIconModel();
        t10.setName("其他财产");
        t10.setId("255");
        tabs.add(t10);
        return tabs;
    }
    /**
     * Gives the same result as getTitleListWithType called with an empty name.
     */
    public static List<String> getTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("默认排序");
        titles.add("类型");
        titles.add("所在地");
        titles.add("更多");
        return titles;
    }
    /**
     * Same branching as getJudicialTitleList: "" and "全部" both yield 类型, and any other value, null
     * included, becomes the second header.
     */
    public static List<String> getTitleListWithType(String name){
        List<String> titles=new ArrayList<>();
        titles.add("默认排序");
        if("".equals(name)){
            titles.add("类型");
        }else if("全部".equals(name)){
            titles.add("类型");
        }else{
            titles.add(name);
        }
        titles.add("所在地");
        titles.add("更多");
        return titles;
    }
    /**
     * Ten document-type labels matched by index with the codes of getDeliveryAnnexeList.
     */
    public static List<String> getTypeDeliveryAnnexeList(){
        List<String> ta=new ArrayList<>();
        ta.add("民事诉讼书");
        ta.add("民事上诉书");
        ta.add("送达回执");
        ta.add("当事人信息及委托材料");
        ta.add("上诉案件移交单");
        ta.add("案件上诉移交函");
        ta.add("告知书");
        ta.add("监督卡");
        ta.add("立案卡");
        ta.add("其他");
        return  ta;
    }
    /**
     * The seven method labels of DeliveryWayList without "全部", in the same order, so label i here
     * carries the code at index i + 1 there, e.g. 电话送达 with "6".
     */
    public static List<String> getTypeDeliveryWayList(){
        List<String> ta=new ArrayList<>();
        ta.add("电话送达");
        ta.add("电子送达");
        ta.add("窗口送达");
        ta.add("邮寄送达");
        ta.add("公证送达");
        ta.add("委托送达");
        ta.add("公告送达");
        return  ta;
    }
    /**
     * The labels of DeliveryWayList in the same order, "全部" included, so indices line up
     * one-to-one with that list's codes.
     */
    public static List<String> getTypeDeliveryWaySxList(){
        List<String> ta=new ArrayList<>();
        ta.add("全部");
        ta.add("电话送达");
        ta.add("电子送达");
        ta.add("窗口送达");
        ta.add("邮寄送达");
        ta.add("公证送达");
        ta.add("委托送达");
        ta.add("公告送达");
        return  ta;
    }

    /**
     * Ten labels in the same order as getAssetsTabList, so the entry at the same index there holds
     * the id; for example index 2 is 房产 with "6".
     */
    public static List<String> getTypeList(){
        List<String> titles=new ArrayList<>();
        titles.add("全部");
        titles.add("机动车");
        titles.add("房产");
        titles.add("土地");
        titles.add("股权债权");
        titles.add("文艺艺术品");
        titles.add("农副产品");
        titles.add("其他交通工具");
        titles.add("无形资产");
        titles.add("其他资产");
        return titles;
    }
    /**
     * Same two labels as getUnderlytopMoreList; each call makes its own list.
     */
    public static List<String> getUnderlyMoreList(){
        List<String> titles=new ArrayList<>();
        titles.add("可贷款");
        titles.add("不限购");
        return titles;
    }
    /**
     * The same ten icon tabs as getHomeTabList, led by "全部".
     */
    public static List<MyIconModel> getUnderlyTabList(){
        List<MyIconModel> tabs=new ArrayList<>();
        MyIconModel t1=new MyIconModel();
        t1.setName("全部");
        t1.setId("");
        t1.setIconId(R.drawable.icon_all);
        tabs.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("机动车");
        t2.setId("5");
        t2.setIconId(R.drawable.icon_car);
        tabs.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("房产");
        t3.setId("6");
        t3.setIconId(R.drawable.icon_room);
        tabs.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("土地");
        t4.setId("7");
        t4.setIconId(R.drawable.icon_land);
        tabs.add(t4);
        MyIconModel t5=new MyIconModel();
        t5.setName("股权债权");
        t5.setId("8");
        t5.setIconId(R.drawable.icon_equity);
        tabs.add(t5);
        MyIconModel t6=new MyIconModel();
        t6.setName("文物艺术品");
        t6.setId("16");
        t6.setIconId(R.drawable.icon_art);
        tabs.add(t6);
        MyIconModel t7=new MyIconModel();
        t7.setName("农副产品");
        t7.setId("17");
        t7.setIconId(R.drawable.icon_nf_product);
        tabs.add(t7);
        MyIconModel t8=new MyIconModel();
        t8.setName("其他交通工具");
        t8.setId("19");
        t8.setIconId(R.drawable.icon_other_tools);
        tabs.add(t8);
        MyIconModel t9=new MyIconModel();
        t9.setName("无形资产");
        t9.setId("18");
        t9.setIconId(R.drawable.icon_wx_assets);
        tabs.add(t9);
        MyIconModel t10=new MyIconModel();
        t10.setName("其他财产");
        t10.setId("255");
        t10.setIconId(R.drawable.icon_other_property);
        tabs.add(t10);
        return tabs;
    }
    /**
     * Same two labels as getUnderlyMoreList.
     */
    public static List<String> getUnderlytopMoreList(){
        List<String> titles=new ArrayList<>();
        titles.add("可贷款");
        titles.add("不限购");
        return titles;
    }
    /**
     * Six consignor labels without codes; their wording and membership differ from getWtTypeList,
     * so positions here do not map onto that list.
     */
    public static List<String> getWtTitleList(){
        List<String> titles=new ArrayList<>();
        titles.add("司法");
        titles.add("政府");
        titles.add("金融资产机构");
        titles.add("破产清算");
        titles.add("其他机构");
        titles.add("个人");
        return titles;
    }
    /**
     * Consignor types with ids out of numeric order ("0", "1", "8", "9", "5", "6", "3", "2", "4")
     * after the empty-id "全部", so lookups have to go by id or label, not by position.
     */
    public static List<MyIconModel> getWtTypeList(){
        List<MyIconModel> titles=new ArrayList<>();
        MyIconModel tb=new MyIconModel();
        tb.setName("全部");
        tb.setId("");
        titles.add(tb);
        MyIconModel t1=new MyIconModel();
        t1.setName("司法");
        t1.setId("0");
        titles.add(t1);
        MyIconModel t2=new MyIconModel();
        t2.setName("政府");
        t2.setId("1");
        titles.add(t2);
        MyIconModel t3=new MyIconModel();
        t3.setName("海关");
        t3.setId("8");
        titles.add(t3);
        MyIconModel t4=new MyIconModel();
        t4.setName("慈善");
        t4.setId("9");
        titles.add(t4);

        MyIconModel tf=new MyIconModel();
        tf.setName("个人");
        tf.setId("5");
        titles.add(tf);

        MyIconModel t5=new MyIconModel();
        t5.setName("生产企业");
        t5.setId("6");
        titles.add(t5);

        MyIconModel t6=new MyIconModel();
        t6.setName("破产清算");
        t6.setId("3");
        titles.add(t6);

        MyIconModel t7=new MyIconModel();
        t7.setName("金融委托机构");
        t7.setId("2");
        titles.add(t7);


        MyIconModel t8=new MyIconModel();
        t8.setName("其他资产机构");
        t8.setId("4");
        titles.add(t8);
        return titles;
    }
}
