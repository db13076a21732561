/*
 * Read-only row of a notice list: id, title, content, case number, creation time, status, a count
 * of viewing applications and a linked-lot flag, all held as Strings.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One notice of the staff notice list (app/notice/list).
 */
public class PfNoticeListBean extends IDontObfuscate {

    private String id;
    private String name;
    private String content;
    private String caseNum;
    private String createdTime;
    private String status;
    /**
     * A count held as text; parse it before doing arithmetic, and expect null when it is absent.
     */
    private String viewApplyCount;
    private String linkedLot;//1 已关联标的

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getStatus() {
        return status;
    }

    public String getViewApplyCount() {
        return viewApplyCount;
    }

    public String getLinkedLot() {
        return linkedLot;
    }
}
