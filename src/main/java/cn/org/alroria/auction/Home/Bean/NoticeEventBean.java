/*
 * Carries one event message together with a payload chosen by the constructor used. Each of the
 * five constructors sets msg plus one group of fields: an id, an UnderlyDeBean, an
 * SfPfUnderlyDeBean, an enclosure list with describe and position, or a notice-enclosure list with
 * content. The fields of the other groups stay null. Nothing records which constructor was used,
 * so a receiver has to tell the payload apart by msg or by null checks on the getters.
 */
package cn.org.alroria.auction.Home.Bean;

import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;

import java.util.List;

public class NoticeEventBean {
    private String msg;
    private UnderlyDeBean bean;
    private SfPfUnderlyDeBean pfbean;
    //在线买家报名标的Id
    private String id;
    private String describe,position;
    private List<UnderlyDeBean.EnclosuresBean> list;
    private List<UnderlyDeBean.NoticeEnclosure> nlist;
    private String content;


    /**
     * Sets only msg and id. Calling any of the two-argument constructors with a literal null
     * second argument fails to compile, because String, UnderlyDeBean and SfPfUnderlyDeBean all
     * match it; a cast picks one.
     */
    public NoticeEventBean(String msg, String id) {
        this.msg = msg;
        this.id = id;
    }

    public UnderlyDeBean getBean() {
        return bean;
    }

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public List<UnderlyDeBean.EnclosuresBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public List<UnderlyDeBean.NoticeEnclosure> getNlist() {
        return nlist;
    }

    public SfPfUnderlyDeBean getPfbean() {
        return pfbean;
    }

    public String getPosition() {
        return position;
    }

    public void setBean(UnderlyDeBean bean) {
        this.bean = bean;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<UnderlyDeBean.EnclosuresBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNlist(List<UnderlyDeBean.NoticeEnclosure> nlist) {
        this.nlist = nlist;
    }

    public void setPfbean(SfPfUnderlyDeBean pfbean) {
        this.pfbean = pfbean;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Sets msg and bean; pfbean, id and both lists stay null.
     */
    public NoticeEventBean(String msg, UnderlyDeBean bean) {
        this.msg = msg;
        this.bean = bean;
    }

    /**
     * Sets msg and pfbean; bean stays null.
     */
    public NoticeEventBean(String msg, SfPfUnderlyDeBean pfbean) {
        this.msg = msg;
        this.pfbean = pfbean;
    }


    /**
     * This takes four parameters and the notice-enclosure constructor takes three. Both lists
     * erase to List, so giving the two the same parameter count would make them clash.
     */
    public NoticeEventBean(String msg, List<UnderlyDeBean.EnclosuresBean> list, String describe, String position) {
        this.msg = msg;
        this.list = list;
        this.describe = describe;
        this.position = position;
    }

    /**
     * Sets msg, nlist and content; list, describe and position stay null.
     */
    public NoticeEventBean(String msg, List<UnderlyDeBean.NoticeEnclosure> nlist, String content) {
        this.msg = msg;
        this.nlist = nlist;
        this.content = content;
    }


}
