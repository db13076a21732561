/*
 * Holds a titled range as three strings, pricestart, priceend and title, read and written through
 * plain accessors.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class AssetsMoneyBean extends IDontObfuscate {

    /**
     * Neither bound is parsed or compared here, and either may stay null.
     */
    private String priceend;
    private String pricestart;
    private String title;

    public String getPriceend() {
        return priceend;
    }

    public void setPriceend(String priceend) {
        this.priceend = priceend;
    }

    public String getPricestart() {
        return pricestart;
    }

    public void setPricestart(String pricestart) {
        this.pricestart = pricestart;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
