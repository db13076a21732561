/*
 * Holds a court's courtId, name and lotNum with plain accessors. The identifier is named courtId
 * here rather than id as in the city and province holders, so code that reads several kinds must
 * use the matching getter.
 */
package cn.org.alroria.auction.Judicial.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * 城市下的法院及其标的数
 */
public class CourtsBean extends IDontObfuscate {
    private int courtId;
    private String name;
    private int lotNum;

    public int getCourtId() {
        return courtId;
    }

    public void setCourtId(int courtId) {
        this.courtId = courtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLotNum() {
        return lotNum;
    }

    public void setLotNum(int lotNum) {
        this.lotNum = lotNum;
    }
}
