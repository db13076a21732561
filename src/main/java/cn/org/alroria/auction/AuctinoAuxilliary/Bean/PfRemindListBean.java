/*
 * Read-only reminder entry: an id, a title, a type code, start and end dates, a time of day and
 * the phone numbers to remind, all held as Strings.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One reminder of a lot (remind/list).
 */
public class PfRemindListBean extends IDontObfuscate {

    private String id;
    private String title;
    private String type;//1 单日 2 时间段
    private String startDate;
    private String endDate;
    private String remindTime;
    /**
     * One String even when it names several numbers; any splitting is up to the reader.
     */
    private String remindPhoneNumbers;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getRemindPhoneNumbers() {
        return remindPhoneNumbers;
    }
}
