/*
 * Holds one case-progress record with its attachment list; every field is a String or a list and
 * only getters exist, so other code can read a record but never change it. AnnexeBean is also the
 * attachment type that PfCaseHistoryBean uses.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import java.util.List;
import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One progress record of a lot's case (lotProgress).
 */
public class PfCaseDeBean extends IDontObfuscate {

    private String id;
    private String lotId;
    private String name;
    /**
     * Kept as a String code, so compare it as text, not as a number.
     */
    private String point;//10 前期调查 20 拍中工作 其他 成交后工作
    private String content;
    private String completeTime;
    private String completePerson;
    private String unread;//0 未读
    /**
     * Null unless the source supplied it, since nothing here gives it a value.
     */
    private List<AnnexeBean> annexe;

    public String getId() {
        return id;
    }

    public String getLotId() {
        return lotId;
    }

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

    public String getUnread() {
        return unread;
    }

    public List<AnnexeBean> getAnnexe() {
        return annexe;
    }

    public static class AnnexeBean extends IDontObfuscate {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
