/*
 * Holds two strings, comName and comCode, with plain accessors and no checks, so an empty or
 * malformed code is kept as given.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * One stored invoice title: company name and tax code.
 */
public class InvoiceTitle {
    private String comName;
    private String comCode;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }
}
