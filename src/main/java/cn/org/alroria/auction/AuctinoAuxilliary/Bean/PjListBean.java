/*
 * Read-only evaluation holding the author's phone number, court, time, text and star grade, plus a
 * list of replies as SecondaryBean. A reply repeats the top-level fields except the grade, so
 * replies carry no rating.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import java.util.List;
import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One evaluation of a lot with its replies (listLotEvaluationGrading).
 */
public class PjListBean extends IDontObfuscate {

    private String phoneNumber;
    private String courtName;
    private String addTime;
    private String content;
    /**
     * The grade is text; parse it before drawing stars or averaging.
     */
    private String starGrade;
    /**
     * Null when no replies were supplied; nothing here defaults it to an empty list.
     */
    private List<SecondaryBean> secondary;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public String getStarGrade() {
        return starGrade;
    }

    public List<SecondaryBean> getSecondary() {
        return secondary;
    }

    public static class SecondaryBean extends IDontObfuscate {
        private String phoneNumber;
        private String courtName;
        private String addTime;
        private String content;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getCourtName() {
            return courtName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }
    }
}
