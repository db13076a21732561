/*
 * Describes one past version of a case-progress record. It has the same name, point, content,
 * completion and attachment fields as PfCaseDeBean, plus a status and the time of the change. It
 * has no id or lotId of its own, and it has only getters.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import java.util.List;
import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One change of a lot's case record (lotProgressHistory).
 */
public class PfCaseHistoryBean extends IDontObfuscate {

    private String name;
    private String point;
    private String content;
    private String completeTime;
    private String completePerson;
    private String status;//2 删除
    private String updatedTime;
    /**
     * Reuses PfCaseDeBean's attachment type, so both record kinds share one attachment shape.
     */
    private List<PfCaseDeBean.AnnexeBean> annexe;

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    public String getContent() {
        return content;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getCompletePerson() {
        return completePerson;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public List<PfCaseDeBean.AnnexeBean> getAnnexe() {
        return annexe;
    }
}
