/*
 * Holds two strings, name and idNum, with plain accessors; idNum is text, so leading zeros and any
 * letters are kept.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Front side of an ID card as read by the server.
 */
public class ReadIdBean {
    private String name;
    private String idNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }
}
